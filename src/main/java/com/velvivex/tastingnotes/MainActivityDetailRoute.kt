/*
 * Shows the detail screen for the entry whose id comes from the back stack arguments, adding a
 * bottleMetaDao from the app database to the tasting DAO and controller held by the class.
 */
package com.velvivex.tastingnotes

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velvivex.tastingnotes.data.TastingDao

internal class MainActivityDetailRoute(
    private val dao: TastingDao,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, back: NavBackStackEntry) {
        // Current Context from the composition
        val context: Context = LocalContext.current
        // The lookup happens during composition because AppDatabase.get needs the Context read
        // above.
        val bottleMetaDao = com.velvivex.tastingnotes.data.AppDatabase.get(context).bottleMetaDao()
        // A missing id argument reaches the screen as an empty string.
        com.velvivex.tastingnotes.ui.DetailScreen(
            dao,
            bottleMetaDao,
            nav,
            back.arguments?.getString("id").orEmpty(),
        )
    }
}
