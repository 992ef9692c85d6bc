package com.velvivex.tastingnotes.data

import java.util.Locale
import java.util.UUID
import kotlin.random.Random

/**
 * Starter tasting entries plus a sample friend palate card.
 * `load` inserts them and returns the inserted ids so the caller can remember
 * them and later hand exactly those ids to `remove`.
 */
object SampleData {

    private const val DAY_MS = 24L * 60L * 60L * 1000L

    fun entries(now: Long = System.currentTimeMillis()): List<TastingEntry> = listOf(
        TastingEntry(
            createdAt = System.currentTimeMillis(),
            session = "Friday Night Flight",
            beverageName = "Laphroaig 10",
            beverageType = "Islay Single Malt",
            specs = "10 yr · 43%",
            category = BeverageCategory.WHISKY_BOURBON.display,
            intention = "Classic Islay peat monster.",
            notesBody = "Seaweed, iodine, campfire smoke, a whisper of vanilla.",
            notesAttack = "Bold peat, brine, black pepper, sweet malt underneath.",
            notesFinish = "Long, ashy, medicinal; lingers like a good story.",
            satisfaction = 4, longevity = 5, balance = 5, overall = TasteGrade.A.display,
            bodyModifier = TasteModifier.MINUS.raw,
            advice = "Better on a cold winter night, per Callum.",
            flavorTags = FlavorTaxonomy.encode(
                listOf("smoke_peat", "coast_seaweed", "smoke_medicinal", "spice_pepper", "grain_malt"),
            ),
            satisfactionF = 55.0, longevityF = 72.0,
        ),
        TastingEntry(
            createdAt = System.currentTimeMillis() - 60L * 60L * 1000L,
            date = System.currentTimeMillis() - DAY_MS,
            session = "Sunday Sipper",
            beverageName = "Redbreast 12",
            beverageType = "Irish Single Pot Still",
            specs = "12 yr · 40%",
            intention = "Sherry-influenced single pot still.",
            notesBody = "Dried fruit, sherry, toasted nuts, orchard apple.",
            notesAttack = "Creamy, spiced, honeyed barley, gentle oak.",
            notesFinish = "Medium, warm, nutty and sweet.",
            satisfaction = 3, longevity = 3, balance = 4, overall = TasteGrade.B.display,
            bodyModifier = TasteModifier.PLUS.raw,
            flavorTags = FlavorTaxonomy.encode(
                listOf("fruit_dried", "wine_sherry", "nut_walnut", "fruit_orchard", "sweet_honey"),
            ),
            satisfactionF = 68.0, longevityF = 60.0,
        ),
        TastingEntry(
            createdAt = now - 12L * DAY_MS,
            date = now - 12L * DAY_MS,
            session = "Tuesday Pour",
            beverageName = "Buffalo Trace",
            beverageType = "Kentucky Straight Bourbon",
            specs = "NAS · 45%",
            category = BeverageCategory.WHISKY_BOURBON.display,
            notesBody = "Caramel, vanilla, a little orange peel.",
            notesAttack = "Toffee, brown sugar, gentle oak spice.",
            notesFinish = "Medium, sweet, a touch of mint.",
            satisfaction = 3, longevity = 3, balance = 3, overall = TasteGrade.B.display,
            flavorTags = FlavorTaxonomy.encode(
                listOf("sweet_caramel", "sweet_vanilla", "wood_oak", "spice_cinnamon"),
            ),
            satisfactionF = 30.0,
        ),
        TastingEntry(
            createdAt = now - 25L * DAY_MS,
            date = now - 25L * DAY_MS,
            session = "Book Club",
            beverageName = "Glenmorangie 10",
            beverageType = "Highland Single Malt",
            specs = "10 yr · 40%",
            category = BeverageCategory.WHISKY_BOURBON.display,
            notesBody = "Orange blossom, peach, honey.",
            notesAttack = "Light and citrusy, vanilla custard.",
            notesFinish = "Short and clean.",
            satisfaction = 2, longevity = 2, balance = 3, overall = TasteGrade.B.display,
            bodyModifier = TasteModifier.MINUS.raw,
            flavorTags = FlavorTaxonomy.encode(
                listOf("fruit_citrus", "fruit_orchard", "sweet_honey", "floral_heather"),
            ),
            satisfactionF = 42.0,
            dev = false,
        ),
        TastingEntry(
            createdAt = now - 48L * DAY_MS,
            date = now - 48L * DAY_MS,
            session = "Birthday Dram",
            beverageName = "Lagavulin 16",
            beverageType = "Islay Single Malt",
            specs = "16 yr · 43%",
            category = BeverageCategory.WHISKY_BOURBON.display,
            notesBody = "Peat smoke, sherry, dried fig, sea air.",
            notesAttack = "Rich smoke over raisins and dark sugar.",
            notesFinish = "Very long, smoky, warming.",
            satisfaction = 4, longevity = 5, balance = 5, overall = TasteGrade.A.display,
            flavorTags = FlavorTaxonomy.encode(
                listOf("smoke_peat", "smoke_bonfire", "wine_sherry", "fruit_dried", "coast_brine"),
            ),
            satisfactionF = 95.0, longevityF = 110.0,
        ),
        TastingEntry(
            createdAt = now - 70L * DAY_MS,
            date = now - 70L * DAY_MS,
            session = "Poker Night",
            beverageName = "Wild Turkey 101",
            beverageType = "Kentucky Straight Bourbon",
            specs = "NAS · 50.5%",
            category = BeverageCategory.WHISKY_BOURBON.display,
            notesBody = "Rye spice, caramel, charred oak.",
            notesAttack = "Peppery and bold, cinnamon and caramel.",
            notesFinish = "Medium-long, spicy, a little hot.",
            satisfaction = 3, longevity = 4, balance = 3, overall = TasteGrade.B.display,
            bodyModifier = TasteModifier.PLUS.raw,
            flavorTags = FlavorTaxonomy.encode(
                listOf("spice_pepper", "sweet_caramel", "wood_char", "spice_clove"),
            ),
            satisfactionF = 28.0,
            dev = false,
        ),
        TastingEntry(
            createdAt = now - 30L * DAY_MS,
            date = now - 30L * DAY_MS,
            session = "Patio Season",
            beverageName = "Hendrick's",
            beverageType = "Scottish Gin",
            specs = "41.4%",
            category = BeverageCategory.GIN.display,
            notesBody = "Cucumber, rose, juniper.",
            notesAttack = "Bright citrus, soft floral, gentle juniper.",
            notesFinish = "Short, crisp, clean.",
            satisfaction = 2, longevity = 3, balance = 2, overall = TasteGrade.B.display,
            flavorTags = FlavorTaxonomy.encode(
                listOf("floral_rose", "fruit_citrus", "floral_herbal"),
            ),
            satisfactionF = 38.0,
        ),
        TastingEntry(
            createdAt = now - 55L * DAY_MS,
            date = now - 55L * DAY_MS,
            session = "Sunday Sipper",
            beverageName = "Diplomático Reserva Exclusiva",
            beverageType = "Venezuelan Rum",
            specs = "40%",
            category = BeverageCategory.RUM.display,
            notesBody = "Toffee, raisin, cocoa.",
            notesAttack = "Sweet and round, chocolate, orange, spice.",
            notesFinish = "Medium, sweet, nutmeg.",
            satisfaction = 4, longevity = 3, balance = 4, overall = TasteGrade.B.display,
            bodyModifier = TasteModifier.PLUS.raw,
            flavorTags = FlavorTaxonomy.encode(
                listOf("sweet_toffee", "wine_raisin", "sweet_chocolate", "spice_nutmeg"),
            ),
            satisfactionF = 40.0,
        ),
    )

