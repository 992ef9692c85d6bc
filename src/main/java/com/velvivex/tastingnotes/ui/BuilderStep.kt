/*
 * An immutable value holding a builder step's id, title, brief, tag set and base curriculum goal.
 */
package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.CurriculumGoal

internal data class BuilderStep(
    val id: String,
    val title: String,
    val brief: String,
    val tags: Set<String>,
    val baseGoal: CurriculumGoal,
)
