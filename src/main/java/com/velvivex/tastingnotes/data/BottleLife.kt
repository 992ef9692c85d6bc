package com.velvivex.tastingnotes.data

/**
 * Summaries of one bottle's readings over its life: where the dram stood at
 * its best, its fill, and how long the bottle has been open.
 */
object BottleLife {

    /** One reading of the bottle. */
    data class Point(
        val date: Long,
        val gp: Double,
        val v: Int,
        val b: Int,
        val l: Int,
        val fill: Int?
    )

    /** The readings as points, oldest first. */
    fun points(entries: List<TastingEntry>): List<Point> =
        entries.sortedBy { it.tastingDate }.map {
            Point(it.tastingDate, it.gp, it.viscosity, it.boldness, it.lengthOfStory, it.fillPercent)
        }

    /**
     * The index of the dram at its best: highest gp, with the later reading
     * winning ties. 0 for an empty list.
     */
    fun peakIndex(points: List<Point>): Int {
        var best = 0
        for (i in points.indices) {
            val p = points[i]
            val peak = points[best]
            // Because of >=, a tie on both gp and date goes to the later index.
            if (p.gp > peak.gp || p.gp == peak.gp && p.date >= peak.date) {
                best = i
            }
        }
        return best
    }

    /**
     * The bottle's fill as half a phrase ("around the middle", "nearly
     * full"). Null without an estimate.
     */
    fun peakFillPhrase(fillPercent: Int?): String? {
        val level = fillPercent ?: return null
        // Lower bounds are inclusive and checked from the top: 80 is "nearly full", 79 is "in its
        // upper half".
        return when {
            level >= 80 -> "nearly full"
            level >= 55 -> "in its upper half"
            level >= 30 -> "around the middle"
            level >= 10 -> "running low"
            else -> "down to the dregs"
        }
    }

    /**
     * Whole days from [openedAtMs] to [nowMs]; zero for an opening in the
     * future. A difference that overflows saturates instead of throwing.
     */
    fun openDays(openedAtMs: Long, nowMs: Long): Long {
        val elapsed = try {
            Math.subtractExact(nowMs, openedAtMs)
        } catch (e: ArithmeticException) {
            // Overflow happens only when the signs differ. If now is ahead, the true gap is huge
            // and positive; otherwise it is negative and clamps to zero.
            if (nowMs > openedAtMs) Long.MAX_VALUE else 0L
        }
        // Integer division floors the result: 86,399,999 ms gives 0 days.
        return (if (elapsed < 0) 0 else elapsed) / 86_400_000L
    }

    /**
     * How long the bottle has been open: days until two months, months
     * after, "Opened today" before the first full day.
     */
    fun durationLabel(daysOpen: Long, opened: Boolean): String {
        val span = when {
            // Months are counted as 30 days, so 60 to 89 days all read "2 months".
            daysOpen >= 60 -> "Open ${daysOpen / 30} months"
            daysOpen >= 1 -> "Open $daysOpen days"
            else -> "Opened today"
        }
        return if (opened) "$span · finished" else span
    }
}
