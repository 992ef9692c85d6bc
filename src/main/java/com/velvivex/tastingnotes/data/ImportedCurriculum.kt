package com.velvivex.tastingnotes.data

import java.util.UUID

/** A stored curriculum together with its raw payload. */
data class ImportedCurriculum(
    val id: String = UUID.randomUUID().toString(),
    val curriculumId: String,
    val title: String = "",
    val payload: String = "",
    val importedAt: Long = System.currentTimeMillis(),
    val authored: Boolean = false,
)
