package com.velvivex.tastingnotes.data

/**
 * "My Bottles" ownership and cellar summary, derived from local tasting
 * entries — a pure function over a list. Used by anything that needs to
 * know which bottles the user physically owns a bottle of.
 */
object BottleOwnership {

    /** The set of bottle keys the user has at least one of their own bottle of. */
    fun ownedKeys(entries: List<TastingEntry>): Set<String> =
        entries.filter { it.myBottle }.mapNotNull { it.bottleKey }.toSet()

    /** Whether the user has at least one of their own bottle of [key]. */
    fun owns(entries: List<TastingEntry>, key: String?): Boolean {
        if (key == null || entries.isEmpty()) return false
        return entries.any { it.myBottle && it.bottleKey == key }
    }

    /**
     * Cellar summary. Only counts entries with cost data toward the
     * financial totals — bottles owned without a recorded price are
     * excluded rather than treated as $0. Gain/loss is only computed for
     * bottles where both pricePaid and marketValue are known.
     */
    data class Cellar(
        val bottles: Int,
        val paid: Double,
        val market: Double,
        val gainLoss: Double? = null,
        val opened: Int = 0,
    )

    /** [metas] is optional and defaults to an empty list. */
    fun cellar(entries: List<TastingEntry>, metas: List<BottleMeta> = emptyList()): Cellar {
        /**
         * Newest tasting first, with creation time breaking ties on the same date, so each bottle
         * uses its latest recorded price or value.
         */
        val newestFirst = compareByDescending<TastingEntry> { it.tastingDate }
            .thenByDescending { it.createdAt }
        val owned = entries.filter { it.myBottle }

        // Opened/finished = open OR closed bottle state. Open state is
        // `fillPercent < 100`; closed-bottle state is `openedAt != null ||
        // finishedAt != null` on [metas]. The union deduplicates (a bottle
        // can be both).
        val partialKeys = owned.filter { (it.fillPercent ?: 100) < 100 }
            .mapNotNull { it.bottleKey }.toSet()
        /**
         * A bottle that is both partially full and opened or finished in metas appears once.
         */
        val openAfinished = partialKeys + metas
            .filter { it.openedAt != null || it.finishedAt != null }
            .map { it.bottleKey }

        val priced = owned.filter { it.pricePaid != null || it.marketValue != null }
        /**
         * Entries without a key are grouped by their id instead, so they never merge with keyed
         * bottles.
         */
        val bottles = priced.groupBy { it.bottleKey ?: "\u0000${it.id}" }
        val paid = bottles.values.sumOf { rows ->
            val sorted = rows.sortedWith(newestFirst)
            // Only the newest known price counts per bottle, not a sum of repeat entries; a bottle
            // with only a market value adds 0 here.
            sorted.firstNotNullOfOrNull { it.pricePaid } ?: 0.0
        }
        // Gain/loss only bottles with both values; opened/finished excluded.
        var gainLoss: Double? = null
        var openedCount = 0
        val market = bottles.values.sumOf { rows ->
            val sorted = rows.sortedWith(newestFirst)
            val pricePaid = sorted.firstNotNullOfOrNull { it.pricePaid }
            val marketValue = sorted.firstNotNullOfOrNull { it.marketValue }
            val bottleKey = rows.first().bottleKey
            val opened =
                if (bottleKey != null) bottleKey in openAfinished
                else (rows.first().fillPercent ?: 100) < 100
            // Opened bottles still count toward paid but add nothing to market or gain/loss.
            if (opened) {
                openedCount++
                0.0
            } else {
                // Example: paid 50, market 80 adds +30. Stays null when no unopened bottle has
                // both values.
                if (pricePaid != null && marketValue != null) gainLoss = (gainLoss ?: 0.0) + (marketValue - pricePaid)
                marketValue ?: 0.0
            }
        }
        /**
         * The bottle count covers priced bottles only; owned bottles with no price or value are
         * left out.
         */
        return Cellar(bottles.size, paid, market, gainLoss, opened = openedCount)
    }
}
