package com.velvivex.tastingnotes.data

/**
 * Local timeline metadata for a bottle the user owns, keyed by [bottleKey].
 */
data class BottleMeta(
    val bottleKey: String,
    val openedAt: Long? = null,     // epoch millis
    val finishedAt: Long? = null,   // epoch millis — set => bottle is CLOSED (never nudges)
    val note: String = ""           // optional free-text
)
