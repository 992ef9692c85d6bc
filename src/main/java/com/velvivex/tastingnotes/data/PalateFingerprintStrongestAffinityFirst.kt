/*
 * Ranks tag-score pairs by absolute score in descending order, so negative scores compete with
 * positive ones.
 */
package com.velvivex.tastingnotes.data

import kotlin.math.abs

// Strongest affinity (by magnitude) first.
class PalateFingerprintStrongestAffinityFirst : Comparator<Pair<String, Double>> {
    /**
     * Comparing b before a gives descending order; pairs scoring 0.4 and -0.4 tie and compare as
     * 0.
     */
    override fun compare(a: Pair<String, Double>, b: Pair<String, Double>): Int =
        abs(b.second).compareTo(abs(a.second))
}
