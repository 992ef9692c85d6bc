package com.velvivex.tastingnotes.data

import kotlin.math.floor

/**
 * "Bottle shelf" nudges, derived from the user's own entries and timeline
 * metadata.
 */
object BottleNudges {

    /** Drink-me: peak-forward grade dropped at least this much (in tenths). */
    const val DRINK_ME_DROP = 6            // >= 0.6 grade drop since the previous tasting
    /** Drink-me: age-while-open past a year and a half. */
    const val EIGHTEEN_MONTHS_MILLIS = (18L * 30L) * 86_400_000L
    /** Drink-me: fill percent below this counts as low (only when fill was recorded). */
    const val LOW_FILL = 50

    // ── Drink-me ───────────────────────────────────────────────────────────

    /** Round to tenths (half up), so floating-point noise (e.g. 42.2000000001) compares identically. */
    private fun tenths(gp: Double): Int = floor(gp * 10 + 0.5).toInt()

    /**
     * - drop: most recent peak-forward grade is `DRINK_ME_DROP`+ tenths below the
     *   previous tasting.
     * - OR aging: opened 18+ months ago AND the latest fill% is under `LOW_FILL`.
     * Suppressed entirely once the bottle is closed (`finishedAt != null`).
     */
    fun drinkMe(
        entries: List<TastingEntry>,
        meta: BottleMeta?,
        nowMillis: Long,
    ): Boolean {
        // Closed is checked first, so neither the grade drop nor the aging signal can nudge a
        // finished bottle.
        if (meta?.finishedAt != null) return false   // closed -> never nudge
        // The sort is stable, so tastings sharing a date keep their input order.
        val byRecency = entries.sortedByDescending { it.tastingDate }
        val latest = byRecency.getOrNull(0) ?: return false
        val previous = byRecency.getOrNull(1)

        // (1) Grade drop between the two most recent tastings.
        val dropped = previous != null && (tenths(previous.gp) - tenths(latest.gp)) >= DRINK_ME_DROP

        // (2) Opened-bottle signal — needs openedAt and a recorded fill.
        val openedAt = meta?.openedAt
        val fill = latest.fillPercent
        // Strictly over 540 days (18 × 30) and under 50 fill. A bottle at exactly 540 days or
        // exactly 50% does not count. Only the latest tasting's fill is read.
        val aging = openedAt != null && fill != null &&
            (nowMillis - openedAt) > EIGHTEEN_MONTHS_MILLIS && fill < LOW_FILL

        // Example: previous 8.3 (83 tenths) and latest 7.7 (77 tenths) is a drop of 6, which trips
        // the nudge.
        return dropped || aging
    }

    /** Owned entries whose bottle has an unfinished timeline row. */
    fun openBottleEntries(entries: List<TastingEntry>, metas: List<BottleMeta>): List<TastingEntry> {
        val open = openOwnedMetas(entries, metas).map { it.bottleKey }.toSet()
        return entries.filter { it.myBottle && it.bottleKey in open }
    }

    /** One open bottle: identity, opened time and its highest-graded tasting. */
    data class OpenBottle(
        val bottleKey: String,
        val title: String,
        val openedAt: Long,
        val peakGp: Double,
        val peakGradeDisplay: String,
    )

    data class OpenBottles(
        val count: Int,
        val oldest: OpenBottle?,   // opened longest ago ("oldest open")
        val best: OpenBottle?,     // highest peak-forward grade ("best dram")
    )

    /** At-a-glance stats for open bottles — oldest and best are null when nothing is open. */
    fun openBottles(entries: List<TastingEntry>, metas: List<BottleMeta>): OpenBottles {
        val open = openOwnedMetas(entries, metas)
        val tastings = entries.filter { it.myBottle && it.bottleKey != null }
        val byKey = tastings.groupBy { it.bottleKey!! }
        val rows = open.mapNotNull { meta ->
            val won = byKey[meta.bottleKey]?.maxByOrNull { it.gp } ?: return@mapNotNull null
            // Safe to force-unwrap: a non-null peak on the line above means this key has at least
            // one tasting. With no openedAt, the earliest tasting date is the opened time.
            val opened = meta.openedAt ?: byKey[meta.bottleKey]!!.minOf { it.tastingDate }
            OpenBottle(meta.bottleKey, won.title, opened, won.gp, won.gradeDisplay)
        }
        /**
         * count includes every open owned meta, even ones without a row.
         */
        return OpenBottles(
            count = open.size,
            oldest = rows.minByOrNull { it.openedAt },
            best = rows.maxByOrNull { it.peakGp },
        )
    }

    fun openOwnedMetas(entries: List<TastingEntry>, metas: List<BottleMeta>): List<BottleMeta> {
        val owned = BottleOwnership.ownedKeys(entries)
        return metas.filter { it.finishedAt == null && it.bottleKey in owned }
    }

    /**
     * Entry ids that currently trip the drink-me nudge: for each owned bottle
     * whose history passes `drinkMe`, the id of its latest tasting.
     */
    fun oxidizingIds(
        entries: List<TastingEntry>,
        metas: List<BottleMeta>,
        nowMillis: Long,
    ): Set<String> {
        val byKey = entries.filter { it.myBottle && it.bottleKey != null }.groupBy { it.bottleKey!! }
        val ids = mutableSetOf<String>()
        for ((key, history) in byKey) {
            // If several metas share a key, only the first one is used.
            val meta = metas.firstOrNull { it.bottleKey == key }
            if (!drinkMe(history, meta, nowMillis)) continue
            val latest = history.maxByOrNull { it.tastingDate } ?: continue
            ids += latest.id
        }
        return ids
    }
}
