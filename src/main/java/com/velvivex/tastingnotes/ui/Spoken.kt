package com.velvivex.tastingnotes.ui

import kotlin.math.abs

/**
 * Spoken descriptions of the app's figures, as whole phrases for screen readers.
 *
 * Everything in this file is a pure function of its inputs.
 */
object Spoken {

    /** "Page 5 of 7, Tasting Notes": the position in the pager followed by the page [title]. */
    fun page(current: Int, total: Int, title: String): String =
        "Page $current of $total, $title"

    /** The ordinal form of a place: "5th", "12th", "21st". */
    fun rank(place: Int): String {
        // 11, 12 and 13 take "th" in every hundred (11th, 112th), so they are tested before the
        // last digit.
        val tail = place % 100
        val suffix = when {
            tail in 11..13 -> "th"
            place % 10 == 1 -> "st"
            place % 10 == 2 -> "nd"
            place % 10 == 3 -> "rd"
            else -> "th"
        }
        return "$place$suffix"
    }

    /** The three whole-number scores as words: "Viscosity 2 of 5, Boldness 4 of 5, ...". */
    fun scores(viscosity: Int, boldness: Int, storyLength: Int): String =
        "Viscosity $viscosity of 5, Boldness $boldness of 5, Length of Story $storyLength of 5"

    /**
     * The whole radar chart as one sentence. Each series is read as its name, if any,
     * followed by its values on the three axes.
     */
    fun radar(series: List<RadarSeries>): String = buildString {
        append("Radar chart. ")
        if (series.size == 1 && series[0].name == null) {
            // A single unnamed series is read without a label.
            append(axes(series[0]))
            append(", out of 5.")
        } else {
            // Unnamed series in a list are read without a label, giving just their axes.
            append(series.joinToString(" ") { s -> "${s.name?.plus(": ") ?: ""}${axes(s)}." })
            append(" Out of 5.")
        }
    }

    /** The values of one series on the three axes. */
    private fun axes(series: RadarSeries): String =
        "Viscosity ${number(series.v)}, " +
                "Boldness ${number(series.b)}, " +
                "Length of Story ${number(series.l)}"

    /**
     * A number rounded half-up to one decimal, with a trailing ".0" dropped: "4.0" is said
     * as "4".
     */
    fun number(value: Double): String {
        // The small epsilon keeps values that should sit exactly on a half, but land just
        // below it as doubles, rounding up.
        val v = kotlin.math.floor(value * 10.0 + 0.5 + 1e-9) / 10.0
        // Either signed zero passes this check, so a zero is never read with a minus sign.
        if (v == 0.0) return "0"
        // Locale.ROOT keeps "." as the decimal separator, so removeSuffix(".0") also works where
        // the device locale writes "4,0".
        return java.lang.String.format(java.util.Locale.ROOT, "%.1f", v).removeSuffix(".0")
    }

    /**
     * The drift of an axis, as words: "Sweet steady", "Firm up 0.8". Changes below 0.05
     * read as steady, since they would round to 0.
     */
    fun drift(axis: String, change: Double): String = when {
        // Below 0.05 the change would be spoken as "0". For example, 0.05 becomes "up 0.1".
        abs(change) < 0.05 -> "$axis steady"
        change > 0 -> "$axis up ${number(abs(change))}"
        else -> "$axis down ${number(abs(change))}"
    }

    /** An unrealized gain or loss with its formatted amount. */
    fun money(unrealized: Boolean, formatted: String): String =
        (if (unrealized) "Unrealized gain" else "Unrealized loss") + ", $formatted"

    /** A tasting grade as spoken: "Grade B plus". */
    fun grade(display: String): String = "Grade " + gradeWords(display)

    /**
     * One grade as words: "B+" becomes "B plus", "B-" becomes "B minus". A grade that does
     * not start with a letter is read as "hidden".
     */
    fun gradeWords(display: String): String {
        val base = display.trim()
        // Digits, dashes or other non-letter marks make the whole grade "hidden".
        if (base.isEmpty() || !base.first().isLetter()) return "hidden"
        // Drops the trailing sign, so "B+" gives "B". When there is no sign, the else branch
        // returns the whole grade instead.
        val letter = base.dropLast(1).trim()
        return when (base.last()) {
            '+' -> "$letter plus"
            '-', '−' -> "$letter minus"  // ASCII hyphen-minus and U+2212 minus sign
            else -> base
        }
    }

    /**
     * A bottle's life as one sentence: the span of tastings, then the grade, then the fill.
     * Grade and fill are given as a range only when there is more than one tasting and the
     * two ends differ.
     */
    fun bottleLife(
        tastings: Int,
        first: String,
        last: String,
        firstGrade: String,
        lastGrade: String,
        startFill: Int?,
        endFill: Int?,
    ): String = listOfNotNull(
        if (tastings == 1) "Bottle life, 1 tasting on $first."
        else "Bottle life, $tastings tastings from $first to $last.",
        if (tastings == 1 || gradeWords(firstGrade) == gradeWords(lastGrade))
            "Grade ${gradeWords(firstGrade)}."
        else "Grade ${gradeWords(firstGrade)} to ${gradeWords(lastGrade)}.",
        when {
            startFill == null && endFill == null -> null
            // When only one end is known, that value is read on its own.
            startFill == null || endFill == null -> "Fill ${startFill ?: endFill} percent."
            // A single tasting reads only the start fill, even if the end fill differs.
            tastings == 1 || startFill == endFill -> "Fill $startFill percent."
            else -> "Fill $startFill to $endFill percent."
        },
    ).joinToString(" ")

    /** One series of the radar chart: an optional name and its values on the three axes. */
    data class RadarSeries(
        val name: String?,
        val v: Double,
        val b: Double,
        val l: Double,
    )
}
