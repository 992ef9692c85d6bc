/*
 * Immutable record for one curriculum step, compared by value across all four fields.
 */
package com.velvivex.tastingnotes.data

data class CurriculumStep(
    val id: String,
    val title: String,
    val brief: String,
    val goal: CurriculumGoal,
)
