package com.velvivex.tastingnotes.data

// Breaks ties of [base] by the canonical tag order; unindexed tags sort last.
class PalateFingerprintTagOrderTieBreak(
    private val base: Comparator<String>
) : Comparator<String> {
    override fun compare(a: String, b: String): Int =
        base.compare(a, b).let {
            if (it == 0) (PalateFingerprint.ORDER_INDEX[a] ?: Int.MAX_VALUE).compareTo(PalateFingerprint.ORDER_INDEX[b] ?: Int.MAX_VALUE) else it
        }
}
