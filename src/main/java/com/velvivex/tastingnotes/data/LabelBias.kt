package com.velvivex.tastingnotes.data

object LabelBias {

    /** Blind/known pairs required before any number appears. */
    const val MIN_PAIRS = 3

    /** A lean that rounds to this many tenths or less counts as label-proof. */
    private const val LABEL_PROOF_TENTHS = 2

    /** Each blind sip is paired against the mean of its bottle's known sips;
     *  the average difference across pairs is the Label Bias Index
     *  (positive = known sips scored higher than blind ones). Blind sips of a
     *  bottle with no known sips are skipped. */
    fun compute(entries: List<TastingEntry>): Result {
        // Known sips without a bottle key can never be paired, so they are dropped here.
        val known = entries.filter { !it.blind && it.bottleKey != null }.groupBy { it.bottleKey!! }
        val pairs = entries
            .filter { it.blind }
            .mapNotNull { e ->
                val key = e.bottleKey ?: return@mapNotNull null
                val peers = known[key].orEmpty()
                if (peers.isEmpty()) return@mapNotNull null
                // Positive when this bottle's known sips averaged above this blind sip.
                peers.sumOf { it.gp } / peers.size - e.gp
            }
        // With no entries this returns Locked(0, 3).
        if (pairs.size < MIN_PAIRS) return Result.Locked(pairs.size, MIN_PAIRS)
        // Rounds half up in tenths: a mean of 0.25 gives 3 and a mean of -0.25 gives -2.
        val indexTenths = (pairs.sum() / pairs.size * 10).let { kotlin.math.floor(it + 0.5).toInt() }
        return Result.Value(
            lbi = indexTenths / 10.0,
            pairs = pairs.size,
            labelProof = kotlin.math.abs(indexTenths) <= LABEL_PROOF_TENTHS
        )
    }

    sealed interface Result {
        data class Locked(val have: Int, val need: Int) : Result
        data class Value(val lbi: Double, val pairs: Int, val labelProof: Boolean) : Result
    }
}
