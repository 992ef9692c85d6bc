package com.velvivex.tastingnotes.data

import org.json.JSONObject
import kotlin.math.floor

/**
 * Canonical `3dc://t` tasting-code payload. The payload is versioned so v1
 * extends additively and any other `v` fails closed.
 */
object TastingCode {

    /**
     * parse answers UnknownVersion for any other value of "v".
     */
    const val VERSION = 1

    /** Shareable form of a tasting note: dimensions, labels and tags.
     * `by` is the sharer's name. */
    data class Code(
        val vbl: List<Int>,                 // [viscosity, boldness, lengthOfStory]
        val grade: String?,
        val maker: String?,
        val age: String?,
        val cat: String?,
        val tags: List<String>,
        val by: String?,
    ) {
        /** Payload key→value map for this code (omits blank/absent keys). */
        val payload: Map<String, Any?>
            get() {
                // "v" and "vbl" are always written because parse requires both.
                val m = mutableMapOf<String, Any?>("v" to VERSION, "vbl" to vbl)
                grade?.takeIf { it.isNotEmpty() }?.let { m["grade"] = it }
                maker?.takeIf { it.isNotEmpty() }?.let { m["maker"] = it }
                age?.takeIf { it.isNotEmpty() }?.let { m["age"] = it }
                cat?.takeIf { it.isNotEmpty() }?.let { m["cat"] = it }
                // Omitting empty tags stays equivalent, because parse reads absent tags as an
                // empty list.
                if (tags.isNotEmpty()) m["tags"] = tags
                by?.takeIf { it.isNotEmpty() }?.let { m["by"] = it }
                return m
            }

        /** Canonical JSON payload string. */
        val json: String
            get() = PalateMath.canonicalJson(payload)

        /** Full `3dc://t?d=<base64url(payload)>` link. */
        val link: String
            get() = "3dc://t?d=${PalateMath.base64UrlEncode(json)}"
    }

    /** Parse outcome: unknown `v` fails closed (no guessing). */
    sealed interface ParseResult {
        data class Ok(val code: Code) : ParseResult
        data object UnknownVersion : ParseResult
        data object Malformed : ParseResult
    }

    /** Cleaned text value for [key], or null when absent or blank. */
    fun text(o: JSONObject, key: String): String? =
        DeepLink.cleanText(o.optString(key)).takeIf { it.isNotEmpty() }

    /** Category value for [key]; unknown categories map to Misc, absent ones to null. */
    fun category(o: JSONObject, key: String): String? {
        val s = o.optString(key)
        if (s.isEmpty()) return null
        // The match is an exact, case-sensitive comparison with each category's display string.
        return if (BeverageCategory.entries.any { c -> c.display == s }) s else BeverageCategory.MISC.display
    }

    /** Parse a decoded payload object. Unknown keys are ignored; unknown
     * category strings map to Misc; unknown tag ids are dropped. */
    fun parse(payloadJson: String): ParseResult {
        return try {
            val root = JSONObject(payloadJson)
            // A non-numeric or missing "v" is Malformed, not UnknownVersion.
            val version = root.opt("v") as? Number
                ?: return ParseResult.Malformed
            // The version is checked before any other field, so a payload with another version
            // reports UnknownVersion whatever its shape.
            if (version.toInt() != VERSION) return ParseResult.UnknownVersion
            val vblArray = root.getJSONArray("vbl")
            if (vblArray.length() != 3) return ParseResult.Malformed
            val vbl = listOf(vblArray.getInt(0), vblArray.getInt(1), vblArray.getInt(2))
            val tagArray = root.optJSONArray("tags")
            val tags = if (tagArray != null) {
                (0 until tagArray.length())
                    .map { tagArray.getString(it) }
                    .filter { FlavorTaxonomy.label(it) != null }
                    .distinct()
            } else {
                emptyList()
            }
            ParseResult.Ok(
                Code(
                    vbl = vbl, grade = text(root, "grade"), maker = text(root, "maker"),
                    age = text(root, "age"), cat = category(root, "cat"), tags = tags, by = text(root, "by"),
                )
            )
        } catch (_: Throwable) {
            // Any exception from the strict getters (missing vbl, non-integer element, non-string
            // tag) becomes Malformed.
            ParseResult.Malformed
        }
    }

