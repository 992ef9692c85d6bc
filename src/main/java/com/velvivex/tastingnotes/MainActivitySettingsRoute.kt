/*
 * Shows the settings screen with the preferences, the current appearance and theme family, their
 * change callbacks, the controller and the tasting DAO, all fixed when the route is constructed.
 */
package com.velvivex.tastingnotes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.ui.AppPrefs

/**
 * appearance and themeFamily are plain String values, so an instance keeps the values it was built
 * with; a new value shows only through a newly built route.
 */
internal class MainActivitySettingsRoute(
    private val prefs: AppPrefs,
    private val appearance: String,
    private val themeFamily: String,
    private val onAppearanceChange: (String) -> Unit,
    private val onThemeChange: (String) -> Unit,
    private val nav: NavHostController,
    private val dao: TastingDao,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // Arguments are positional, so their order must match the parameters of SettingsScreen.
        com.velvivex.tastingnotes.ui.SettingsScreen(
            prefs,
            appearance,
            themeFamily,
            onAppearanceChange,
            onThemeChange,
            nav,
            dao,
        )
    }
}
