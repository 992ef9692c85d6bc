package com.velvivex.tastingnotes.data

/** A named group of flavor tags. */
data class FlavorGroup(
    val name: String,
    val tags: List<FlavorTag>,
)
