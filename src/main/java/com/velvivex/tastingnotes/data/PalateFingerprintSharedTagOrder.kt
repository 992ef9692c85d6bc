package com.velvivex.tastingnotes.data

// Canonical tag order; tags missing from the index sort last.
class PalateFingerprintSharedTagOrder : Comparator<String> {
    override fun compare(a: String, b: String): Int =
        (PalateFingerprint.ORDER_INDEX[a] ?: Int.MAX_VALUE).compareTo(PalateFingerprint.ORDER_INDEX[b] ?: Int.MAX_VALUE)
}
