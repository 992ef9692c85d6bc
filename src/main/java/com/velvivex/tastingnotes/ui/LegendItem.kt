package com.velvivex.tastingnotes.ui

/**
 * One chart legend entry: the swatch color, how the series is drawn, and its name.
 */
data class LegendItem(val color: androidx.compose.ui.graphics.Color, val look: SeriesLook, val name: String)
