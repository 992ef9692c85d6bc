package com.velvivex.tastingnotes.data

/**
 * Flight-drill bottle selection math.
 *
 * Everything here is pure: no Android, no database, no clock except one
 * `nowMillis` argument.
 */
object DrillMath {
    /** Input: one prior tasting, already reduced to the fields relevant to drill selection. */
    data class Prior(
        val bottleKey: String,
        val tastingDate: Long,
        val v: Int,
        val b: Int,
        val l: Int,
        val gp: Double,
    )

    /** Output projection of [chooseBottle]: the chosen bottle with its per-bottle means. */
    data class Candidate(
        val bottleKey: String,
        val priorCount: Int,
        val oldestTasted: Long,
        val meanV: Double,
        val meanB: Double,
        val meanL: Double,
        val meanGp: Double,
    )

    /** Plain arithmetic mean of integer scores. */
    private fun meanInt(values: List<Int>): Double =
        if (values.isEmpty()) 0.0 else values.sum().toDouble() / values.size

    /** Plain arithmetic mean of grade points. */
    private fun meanDouble(values: List<Double>): Double =
        if (values.isEmpty()) 0.0 else values.sum() / values.size

    /** Recently-drilled cooldown: 30 days in milliseconds. */
    const val DEFAULT_COOLDOWN_MILLIS: Long = 30L * 24 * 60 * 60 * 1000

    /**
     * Picks the bottle to drill:
     *  1. Sort priors once by (bottleKey, tastingDate, v, b, l, gp), all ascending.
     *  2. Group into per-bottle bundles and visit bottle keys in lexicographic order.
     *  3. Exclude any bundle whose bottleKey was drilled within [cooldownMillis] of [nowMillis] (strict
     *     less-than; a gap of exactly [cooldownMillis] is NOT excluded).
     *  4. Among remaining bundles pick the earliest oldestTasted; strict less-than -- first key in lexicographic
     *     order wins ties.
     *  5. Means are per-bottle plain arithmetic means (meanInt/meanDouble above).
     */
    fun chooseBottle(
        priors: List<Prior>,
        lastDrillAt: Map<String, Long>,
        nowMillis: Long,
        cooldownMillis: Long = DEFAULT_COOLDOWN_MILLIS,
    ): Candidate? {
        // A fixed order inside each bundle keeps the floating-point sum behind meanGp the same
        // whatever order priors arrive in.
        val sorted = priors.sortedWith(
            compareBy<Prior>(
                { it.bottleKey },
                { it.tastingDate },
                { it.v },
                { it.b },
                { it.l },
                { it.gp },
            )
        )
        val grouped = LinkedHashMap<String, MutableList<Prior>>()
        for (p in sorted) grouped.getOrPut(p.bottleKey) { mutableListOf() }.add(p)
        val keyOrder = grouped.keys.sorted()
        var chosen: Candidate? = null
        var bestDate = Long.MAX_VALUE
        for (key in keyOrder) {
            val bundle = grouped.getValue(key)
            val lastDate = lastDrillAt[key]
            // A bottle never drilled gets an unbounded gap, so it is never in cooldown; a
            // lastDrillAt after nowMillis gives a negative gap and is excluded.
            val gap = if (lastDate == null) Long.MAX_VALUE else nowMillis - lastDate
            if (gap < cooldownMillis) continue
            val d = bundle.minOf { it.tastingDate }
            // Strict less-than with keys visited in ascending order lets the lexicographically
            // first bottle win a tie on oldestTasted.
            if (d < bestDate) {
                bestDate = d
                chosen = Candidate(
                    bottleKey = key,
                    priorCount = bundle.size,
                    oldestTasted = d,
                    meanV = meanInt(bundle.map { it.v }),
                    meanB = meanInt(bundle.map { it.b }),
                    meanL = meanInt(bundle.map { it.l }),
                    meanGp = meanDouble(bundle.map { it.gp }),
                )
            }
        }
        // Null when priors is empty or every bottle is still in cooldown.
        return chosen
    }

    /**
     * Consistency 0–100 from the drift of a blind re-rating against the bottle's means: the same rule as
     * [CalibrationMath.consistencyScore] (axes drift out of 12 weighs 0.6, grade drift capped at 2 weighs 0.4).
     */
    fun score(dv: Double, db: Double, dl: Double, dgp: Double): Int {
        // Axis drift is not capped, so a total above 12 drives raw below zero before the clamp.
        val delta = Math.abs(dv) + Math.abs(db) + Math.abs(dl)
        // Grade drift beyond 2 counts as 2, so it can cost at most 40 points.
        val pointsWeight = minOf(Math.abs(dgp), 2.0)
        val raw = (1.0 - (0.6 * (delta / 12.0) + 0.4 * (pointsWeight / 2.0))) * 100.0
        // Rounds half up, then clamps, e.g. dv=db=dl=1, dgp=0.5: 1 - (0.6*3/12 + 0.4*0.5/2) =
        // 0.75, giving 75.
        return Math.floor(raw + 0.5).toInt().coerceIn(0, 100)
    }

    /** Entries of owned bottles that are not part of any of the given drill flights. */
    fun priorEntries(entries: List<TastingEntry>, drillFlightIds: Set<String>): List<TastingEntry> {
        val keyset = BottleOwnership.ownedKeys(entries)
        return entries.filter { e ->
            val k = e.bottleKey
            // Entries without a bottle key are dropped; entries outside any flight are kept.
            k != null && k in keyset && (e.flightId == null || e.flightId !in drillFlightIds)
        }
    }
}
