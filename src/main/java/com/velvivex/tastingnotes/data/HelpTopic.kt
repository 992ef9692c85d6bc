package com.velvivex.tastingnotes.data

/** One help article: its text body and the screens it covers. */
data class HelpTopic(
    val id: String,
    val title: String,
    val screens: List<HelpScreen>,
    val body: String
)