    /**
     * Values must be non-empty. An empty list reads sorted[-1] and throws, so consensus cannot
     * take an empty group.
     */
    private fun medianHalfUp(values: List<Int>): Int {
        val sorted = values.sorted()
        val mid = sorted.size / 2
        val m = if (sorted.size % 2 == 1) sorted[mid].toDouble()
        else (sorted[mid - 1] + sorted[mid]) / 2.0
        // Adding 0.5 before floor rounds halves upward: a median of 3.5 (from [3, 4]) becomes 4,
        // and -2.5 becomes -2.
        return floor(m + 0.5).toInt() // half-up
    }

    /** Group consensus: dimensions are the medians; maker, age and category
     * come from the most recent entry. */
    fun consensus(entries: List<TastingEntry>, displayName: String?): Code {
        // When several entries share the latest date, the first of them is the lead.
        val lead = entries.maxByOrNull { it.tastingDate }
        val vbl = listOf(
            medianHalfUp(entries.map { it.viscosity }),
            medianHalfUp(entries.map { it.boldness }),
            medianHalfUp(entries.map { it.lengthOfStory }),
        )
        // Grade: the group with the most votes wins (ties broken by the
        // higher palate score of the group's first entry); the label is that
        // group's own display.
        val grade = entries
            .groupBy { it.gradeDisplay }
            .maxWithOrNull(compareBy({ it.value.size }, { it.value.first().gp }))
            ?.key
        // Tags: frequency across the group, cap 5, ties broken by taxonomy order.
        val tagFreq = HashMap<String, Int>()
        // An id repeated within one entry counts once per occurrence.
        entries.forEach { e -> e.flavorTagIds.forEach { id -> tagFreq[id] = (tagFreq[id] ?: 0) + 1 } }
        // Ids not in the taxonomy sort after all known ones among equal counts.
        val taxonomyIndex = FlavorTaxonomy.order.withIndex().associate { (i, id) -> id to i }
        val tags = tagFreq.keys
            .sortedWith(compareByDescending<String> { tagFreq[it] }.thenBy { taxonomyIndex[it] ?: Int.MAX_VALUE })
            .take(5)
        return Code(
            vbl = vbl,
            grade = grade,
            maker = lead?.makerBottler?.takeIf { it.isNotEmpty() },
            age = lead?.ageBottleYear?.takeIf { it.isNotEmpty() },
            cat = lead?.categoryRaw,
            tags = tags,
            by = displayName?.takeIf { it.isNotEmpty() },
        )
    }

    /** Build the Code from a single entry. */
    fun from(e: TastingEntry, displayName: String?): Code = Code(
        vbl = listOf(e.viscosity, e.boldness, e.lengthOfStory),
        grade = e.gradeDisplay,
        maker = e.makerBottler.takeIf { it.isNotEmpty() },
        age = e.ageBottleYear.takeIf { it.isNotEmpty() },
        cat = e.categoryRaw,
        tags = e.flavorTagIds.take(5),
        by = displayName?.takeIf { it.isNotEmpty() },
    )

    /** Splits a grade display into its grade and modifier. */
    fun parseGrade(display: String): Pair<TasteGrade, TasteModifier> {
        // PLUS is tested before MINUS, and only one trailing symbol is stripped.
        for (mod in listOf(TasteModifier.PLUS, TasteModifier.MINUS)) {
            if (display.endsWith(mod.symbol)) {
                return TasteGrade.fromRaw(display.dropLast(mod.symbol.length)) to mod
            }
        }
        return TasteGrade.fromRaw(display) to TasteModifier.NONE
    }
}
