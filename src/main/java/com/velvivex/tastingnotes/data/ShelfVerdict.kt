package com.velvivex.tastingnotes.data

/**
 * Pure lookup over the vault.
 *
 * Given a [ShelfMatch.Result] (which sessions match), the full vault (used for the price context, and
 * when `result == New` to rank the top picks) and the user's fingerprint profile, [compute] produces
 * one of three [Verdict] variants:
 *
 *  - [Verdict.SameBottle] — this bottle has been tasted before (one or more sessions); carries session
 *    count, the grade history, a trend across it, when last tasted, and a palate-match score of the
 *    candidate's own profile against the user's fingerprint.
 *  - [Verdict.SameMaker] — the producer is in the vault but this exact bottle isn't; carries mean gp,
 *    best/worst, and the same palate-match.
 *  - [Verdict.New] — nothing on the shelf matches; carries the user's fingerprint axes vector plus the
 *    top-3 entries from the vault (sorted by gp desc, then tastingDate desc).
 *
 *  *Palate-match* — the **candidate's own profile** (the gp-weighted mean of the axes + the union of
 *  the flavor-tag sets across the matching sessions) scored against the **user's fingerprint profile**
 *  ([PalateFingerprint.Profile]) via [PalateFingerprint.matchScore].
 *
 *  *Trend (one rule)* — sessions are ordered newest first; newest vs oldest gp: newest > oldest →
 *  [Trend.UP], < → [Trend.DOWN], tie → [Trend.FLAT]. A single session is FLAT.
 *
 *  *My bottle + price context* — [priceContext] counts the vault entries that are *mine*
 *  ([TastingEntry.myBottle]) *and* have a price ([TastingEntry.pricePaid] non-null). If **fewer than 3**
 *  such entries exist, the signal is suppressed entirely — returns `null`. Otherwise it reports
 *  [PriceContext.medianAll] (median `pricePaid` across those entries) and, when that same priced-mine
 *  set has at least one A-grade entry, [PriceContext.medianAGrade] (median `pricePaid` across just
 *  those A-grades). The callers decide how much of this to render.
 */
object ShelfVerdict {

    /** A-grade = gp at/above this. */
    const val A_GRADE_THRESHOLD = 3.7

    // ---- Result -------------------------------------------------------------------

    /** The candidate's own profile for the matching sessions, or `null` when nothing matches. */
    fun candidate(result: ShelfMatch.Result): Pair<PalateFingerprint.Axes, Set<String>>? =
        when (result) {
            is ShelfMatch.Result.SameBottle -> candidateProfile(result.entries.sortedByDescending { it.tastingDate })
            is ShelfMatch.Result.SameMaker -> candidateProfile(result.entries.sortedByDescending { it.tastingDate })
            // A new bottle has no sessions of its own, so there is no candidate profile to build.
            ShelfMatch.Result.New -> null
        }

