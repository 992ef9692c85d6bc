package com.velvivex.tastingnotes.ui

/**
 * How a chart series is drawn beside its colour, so series never differ by colour alone: the line's
 * [dash] intervals in dp (null for solid), the [marker] at its points and the marker's [width] in dp.
 */
class SeriesLook(val dash: List<Float>?, val marker: SeriesMarker, val width: Float) {
    companion object {
        private val guestMarkers =
            listOf(SeriesMarker.SQUARE, SeriesMarker.TRIANGLE, SeriesMarker.DIAMOND, SeriesMarker.HOLLOW_CIRCLE)

        val Main = SeriesLook(null, SeriesMarker.FILLED_CIRCLE, 6f)
        val Secondary = SeriesLook(listOf(6f, 4f), SeriesMarker.HOLLOW_CIRCLE, 6f)

        /** The look of guest [index]: eight looks, dashed then dotted, each with its own marker. */
        fun guest(index: Int): SeriesLook {
            val i = index.mod(8)
            return SeriesLook(if (i < 4) listOf(6f, 4f) else listOf(2f, 3f), guestMarkers[i % 4], 7f)
        }
    }
}
