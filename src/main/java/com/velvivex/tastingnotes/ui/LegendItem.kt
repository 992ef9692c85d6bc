package com.velvivex.tastingnotes.ui

/**
 * One chart legend entry: the swatch color, how the series is drawn, and its name.
 */
data class LegendItem(val color: m0.u_2, val look: SeriesLook, val name: String)
