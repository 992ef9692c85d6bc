/*
 * Supplies one navigation destination's content: the DAO and nav controller are fixed at
 * construction, and each call turns a back stack entry into a capture screen.
 */
package com.velvivex.tastingnotes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.ui.CaptureScreen

// Destination content: hands the back stack entry's arguments on to CaptureScreen.
class MainActivityCaptureRoute(
    private val dao: TastingDao,
    private val nav: NavHostController
) {
    /**
     * Declared as operator so the instance can be called like a function taking the animation
     * scope and entry.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, back: NavBackStackEntry) {
        // Each argument is null when the entry has no arguments bundle or lacks that key.
        CaptureScreen(
            dao = dao,
            nav = nav,
            editId = back.arguments?.getString("id"),
            retasteId = back.arguments?.getString("retasteId"),
            initialMaker = back.arguments?.getString("maker"),
            initialBarcode = back.arguments?.getString("barcode"),
            code = back.arguments?.getString("code")
        )
    }
}
