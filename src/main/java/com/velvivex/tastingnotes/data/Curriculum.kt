package com.velvivex.tastingnotes.data

/**
 * A tasting "course": an ordered list of steps, each tied to a goal.
 */
data class Curriculum(val id: String, val title: String, val subtitle: String, val steps: List<CurriculumStep>)
