package com.velvivex.tastingnotes.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** One home screen card: its texts, its icon and the route it opens. */
data class HomeCardSpec(
    val id: String,
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val route: String,
)
