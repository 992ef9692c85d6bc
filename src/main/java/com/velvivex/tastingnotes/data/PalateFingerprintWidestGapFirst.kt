package com.velvivex.tastingnotes.data

import kotlin.math.abs

// Orders tags by how far apart the two profiles score them, widest gap first.
class PalateFingerprintWidestGapFirst(
    private val mine: PalateFingerprint.Profile,
    private val theirs: PalateFingerprint.Profile
) : Comparator<String> {
    override fun compare(a: String, b: String): Int =
        abs(mine.tags.getValue(b) - theirs.tags.getValue(b)).compareTo(abs(mine.tags.getValue(a) - theirs.tags.getValue(a)))
}
