/*
 * Shows the home screen for one navigation destination, forwarding the tasting DAO and navigation
 * controller given at construction.
 */
package com.velvivex.tastingnotes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velvivex.tastingnotes.data.TastingDao

internal class MainActivityHomeRoute(
    private val dao: TastingDao,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        com.velvivex.tastingnotes.ui.HomeScreen(dao, nav)
    }
}
