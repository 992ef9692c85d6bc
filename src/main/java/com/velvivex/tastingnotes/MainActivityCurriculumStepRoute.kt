/*
 * Shows the detail screen for one curriculum step, named by the cid and sid arguments of the back
 * stack entry, together with the tasting DAO and navigation controller.
 */
package com.velvivex.tastingnotes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velvivex.tastingnotes.data.TastingDao

internal class MainActivityCurriculumStepRoute(
    private val dao: TastingDao,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, back: NavBackStackEntry) {
        // orEmpty turns a missing cid or sid into an empty string, so the screen never receives
        // null for either.
        com.velvivex.tastingnotes.ui.CurriculumStepDetailScreen(
            dao,
            nav,
            back.arguments?.getString("cid").orEmpty(),
            back.arguments?.getString("sid").orEmpty(),
        )
    }
}