    /**
     * Every variant takes its priceContext from the full vault, never from the matching sessions
     * alone.
     */
    fun compute(result: ShelfMatch.Result, vault: List<TastingEntry>, fp: PalateFingerprint.Profile): Verdict =
        when (result) {
            is ShelfMatch.Result.SameBottle -> {
                val sessions = result.entries.sortedByDescending { it.tastingDate }
                // Sessions are sorted newest first, so the trend reads first as newest and last as
                // oldest, and gradeHistory and prices keep this newest-first order.
                val trend = if (sessions.size <= 1) Trend.FLAT else {
                    val first = sessions.first().gp
                    val last = sessions.last().gp
                    when {
                        // The newest gp above the oldest means UP; for example, newest 3.7 against
                        // oldest 3.0 gives UP. Only the two ends count, so middle sessions never
                        // change the trend.
                        first > last -> Trend.UP
                        first < last -> Trend.DOWN
                        else -> Trend.FLAT
                    }
                }
                val (axes, tags) = candidateProfile(sessions)
                Verdict.SameBottle(
                    sessionCount = sessions.size,
                    gradeHistory = sessions.map { it.gradeDisplay },
                    trend = trend,
                    lastTasted = sessions.firstOrNull()?.tastingDate ?: 0L,
                    matchScore = PalateFingerprint.matchScore(axes, tags, fp),
                    prices = sessions.filter { it.myBottle }.mapNotNull { it.pricePaid },
                    priceContext = priceContext(vault),
                )
            }
            is ShelfMatch.Result.SameMaker -> {
                val sessions = result.entries.sortedByDescending { it.tastingDate }
                // Assumes at least one session: with none, this divides 0.0 by 0 to give NaN, and
                // ranked.first() below throws.
                val meanGp = sessions.map { it.gp }.sum() / sessions.size
                // Best is the highest gp, and on equal gp the newest. Worst is the lowest gp, and
                // on equal gp the oldest.
                val ranked = ranked(sessions)
                val (axes, tags) = candidateProfile(sessions)
                Verdict.SameMaker(
                    sessionCount = sessions.size,
                    meanGp = meanGp,
                    best = ranked.first().ref(),
                    worst = if (sessions.size >= 3) ranked.last().ref() else null,
                    matchScore = PalateFingerprint.matchScore(axes, tags, fp),
                    priceContext = priceContext(vault),
                )
            }
            // Ranks the whole vault, not the matches. take(3) returns fewer picks on a small vault
            // and none on an empty one.
            ShelfMatch.Result.New -> Verdict.New(
                axes = fp.axes,
                aList = ranked(vault).take(3).map { it.ref() },
                priceContext = priceContext(vault),
            )
        }

    /** Ordering by gp desc, then tastingDate desc — shared by the New picks and SameMaker's best/worst. */
    private fun ranked(entries: List<TastingEntry>) =
        entries.sortedWith(compareByDescending<TastingEntry> { it.gp }.thenByDescending { it.tastingDate })

    /**
     * Keeps only the fields the verdict renders, not the full entry.
     */
    private fun TastingEntry.ref() = Ref(title = title, gradeDisplay = gradeDisplay, gp = gp)

    // ---- candidate profile (gp-weighted axes + flavor-tag set) ---------------------

    /**
     * The palate-match comparison target: the candidate's own profile across [sessions] — the gp-weighted
     * mean of each axis (viscosity, boldness, length of story) + the union of their flavor-tag ids.
     */
    private fun candidateProfile(sessions: List<TastingEntry>): Pair<PalateFingerprint.Axes, Set<String>> {
        // Each session's gp is its weight, so higher-graded sessions pull the axes harder.
        // Viscosity 2 at gp 4.0 and 4 at gp 2.0 gives (8 + 8) / 6 ≈ 2.67.
        val w = sessions.map { it.gp }
        val axes = PalateFingerprint.Axes(
            viscosity = weightedMean(sessions.map { it.viscosity.toDouble() }, w),
            boldness = weightedMean(sessions.map { it.boldness.toDouble() }, w),
            lengthOfStory = weightedMean(sessions.map { it.lengthOfStory.toDouble() }, w),
        )
        // The HashSet collapses a tag id that repeats across sessions into one entry.
        val tags = sessions.flatMapTo(HashSet()) { it.flavorTagIds }
        return axes to tags
    }

    /** Falls back to the plain mean when all weights are zero. */
    private fun weightedMean(values: List<Double>, weights: List<Double>): Double {
        val totalW = weights.sum()
        // When every weight is zero this falls back to the plain mean. An empty values list gives
        // 0.0 / 0, which is NaN.
        return if (totalW == 0.0) values.sum() / values.size
        else values.indices.sumOf { weights[it] * values[it] } / totalW
    }

    // ---- my bottle + price context --------------------------------------------------

