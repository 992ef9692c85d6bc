package com.velvivex.tastingnotes.ui

import androidx.compose.ui.graphics.Color

/**
 * Extended brand tokens that don't map cleanly onto Material roles.
 */
data class ThreeDCPalette(
    val radarSecondary: Color,
    val positive: Color,
    val negative: Color,
    val mono: Boolean
)
