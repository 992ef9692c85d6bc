/*
 * Draws the Insights top app bar. Its back icon calls `popOnce` on the shared `NavController`, and
 * its info icon sets the shared `showHelp` state to true, which the screen body watches to show
 * the help sheet. The title is marked as a heading for accessibility.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/**
 * Top bar of [InsightsScreen]: the title, a back button that pops the screen once, and a help
 * action that opens the help sheet.
 */
internal class InsightsScreenScaffoldContent(
    private val nav: NavController,
    private val showHelp: MutableState<Boolean>,
) {
    /**
     * The opt-in is required because `TopAppBar` is an experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The container uses the background color, so the bar blends with the screen behind it.
        TopAppBar(
            title = { Text("Insights", Modifier.asHeading()) },
            navigationIcon = {
                IconButton({ popOnce(nav) }) {
                    // The "Back" content description is the label screen readers announce for this
                    // icon-only button.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = MaterialTheme.colorScheme.primary)
                }
            },
            actions = {
                IconButton({ setShowHelp(showHelp, true) }) {
                    // The "Help" content description gives this icon-only action its spoken label.
                    Icon(Icons.Outlined.Info, "Help", tint = MaterialTheme.colorScheme.primary)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
        )
    }
}
