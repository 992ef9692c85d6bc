/*
 * Assembles the Exchange screen's Material 3 top app bar, putting the back-arrow and help-icon
 * objects into its navigation and actions slots over the screen's background colour.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/**
 * The top app bar of the Exchange screen: the title, the back arrow and the help icon.
 */
internal class ExchangeScreenTopBar(
    private val nav: NavController,
    private val showHelp: MutableState<Boolean>,
) : @Composable () -> Unit {

    /**
     * TopAppBar is experimental in Material 3, so this opt-in lets the call compile.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        val title: @Composable () -> Unit = { Text("The Snug", Modifier.asHeading()) }
        val navigationIcon = ExchangeScreenNavLambda(nav)
        val actions = ExchangeScreenHelpLambda(showHelp)
        val colorScheme = MaterialTheme.colorScheme
        // The actions slot runs with RowScope as receiver, so this hands that scope to the help
        // icon.
        TopAppBar(
            title, Modifier, { navigationIcon() }, { actions(this) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = colorScheme.background),
        )
    }
}
