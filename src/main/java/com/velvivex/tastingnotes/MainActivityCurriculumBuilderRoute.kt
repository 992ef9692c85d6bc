/*
 * Shows the curriculum builder screen, passing the navigation controller and the optional edit
 * argument from the back stack entry.
 */
package com.velvivex.tastingnotes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainActivityCurriculumBuilderRoute(private val nav: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, back: NavBackStackEntry) {
        // When there is no arguments bundle or no edit key, the screen receives null.
        com.velvivex.tastingnotes.ui.CurriculumBuilderScreen(nav, back.arguments?.getString("edit"))
    }
}
