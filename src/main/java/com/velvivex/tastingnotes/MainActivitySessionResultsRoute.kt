/*
 * Shows the results screen for one session flight, taking the flight, guest and guest rating DAOs
 * from a single app database lookup, along with the controller and the flightId argument.
 */
package com.velvivex.tastingnotes

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Holds only the navigation controller; every DAO is obtained during composition from the Context.
 */
internal class MainActivitySessionResultsRoute(
    private val nav: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, back: NavBackStackEntry) {
        // Current Context from the composition
        val context: Context = LocalContext.current
        // One database handle supplies all three DAOs, so they are read from the same
        // AppDatabase.get result.
        val db = com.velvivex.tastingnotes.data.AppDatabase.get(context)
        // A missing flightId argument reaches the screen as an empty string.
        com.velvivex.tastingnotes.ui.SessionResultsScreen(
            db.flightDao(),
            db.flightGuestDao(),
            db.guestRatingDao(),
            nav,
            back.arguments?.getString("flightId").orEmpty(),
        )
    }
}
