package com.velvivex.tastingnotes.data

// Breaks ties of [base] by the canonical order of the pair's tag.
class PalateFingerprintAffinityTieBreak(
    private val base: Comparator<Pair<String, Double>>
) : Comparator<Pair<String, Double>> {
    override fun compare(a: Pair<String, Double>, b: Pair<String, Double>): Int =
        base.compare(a, b).let {
            if (it == 0) (PalateFingerprint.ORDER_INDEX[a.first] ?: Int.MAX_VALUE).compareTo(PalateFingerprint.ORDER_INDEX[b.first] ?: Int.MAX_VALUE) else it
        }
}
