/*
 * Shows the reveal screen for one flight, combining the tasting DAO and controller held by the
 * class with a flight DAO looked up from the app database and the flightId argument.
 */
package com.velvivex.tastingnotes

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velvivex.tastingnotes.data.TastingDao

/**
 * Implements a composable function type, so an instance can be used wherever a composable taking
 * the scope and back stack entry is expected.
 */
internal class MainActivityRevealRoute(
    private val dao: TastingDao,
    private val nav: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, back: NavBackStackEntry) {
        // Current Context from the composition
        val context: Context = LocalContext.current
        val flightDao = com.velvivex.tastingnotes.data.AppDatabase.get(context).flightDao()
        // Unlike the blind flight route, a missing flightId becomes an empty string here rather
        // than null.
        com.velvivex.tastingnotes.ui.RevealScreen(
            dao,
            flightDao,
            nav,
            back.arguments?.getString("flightId").orEmpty(),
        )
    }
}