    fun joinIds(ids: List<String>): String = ids.joinToString("|")

    /**
     * Inserts the starter entries and one friend palate card. Returns the
     * entry ids inserted, in creation order, followed by the card's id when
     * the card was imported.
     */
    suspend fun load(
        dao: TastingDao,
        palateDao: PalateCardDao,
        now: Long = System.currentTimeMillis(),
    ): List<String> {
        val ids = mutableListOf<String>()
        for (e in entries(now)) {
            dao.upsert(e)
            ids += e.id
        }
        val outcome = PalateCardImport.store(FRIEND_PAYLOAD, palateDao)
        val imported = when (outcome) {
            is PalateCardImport.Outcome.Imported -> outcome.card
            is PalateCardImport.Outcome.AskReplace ->
                (PalateCardImport.answer(outcome, replace = false, cards = palateDao)
                        as? PalateCardImport.Outcome.Imported)?.card
            else -> null
        }
        imported?.let { ids += it.id }
        return ids
    }

    /** Removes the tasting entries and palate cards whose ids are in [ids]. */
    suspend fun remove(ids: List<String>, dao: TastingDao, palateDao: PalateCardDao) {
        for (id in ids) {
            dao.byId(id)?.let { dao.delete(it) }
            palateDao.byId(id)?.let { palateDao.delete(it) }
        }
    }

