package com.velvivex.tastingnotes.data

import java.text.Normalizer
import java.util.Locale

/*
 * Turns the free-text nose/flavour/finish the user is typing into flavour-tag
 * suggestions the UI can offer as one-tap pills.
 *
 * Matching is deliberately simple: each keyword is split into tokens, and a
 * keyword matches when its tokens appear adjacent and in order among the
 * note's whole-word tokens.
 *
 * Results follow the FlavorTaxonomy order, skip tags that are already
 * selected, and stop at MAX_SUGGESTIONS.
 */
object FlavorKeywords {

    // Cap on the number of suggested tags.
    const val MAX_SUGGESTIONS = 6

    // tag id -> keywords. Matched as token sequences (see [keywordMatches]).
    val table: Map<String, List<String>> = mapOf(
        // fruit
        "fruit_orchard" to listOf("apple", "pear", "orchard", "cider"),
        "fruit_citrus" to listOf("citrus", "orange", "lemon", "lime", "grapefruit", "zest", "peel", "marmalade"),
        "fruit_berry" to listOf("berry", "berries", "strawberry", "raspberry", "blackberry", "blueberry", "cranberry", "currant"),
        "fruit_dried" to listOf("dried fruit", "prune", "sultana", "fruitcake", "christmas cake"),
        "fruit_tropical" to listOf("tropical", "pineapple", "mango", "banana", "passion fruit", "papaya", "coconut"),
        "fruit_stone" to listOf("stone fruit", "peach", "apricot", "plum", "cherry", "cherries", "nectarine"),
        // floral
        "floral_heather" to listOf("heather", "heathery"),
        "floral_rose" to listOf("floral", "flower", "rose", "blossom", "violet", "lavender", "perfume"),
        "floral_grass" to listOf("grass", "grassy", "", "straw", "meadow"),
        "floral_herbal" to listOf("herbal", "herb", "mint", "menthol", "eucalyptus", "juniper", "sage", "thyme", "anise", "aniseed", "fennel"),
        // sweet
        "sweet_vanilla" to listOf("vanilla", "custard"),
        "sweet_honey" to listOf("honey", "honeyed", "mead", "nectar"),
        "sweet_caramel" to listOf("caramel", "butterscotch", "brown sugar", "fudge"),
        "sweet_toffee" to listOf("toffee", "treacle", "molasses"),
        "sweet_chocolate" to listOf("chocolate", "cocoa", "cacao", "mocha"),
        "sweet_maple" to listOf("maple"),
        // spice
        "spice_cinnamon" to listOf("cinnamon"),
        "spice_pepper" to listOf("pepper", "peppery", "chili", "chilli"),
        "spice_clove" to listOf("clove"),
        "spice_ginger" to listOf("ginger"),
        "spice_nutmeg" to listOf("nutmeg", "allspice"),
        // wood
        "wood_oak" to listOf("oak", "oaky", "wood", "woody"),
        "wood_cedar" to listOf("cedar", "sandalwood", "pencil"),
        "wood_resin" to listOf("pine", "resin", "resinous", ""),
        "wood_toasted" to listOf("toasted", "toasty", "toast"),
        "wood_char" to listOf("char", "charred", "scorched", "burnt"),
        // smoke
        "smoke_peat" to listOf("peat", "peaty", "peated", "smoke", "smoky", "smokey"),
        "smoke_bonfire" to listOf("bonfire", "campfire", "woodsmoke", "wood smoke", "embers"),
        "smoke_tar" to listOf("tar", "tarry", "creosote", "tarmac"),
        "smoke_ash" to listOf("ash", "ashy", "ashtray", "soot", "sooty", "cinder"),
        "smoke_medicinal" to listOf("medicinal", "iodine", "antiseptic", "tcp", "hospital", "bandage"),
        // grain
        "grain_malt" to listOf("malt", "malty", "barley"),
        "grain_biscuit" to listOf("biscuit", "cookie", "shortbread"),
        "grain_bread" to listOf("bread", "bready", "dough", "yeast", "brioche"),
        "grain_cereal" to listOf("cereal", "porridge", "", "oatmeal", "grain", "grainy", "corn"),
        // nutty
        "nut_almond" to listOf("almond", "amaretto"),
        "nut_walnut" to listOf("walnut"),
        "nut_hazelnut" to listOf("hazelnut", "praline"),
        "nut_marzipan" to listOf("marzipan"),
        // wine and cask
        "wine_sherry" to listOf("sherry", "oloroso", "", "pedro ximenez", "fino", "amontillado"),
        "wine_raisin" to listOf("raisin"),
        "wine_red" to listOf("red wine", "claret", "cabernet", "merlot"),
        "wine_port" to listOf("port", "tawny"),
        "wine_fig" to listOf("fig"),
        // maritime
        "coast_salt" to listOf("salt", "salty", "saline"),
        "coast_brine" to listOf("brine", "briny", "", "ocean", "maritime", "oyster"),
        "coast_seaweed" to listOf("seaweed", "kelp", "rock pool"),
        // rich
        "rich_leather" to listOf("leather", "leathery", "saddle"),
        "rich_tobacco" to listOf("tobacco", "cigar"),
        "rich_coffee" to listOf("coffee", "espresso"),
        "rich_earth" to listOf("earth", "earthy", "soil", "mushroom", "forest floor"),
        "rich_wax" to listOf("wax", "waxy", "beeswax", "candle"),
    )

    // Removed from the normalized note text before it is tokenized.
    private val combiningMarks = Regex("\\p{M}+")
    // Each keyword's tokens, precomputed once (order-sensitive); the keyword matches when ALL its tokens occur, adjacent and in order, in the note's token sequence.
    private val keywordTokens: Map<String, List<List<String>>> =
        table.mapValues { (_, words) -> words.map { it.split(*charArrayOf(' ')).filter(String::isNotEmpty) } }

    /** Tag ids suggested from the given note text, in taxonomy order, capped. */
    fun suggest(nose: String, flavor: String, finish: String, selected: Set<String> = emptySet()): List<String> {
        val words = tokens("$nose $flavor $finish")
        if (words.isEmpty()) return emptyList()
        return FlavorTaxonomy.order
            .filter { it !in selected }
            .filter { id -> keywordTokens[id].orEmpty().any { kw -> words keywordMatches kw } }
            .take(MAX_SUGGESTIONS)
    }

    /** True when [kw]'s tokens all occur in [this], adjacent and in order, as whole tokens. */
    private infix fun List<String>.keywordMatches(kw: List<String>): Boolean {
        if (kw.isEmpty() || kw.size > size) return false
        for (i in 0..(size - kw.size)) {
            if (kw.indices.all { tokenMatches(this[i + it], kw[it]) }) return true
        }
        return false
    }

    /**
     * True when a note [token] covers a keyword token for matching purposes:
     * either an exact hit or one of the keyword's suffixed forms.
     */
    private fun tokenMatches(token: String, keyword: String): Boolean =
        token == keyword ||
            token == keyword + "s" ||
            token == keyword + "es"

    /** Whole-word tokens: lower-cased, NFKD-normalized, stripped of
     * [combiningMarks], with every non-letter treated as a separator. */
    fun tokens(text: String): List<String> =
        Normalizer.normalize(text.lowercase(Locale.ROOT), Normalizer.Form.NFKD)
            .replace(combiningMarks, "")
            .map { if (it in 'a'..'z') it else ' ' }
            .joinToString("")
            .split(*charArrayOf(' '))
            .filter { it.isNotEmpty() }
}
