/*
 * Supplies demo content: a fixed set of tasting entries, one friend palate card and any number of
 * random friend palate payloads. `load` writes the entries and the card through the two DAOs and
 * returns their ids. `joinIds` and `parseIds` turn that id list into one string and back, so it
 * can be kept and later passed to `remove`. `syntheticFriendPayloads` builds JSON fingerprints
 * from a `Random`. `seedFriends` runs each of those payloads through `PalateCardImport.evaluate`
 * and stores the ones that come back as imported.
 */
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

    /**
     * One day in milliseconds, 86,400,000, used to place sample tastings a whole number of days
     * before `now`.
     */
    private const val DAY_MS = 24L * 60L * 60L * 1000L

    /**
     * Builds fresh `TastingEntry` objects on every call. Most entries offset their dates from
     * `now`, for example `now - 12L * DAY_MS` for twelve days back. The first two entries read the
     * clock themselves, so only the rest move when a fixed `now` is passed.
     */
    fun entries(now: Long = System.currentTimeMillis()): List<TastingEntry> = listOf(
        TastingEntry(
            createdAt = System.currentTimeMillis(),
            event = "Friday Night Flight",
            makerBottler = "Laphroaig 10",
            regionType = "Islay Single Malt",
            ageBottleYear = "10 yr · 43%",
            categoryRaw = BeverageCategory.WHISKY_BOURBON.display,
            bottlingNotes = "Classic Islay peat monster.",
            nose = "Seaweed, iodine, campfire smoke, a whisper of vanilla.",
            flavor = "Bold peat, brine, black pepper, sweet malt underneath.",
            finish = "Long, ashy, medicinal; lingers like a good story.",
            viscosity = 4, boldness = 5, lengthOfStory = 5, gradeRaw = TasteGrade.A.display,
            modifierRaw = TasteModifier.MINUS.raw,
            extraneousNotes = "Better on a cold winter night, per Callum.",
            flavorTags = FlavorTaxonomy.encode(
                setOf("smoke_peat", "coast_seaweed", "smoke_medicinal", "spice_pepper", "grain_malt"),
            ),
            pricePaid = 55.0, marketValue = 72.0,
        ),
        TastingEntry(
            createdAt = System.currentTimeMillis() - 60L * 60L * 1000L,
            tastingDate = System.currentTimeMillis() - DAY_MS,
            event = "Sunday Sipper",
            makerBottler = "Redbreast 12",
            regionType = "Irish Single Pot Still",
            ageBottleYear = "12 yr · 40%",
            bottlingNotes = "Sherry-influenced single pot still.",
            nose = "Dried fruit, sherry, toasted nuts, orchard apple.",
            flavor = "Creamy, spiced, honeyed barley, gentle oak.",
            finish = "Medium, warm, nutty and sweet.",
            viscosity = 3, boldness = 3, lengthOfStory = 4, gradeRaw = TasteGrade.B.display,
            modifierRaw = TasteModifier.PLUS.raw,
            flavorTags = FlavorTaxonomy.encode(
                setOf("fruit_dried", "wine_sherry", "nut_walnut", "fruit_orchard", "sweet_honey"),
            ),
            pricePaid = 68.0, marketValue = 60.0,
        ),
        TastingEntry(
            createdAt = now - 12L * DAY_MS,
            tastingDate = now - 12L * DAY_MS,
            event = "Tuesday Pour",
            makerBottler = "Buffalo Trace",
            regionType = "Kentucky Straight Bourbon",
            ageBottleYear = "NAS · 45%",
            categoryRaw = BeverageCategory.WHISKY_BOURBON.display,
            nose = "Caramel, vanilla, a little orange peel.",
            flavor = "Toffee, brown sugar, gentle oak spice.",
            finish = "Medium, sweet, a touch of mint.",
            viscosity = 3, boldness = 3, lengthOfStory = 3, gradeRaw = TasteGrade.B.display,
            flavorTags = FlavorTaxonomy.encode(
                setOf("sweet_caramel", "sweet_vanilla", "wood_oak", "spice_cinnamon"),
            ),
            pricePaid = 30.0,
        ),
        TastingEntry(
            createdAt = now - 25L * DAY_MS,
            tastingDate = now - 25L * DAY_MS,
            event = "Book Club",
            makerBottler = "Glenmorangie 10",
            regionType = "Highland Single Malt",
            ageBottleYear = "10 yr · 40%",
            categoryRaw = BeverageCategory.WHISKY_BOURBON.display,
            nose = "Orange blossom, peach, honey.",
            flavor = "Light and citrusy, vanilla custard.",
            finish = "Short and clean.",
            viscosity = 2, boldness = 2, lengthOfStory = 3, gradeRaw = TasteGrade.B.display,
            modifierRaw = TasteModifier.MINUS.raw,
            flavorTags = FlavorTaxonomy.encode(
                setOf("fruit_citrus", "fruit_orchard", "sweet_honey", "floral_heather"),
            ),
            pricePaid = 42.0,
            myBottle = false,
        ),
        TastingEntry(
            createdAt = now - 48L * DAY_MS,
            tastingDate = now - 48L * DAY_MS,
            event = "Birthday Dram",
            makerBottler = "Lagavulin 16",
            regionType = "Islay Single Malt",
            ageBottleYear = "16 yr · 43%",
            categoryRaw = BeverageCategory.WHISKY_BOURBON.display,
            nose = "Peat smoke, sherry, dried fig, sea air.",
            flavor = "Rich smoke over raisins and dark sugar.",
            finish = "Very long, smoky, warming.",
            viscosity = 4, boldness = 5, lengthOfStory = 5, gradeRaw = TasteGrade.A.display,
            flavorTags = FlavorTaxonomy.encode(
                setOf("smoke_peat", "smoke_bonfire", "wine_sherry", "fruit_dried", "coast_brine"),
            ),
            pricePaid = 95.0, marketValue = 110.0,
        ),
        TastingEntry(
            createdAt = now - 70L * DAY_MS,
            tastingDate = now - 70L * DAY_MS,
            event = "Poker Night",
            makerBottler = "Wild Turkey 101",
            regionType = "Kentucky Straight Bourbon",
            ageBottleYear = "NAS · 50.5%",
            categoryRaw = BeverageCategory.WHISKY_BOURBON.display,
            nose = "Rye spice, caramel, charred oak.",
            flavor = "Peppery and bold, cinnamon and caramel.",
            finish = "Medium-long, spicy, a little hot.",
            viscosity = 3, boldness = 4, lengthOfStory = 3, gradeRaw = TasteGrade.B.display,
            modifierRaw = TasteModifier.PLUS.raw,
            flavorTags = FlavorTaxonomy.encode(
                setOf("spice_pepper", "sweet_caramel", "wood_char", "spice_clove"),
            ),
            pricePaid = 28.0,
            myBottle = false,
        ),
        TastingEntry(
            createdAt = now - 30L * DAY_MS,
            tastingDate = now - 30L * DAY_MS,
            event = "Patio Season",
            makerBottler = "Hendrick's",
            regionType = "Scottish Gin",
            ageBottleYear = "41.4%",
            categoryRaw = BeverageCategory.GIN.display,
            nose = "Cucumber, rose, juniper.",
            flavor = "Bright citrus, soft floral, gentle juniper.",
            finish = "Short, crisp, clean.",
            viscosity = 2, boldness = 3, lengthOfStory = 2, gradeRaw = TasteGrade.B.display,
            flavorTags = FlavorTaxonomy.encode(
                setOf("floral_rose", "fruit_citrus", "floral_herbal"),
            ),
            pricePaid = 38.0,
        ),
        TastingEntry(
            createdAt = now - 55L * DAY_MS,
            tastingDate = now - 55L * DAY_MS,
            event = "Sunday Sipper",
            makerBottler = "Diplomático Reserva Exclusiva",
            regionType = "Venezuelan Rum",
            ageBottleYear = "40%",
            categoryRaw = BeverageCategory.RUM.display,
            nose = "Toffee, raisin, cocoa.",
            flavor = "Sweet and round, chocolate, orange, spice.",
            finish = "Medium, sweet, nutmeg.",
            viscosity = 4, boldness = 3, lengthOfStory = 4, gradeRaw = TasteGrade.B.display,
            modifierRaw = TasteModifier.PLUS.raw,
            flavorTags = FlavorTaxonomy.encode(
                setOf("sweet_toffee", "wine_raisin", "sweet_chocolate", "spice_nutmeg"),
            ),
            pricePaid = 40.0,
        ),
    )

    /**
     * Joins ids with '|', so ["a", "b"] becomes "a|b" and an empty list becomes "". Any id that
     * contains '|' would come back from `parseIds` split into pieces.
     */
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
        // Ids are collected in upsert order, so the returned list matches the order of
        // `entries(now)`.
        val ids = mutableListOf<String>()
        for (e in entries(now)) {
            dao.upsert(e)
            ids += e.id
        }
        // The card goes through `store` rather than a direct upsert, so the import logic decides
        // whether it is added, held for a replace decision or refused.
        val outcome = PalateCardImport.store(FRIEND_PAYLOAD, palateDao)
        // When the outcome asks whether to replace, the replace is confirmed via `answer` with
        // `lookUpExisting = false`. The card is kept only if that call returns `Imported`. Any
        // other outcome leaves `imported` null.
        val imported = when (outcome) {
            is PalateCardImport.Outcome.Imported -> outcome.card
            is PalateCardImport.Outcome.AskReplace ->
                (PalateCardImport.answer(outcome, lookUpExisting = false, dao = palateDao)
                        as? PalateCardImport.Outcome.Imported)?.card
            else -> null
        }
        // The card's id is added only when a card was actually imported, so the list may hold
        // entry ids only.
        imported?.let { ids += it.id }
        return ids
    }

    /** Removes the tasting entries and palate cards whose ids are in [ids]. */
    suspend fun remove(ids: List<String>, dao: TastingDao, palateDao: PalateCardDao) {
        // Each id is tried against both tables, so one list may mix entry ids and card ids. Ids
        // found in neither table are skipped without error, and calling this twice with the same
        // list does nothing the second time.
        for (id in ids) {
            dao.byId(id)?.let { dao.delete(it) }
            palateDao.byId(id)?.let { palateDao.delete(it) }
        }
    }

    /**
     * Reverses `joinIds` and drops empty pieces. So "" gives an empty list, and "a||b" gives ["a",
     * "b"].
     */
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
        // Every payload starts from the same taxonomy order. Because of that, the output for a
        // given seeded `rng` depends only on the draws taken from it.
        val flavorKeys = FlavorTaxonomy.order
        val result = mutableListOf<String>()
        // A `count` of zero or less gives an empty range and an empty result.
        for (i in 1..count) {
            // Fisher–Yates shuffle of the full taxonomy, then take 6–12 of it.
            val shuffled = flavorKeys.toMutableList()
            for (k in shuffled.lastIndex downTo 1) {
                // `nextInt(k + 1)` picks j from 0 to k inclusive, so an element may stay in place.
                // This keeps every permutation equally likely.
                val j = rng.nextInt(k + 1)
                val tmp = shuffled[k]
                shuffled[k] = shuffled[j]
                shuffled[j] = tmp
            }
            // `nextInt(7)` gives 0..6, and adding 6 gives 6..12 tags. `take` returns the whole
            // list if the taxonomy has fewer keys than that.
            val count2 = rng.nextInt(7) + 6   // 6..12
            // Tag weights fall in [-1.5, 1.5). For example, a draw of 0.5 gives 0.0.
            val tags = shuffled.take(count2).map { it to (rng.nextDouble() * 3.0 - 1.5) }

            // Holds for one of the four values 0..3, so about a quarter of the friends are
            // calibrated.
            val calibrated = rng.nextInt(4) == 0   // ~1 in 4
            // `nextInt(76)` gives 0..75, and adding 5 gives n from 5 to 80.
            val n = rng.nextInt(76) + 5   // 5..80
            // Each axis value lies in [1.0, 5.0).
            val axes = PalateFingerprint.Axes(
                rng.nextDouble() * 4.0 + 1.0,
                rng.nextDouble() * 4.0 + 1.0,
                rng.nextDouble() * 4.0 + 1.0,
            )
            // The mean falls in [1.8, 3.8) and the spread in [0.30, 1.20).
            val gpMean = rng.nextDouble() * 2.0 + 1.8
            val gpSd = rng.nextDouble() * 0.9 + 0.30
            val withSeasons = rng.nextBoolean()
            // The seasons pair is drawn only when the coin is true. Its six extra draws shift
            // every later random value, so the order of draws fixes what a given seed produces.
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
            // `Locale.ROOT` keeps the digits ASCII, so i = 7 gives "Friend 007" and i = 1000 gives
            // "Friend 1000". `cscore` falls in 90..99 and is drawn only when calibrated. The id
            // comes from two `rng` longs, so a seeded `rng` repeats the same ids.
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
            // The payload is the fingerprint's serialized form, the same kind of string `evaluate`
            // and `store` take.
            result += fingerprint.json
        }
        return result
    }

    /**
     * Uses `Random.Default`, so the cards differ on every run.
     */
    suspend fun seedFriends(
        dao: PalateCardDao,
        count: Int,
        now: Long = System.currentTimeMillis(),
    ) {
        syntheticFriendPayloads(count, now = now).forEachIndexed { idx, payload ->
            // Each card is stamped one minute earlier than the one before it.
            val evaluated = PalateCardImport.evaluate(payload, now - idx * 60_000L)
            // Payloads that `evaluate` does not report as imported are skipped, and the loop moves
            // on to the next one.
            val imported = evaluated as? PalateCardImport.Outcome.Imported ?: return@forEachIndexed
            // Cards are upserted directly, so `store`'s replace prompt is not involved here.
            dao.upsert(imported.card)
        }
    }

    /**
     * Fixed JSON for the single friend card that `load` imports. It uses the same keys that
     * `syntheticFriendPayloads` fills with random values.
     */
    const val FRIEND_PAYLOAD = (
        """{"at":1760400000000,"axes":{"b":3.6,"l":3.9,"v":3.2},"cal":true,"cats":["Whisky / Bourbon"],"cscore":92,"gp":{"mean":3.1,"sd":0.6},"n":14,"name":"Sample friend","tags":{"coast_seaweed":0.6,"fruit_dried":0.8,"smoke_peat":0.9,"spice_pepper":0.5,"sweet_vanilla":-0.4,"wine_sherry":0.7},"v":1}"""
        )
}