    fun parseIds(raw: String): List<String> =
        raw.split("|").filter { it.isNotEmpty() }

    /**
     * Builds [count] synthetic friend palate payloads ("Friend 001" onwards),
     * drawing every random value from [rng].
     */
    fun syntheticFriendPayloads(
        count: Int,
        rng: Random = Random.Default,
        now: Long = System.currentTimeMillis(),
    ): List<String> {
        val flavorKeys = FlavorTaxonomy.order
        val result = mutableListOf<String>()
        for (i in 1..count) {
            // Fisher–Yates shuffle of the full taxonomy, then take 6–12 of it.
            val shuffled = flavorKeys.toMutableList()
            for (k in shuffled.lastIndex downTo 1) {
                val j = rng.nextInt(k + 1)
                val tmp = shuffled[k]
                shuffled[k] = shuffled[j]
                shuffled[j] = tmp
            }
            val count2 = rng.nextInt(7) + 6   // 6..12
            val tags = shuffled.take(count2).map { it to (rng.nextDouble() * 3.0 - 1.5) }

            val calibrated = rng.nextInt(4) == 0   // ~1 in 4
            val n = rng.nextInt(76) + 5   // 5..80
            val axes = PalateFingerprint.Axes(
                rng.nextDouble() * 4.0 + 1.0,
                rng.nextDouble() * 4.0 + 1.0,
                rng.nextDouble() * 4.0 + 1.0,
            )
            val gpMean = rng.nextDouble() * 2.0 + 1.8
            val gpSd = rng.nextDouble() * 0.9 + 0.30
            val withSeasons = rng.nextBoolean()
            val seasons = if (withSeasons) {
                PalateFingerprint.Seasons(
                    PalateFingerprint.Axes(
                        rng.nextDouble() * 4.0 + 1.0,
                        rng.nextDouble() * 4.0 + 1.0,
                        rng.nextDouble() * 4.0 + 1.0,
                    ),
                    PalateFingerprint.Axes(
                        rng.nextDouble() * 4.0 + 1.0,
                        rng.nextDouble() * 4.0 + 1.0,
                        rng.nextDouble() * 4.0 + 1.0,
                    ),
                )
            } else {
                null
            }
            val fingerprint = PalateFingerprint.Fingerprint(
                v = 1,
                at = now,
                n = n,
                name = "Friend %03d".format(Locale.ROOT, i),
                cats = listOf("Whisky / Bourbon"),
                axes = axes,
                gpMean = gpMean,
                gpSd = gpSd,
                tags = tags,
                seasons = seasons,
                calibrated = calibrated,
                cscore = if (calibrated) rng.nextInt(10) + 90 else null,
                id = UUID(rng.nextLong(), rng.nextLong()).toString(),
            )
            result += fingerprint.json
        }
        return result
    }

    suspend fun seedFriends(
        dao: PalateCardDao,
        count: Int,
        now: Long = System.currentTimeMillis(),
    ) {
        syntheticFriendPayloads(count, now = now).forEachIndexed { idx, payload ->
            // Each card is stamped one minute earlier than the one before it.
            val evaluated = PalateCardImport.evaluate(payload, now - idx * 60_000L)
            val imported = evaluated as? PalateCardImport.Outcome.Imported ?: return@forEachIndexed
            dao.upsert(imported.card)
        }
    }

    const val FRIEND_PAYLOAD = (
        """{"at":1760400000000,"axes":{"b":3.6,"l":3.9,"v":3.2},"cal":true,"cats":["Whisky / Bourbon"],"cscore":92,"gp":{"mean":3.1,"sd":0.6},"n":14,"name":"Sample friend","tags":{"coast_seaweed":0.6,"fruit_dried":0.8,"smoke_peat":0.9,"spice_pepper":0.5,"sweet_vanilla":-0.4,"wine_sherry":0.7},"v":1}"""
        )
}
