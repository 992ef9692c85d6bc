package com.velvivex.tastingnotes.data

import java.util.UUID

/**
 * A completed flight drill.
 */
data class DrillResult(
    val id: String = UUID.randomUUID().toString(),
    /** UNIX timestamp, **milliseconds**. */
    val completedAt: Long = System.currentTimeMillis(),
    /** Drill kind; defaults to "consistency". */
    val kind: String = "consistency",
    val bottleKey: String,
    val score: Int,
    val detail: String = "",
)
