package com.velvivex.tastingnotes.data

/**
 * A flavor tag.
 *
 *  • id    – the tag's identifier.
 *  • label – display text.
 */
data class FlavorTag(
    val id: String,
    val label: String,
)
