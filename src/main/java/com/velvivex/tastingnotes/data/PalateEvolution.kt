package com.velvivex.tastingnotes.data

import java.util.TreeSet

/**
 * Palate Evolution — how your taste has shifted over time. A pure value
 * `object`: the axis-shift + tag-drift math takes plain values and never
 * renders anything.
 */
object PalateEvolution {
    /** The lightweight per-sample projection this math needs: a tasting
     *  date, one score per palate axis, and the sample's tags. */
    data class Sample(
        val tastingDate: Long,
        val v: Int,
        val b: Int,
        val l: Int,
        val tags: List<String>,
    )

    data class Axes(val v: Double, val b: Double, val l: Double)

    data class TagShift(val tag: String, val delta: Double)

    data class Evolution(
        val early: Axes,
        val recent: Axes,
        val drift: Axes,
        val tagShifts: List<TagShift>,
        val earlyCount: Int,
        val recentCount: Int,
    )

    /**
     * Pure: split the (chronologically sorted) [samples] into an earliest
     * half and a most-recent half, mean each axis over each half, and
     * compute the per-tag share shift. Returns null until [isUnlocked]
     * holds — too few samples or too short a span for a meaningful
     * "then vs now" comparison.
     *
     * Odd counts: the middle sample goes to the RECENT half (floor on the
     * early size).
     */
    fun evolution(samples: List<Sample>, topN: Int = 6): Evolution? {
        if (!isUnlocked(samples)) return null
        // Chronological, with the axes and joined tags as tiebreaks so the
        // split never depends on input order.
        val sorted = samples.sortedWith(
            compareBy<Sample>({ it.tastingDate }, { it.v }, { it.b }, { it.l }, { it.tags.joinToString("|") })
        )
        /**
         * Floor division means 11 samples give 5 early and 6 recent. The gate guarantees at least
         * 10 samples, so neither half is empty and the divisions in means and share never see
         * zero.
         */
        val half = sorted.size / 2
        val early = sorted.subList(0, half)
        val recent = sorted.subList(half, sorted.size)
        val earlyAxes = means(early)
        val recentAxes = means(recent)
        val drift = Axes(
            v = recentAxes.v - earlyAxes.v,
            b = recentAxes.b - earlyAxes.b,
            l = recentAxes.l - earlyAxes.l,
        )
        val allTags = sorted.flatMap { it.tags }.toCollection(TreeSet())
        /**
         * Each delta lies in -1..1. A tag in 3 of 5 early samples and 1 of 5 recent gives -0.4.
         * Equal magnitudes fall back to tag name, so the order is stable.
         */
        val tagShifts = allTags.map { tag ->
            TagShift(tag, share(recent, tag) - share(early, tag))
        }.filter { it.delta != 0.0 }
            .sortedWith(compareByDescending<TagShift> { kotlin.math.abs(it.delta) }.thenBy { it.tag })
            .take(topN)
        return Evolution(
            early = earlyAxes,
            recent = recentAxes,
            drift = drift,
            tagShifts = tagShifts,
            earlyCount = early.size,
            recentCount = recent.size,
        )
    }

    private fun means(list: List<Sample>): Axes {
        val n = list.size.toDouble()
        return Axes(
            v = list.sumOf { it.v } / n,
            b = list.sumOf { it.b } / n,
            l = list.sumOf { it.l } / n,
        )
    }

    /** Share of [half]'s samples carrying [tag]. */
    private fun share(half: List<Sample>, tag: String): Double {
        // A tag repeated within one sample still counts that sample only once.
        return half.count { tag in it.tags }.toDouble() / half.size
    }

    // ---- Gate helpers ----

    const val WEEK_MILLIS: Long = 7L * 24 * 60 * 60 * 1000
    const val MIN_SPAN_MILLIS: Long = 26L * WEEK_MILLIS  // ~6 months
    const val MIN_ENTRIES: Int = 10

    /** Gate: at least [MIN_ENTRIES] samples whose tastings span at least
     *  [MIN_SPAN_MILLIS] between the oldest and newest. A span too wide to
     *  subtract without overflow counts as past the gate instead of
     *  wrapping negative. */
    fun isUnlocked(samples: List<Sample>): Boolean {
        if (samples.size < MIN_ENTRIES) return false
        val span = try {
            // Math.subtractExact throws instead of wrapping, for example when subtracting a
            // negative date from one near Long.MAX_VALUE. Such a span counts as maximal, so the
            // gate opens.
            Math.subtractExact(samples.maxOf { it.tastingDate }, samples.minOf { it.tastingDate })
        } catch (e: ArithmeticException) {
            Long.MAX_VALUE
        }
        return span >= MIN_SPAN_MILLIS
    }

    /** Current weekly streak — pure so it's unit-testable. Counts
     *  consecutive week-buckets (millis / [WEEK_MILLIS], integer-floored)
     *  with ≥1 tasting, walking back from this week (or last week as
     *  grace) until the gap. */
    fun weeklyStreak(tastingDates: List<Long>, nowMillis: Long): Int {
        if (tastingDates.isEmpty()) return 0
        // Buckets are aligned to the epoch, so weeks start Thursday 00:00 UTC. Several tastings in
        // one week collapse into one entry.
        val weeks = tastingDates.map { it / WEEK_MILLIS }.toSet()
        var cursor = nowMillis / WEEK_MILLIS
        // If neither this week nor last week has a tasting, the loop below never runs and the
        // streak is 0.
        if (cursor !in weeks) cursor -= 1   // grace: last week still counts
        var streak = 0
        while (cursor in weeks) { streak++; cursor -= 1 }
        return streak
    }
}
