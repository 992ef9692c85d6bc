/*
 * Groups colour values stored as Ints with a mono flag that defaults to false.
 */
package com.velvivex.tastingnotes.ui

internal data class Spec(
    val bg: Int,
    val surface: Int,
    val accent: Int,
    val onAccent: Int,
    val text: Int,
    val textSecondary: Int,
    val divider: Int,
    val radarSecondary: Int,
    val mono: Boolean = false,
)
