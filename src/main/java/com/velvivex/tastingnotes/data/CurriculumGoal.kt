package com.velvivex.tastingnotes.data

/** What a learning step asks the taster to find; null bounds are open. */
data class CurriculumGoal(
    val tags: List<String> = emptyList(),
    val category: String? = null,
    val minViscosity: Int? = null,
    val maxViscosity: Int? = null,
    val minBoldness: Int? = null,
    val maxBoldness: Int? = null,
    val minLengthOfStory: Int? = null,
    val maxLengthOfStory: Int? = null,
)
