/*
 * Shows the library screen with the tasting DAO, the navigation controller and an initial
 * openBottles flag read from the back stack entry.
 */
package com.velvivex.tastingnotes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velvivex.tastingnotes.data.TastingDao

internal class MainActivityLibraryRoute(
    private val dao: TastingDao,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, back: NavBackStackEntry) {
        // Bundle.getBoolean returns false for an absent key, and the elvis handles a null bundle,
        // so the flag is false unless the route sets it.
        val initialOpenBottles = back.arguments?.getBoolean("openBottles") ?: false
        com.velvivex.tastingnotes.ui.LibraryScreen(dao, nav, initialOpenBottles)
    }
}