    /**
     * `null` when fewer than 3 vault entries are both **mine** ([TastingEntry.myBottle])
     * and **have a price** ([TastingEntry.pricePaid]); otherwise the [PriceContext] (median price across
     * that same priced-mine set, and—if it contains any A-grades—the median across just those A-grades).
     */
    private fun priceContext(vault: List<TastingEntry>): PriceContext? {
        // Pairs each mine-flagged entry with its price, so entries with a null price drop out
        // before the gate counts them.
        val priced = vault.filter { it.myBottle }.mapNotNull { e -> e.pricePaid?.let { e to it } }
        // Below 3 priced-mine entries the whole price signal is suppressed, and all three verdicts
        // get null.
        if (priced.size < 3) return null
        val pricedEntries = priced.map { it.first }
        val pricedMine = priced.map { it.second }
        // priced holds at least 3 items here, so the median of all prices is never null.
        return PriceContext(
            medianAll = median(pricedMine)!!,
            // null when no priced-mine entry is A-grade.
            medianAGrade = median(pricedEntries.filter { it.gp >= A_GRADE_THRESHOLD }.mapNotNull { it.pricePaid }),
        )
    }

    private fun median(values: List<Double>): Double? {
        // A null result is what makes medianAGrade null when no priced-mine entry reaches
        // A_GRADE_THRESHOLD.
        if (values.isEmpty()) return null
        val s = values.sorted()
        val n = s.size
        // An even count averages the two middle values, so [10, 20, 30, 40] gives 25. An odd count
        // takes the middle value, so [5, 9, 12] gives 9.
        return if (n % 2 == 1) s[n / 2] else (s[n / 2] + s[n / 2 - 1]) / 2.0
    }

    /** Vault-wide price medians of the priced, mine-flagged entries. */
    data class PriceContext(val medianAll: Double, val medianAGrade: Double?)

    /** A vault entry's identity for rendering — its display title, grade, and gp. */
    data class Ref(val title: String, val gradeDisplay: String, val gp: Double)

    /** gp-history direction across multiple same-bottle sessions. Single session = FLAT. */
    enum class Trend { UP, DOWN, FLAT }

    /**
     * Pure lookup output. Each variant carries everything the recognition surface needs.
     */
    sealed interface Verdict {
        /**
         * One or more prior sessions on the same bottle. [gradeHistory] is the grades newest first, [trend]
         * the gp arc across it, [lastTasted] the most recent session time, [matchScore] the palate-match of
         * the candidate's own profile against the user's fingerprint, [prices] the recorded `pricePaid` for
         * **mine-flagged** sessions only (`myBottle == true`, non-null price), newest first, regardless of
         * the vault-wide gate. [priceContext] is `null` when the price signal is gated off (<3 priced-mine
         * entries in the vault), otherwise the vault-wide medians.
         */
        data class SameBottle(
            val sessionCount: Int,
            val gradeHistory: List<String>,
            val trend: Trend,
            val lastTasted: Long,
            val matchScore: Int,
            val prices: List<Double>,
            val priceContext: PriceContext?,
        ) : Verdict

        /**
         * Same bottle isn't in the vault; some sessions exist on the same producer. [meanGp], [best]/[worst]
         * (the worst is `null` below 3 sessions), [matchScore] the palate-match of the candidate's own
         * profile against the user's fingerprint, [priceContext] the vault-wide price medians (`null` when
         * gated off).
         */
        data class SameMaker(
            val sessionCount: Int,
            val meanGp: Double,
            val best: Ref,
            val worst: Ref?,
            val matchScore: Int,
            val priceContext: PriceContext?,
        ) : Verdict

        /**
         * Nothing on the shelf matches. [axes] is the user's overall axes vector,
         * [priceContext] the vault-wide price medians (`null` when gated off).
         * [aList] is the top-3 vault entries sorted by `gp` desc, then `tastingDate` desc.
         * Empty vault → [aList] is empty.
         */
        data class New(
            val axes: PalateFingerprint.Axes,
            val aList: List<Ref>,
            val priceContext: PriceContext?,
        ) : Verdict
    }
}
