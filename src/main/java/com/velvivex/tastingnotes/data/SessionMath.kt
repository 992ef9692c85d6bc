package com.velvivex.tastingnotes.data

import kotlin.math.abs
import kotlin.math.floor

/**
 * Session-tasting math: agreement score, the everyone-rated check, the group
 * verdict and the most contrarian rater.
 */
object SessionMath {
    /** One rater's three scores plus the raw grade and raw modifier names. */
    data class Rater(val v: Int, val b: Int, val l: Int, val gradeRaw: String, val modifierRaw: String)

    /** Sum of the absolute differences of the three scores. */
    private fun dist(a: Rater, b: Rater): Int =
        abs(a.v - b.v) + abs(a.b - b.b) + abs(a.l - b.l)

    /**
     * Mean pairwise distance mapped onto a 0–100 scale.
     * Fewer than two raters trivially agree fully (100).
     */
    fun agreementScore(raters: List<Rater>): Int {
        /**
         * With one rater there are no pairs, and 0.0 / 0 would give NaN, which converts to 0
         * rather than 100.
         */
        if (raters.size < 2) return 100
        /**
         * Example: pair distances 3, 6 and 9 average 6, giving (1 - 6/12) * 100 = 50.
         */
        var sum = 0
        var pairs = 0
        /**
         * Each unordered pair is counted once (j > i), so n raters give n(n-1)/2 pairs; four
         * raters give six.
         */
        for (i in raters.indices) for (j in i + 1 until raters.size) {
            sum += dist(raters[i], raters[j])
            pairs++
        }
        // Mean distance is normalized by 12; round half-up.
        return floor((1.0 - (sum.toDouble() / pairs) / 12.0) * 100 + 0.5).toInt()
    }

    /**
     * True when every pour label is in [hostLabels] and every guest in
     * [guestIds] has a (guest, label) entry in [rated]. An empty pour list
     * yields true.
     */
    fun everyoneRated(
        pourLabels: List<String>,
        hostLabels: Set<String>,
        guestIds: List<String>,
        rated: Set<Pair<String, String>>,
    ): Boolean = pourLabels.all { label ->
        label in hostLabels && guestIds.all { g -> Pair(g, label) in rated }
    }

    /**
     * The most common (grade, modifier) pair; ties go to the higher grade
     * points, then to the earlier pair in (grade, modifier) order. Returns the
     * grade followed by the modifier's symbol, or null when there are no raters.
     */
    fun groupVerdict(raters: List<Rater>): String? {
        if (raters.isEmpty()) return null
        val pairs = raters.map { Pair(it.gradeRaw, it.modifierRaw) }
        // maxWithOrNull keeps the first of equally good candidates, which is
        // the earliest in (grade, modifier) order.
        val by = pairs.sortedWith(compareBy<Pair<String, String>>({ it.first }, { it.second })).groupBy { it }
        // Pair count decides first, then grade points; the list is non-empty here, so the !! never
        // throws.
        val best = by.keys.maxWithOrNull(
            compareBy<Pair<String, String>>({ k -> by[k]!!.size }, { k -> PalateMath.gradePoints(k.first, k.second) })
        )!!
        return best.first + TasteModifier.fromRaw(best.second).symbol
    }

    /**
     * Index of the rater with the largest mean distance to everyone else; the
     * lowest index wins a tie. Null for fewer than two raters.
     */
    fun mostContrarianIndex(raters: List<Rater>): Int? {
        if (raters.size < 2) return null
        // Spreads are never negative, so the first rater always replaces the -1.0 start.
        var best = -1.0
        var idx = 0
        for (i in raters.indices) {
            var total = 0
            for (j in raters.indices) if (j != i) total += dist(raters[i], raters[j])
            val spread = total.toDouble() / (raters.size - 1)
            // Strict > keeps the earlier index on equal spread.
            if (spread > best) { best = spread; idx = i }
        }
        return idx
    }
}
