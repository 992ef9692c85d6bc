/*
 * Draws an info icon button for a row slot such as app bar actions; tapping it only writes true
 * into the shared showHelp state.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The bar's help icon; tapping it turns on [showHelp] so the help dialog appears.
 */
internal class ExchangeScreenHelpLambda(
    private val showHelp: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // Nothing here sets the flag back to false, so hiding help is up to its reader.
        val onHelp = { showHelp.value = true }
        IconButton(onHelp) {
            Icon(Icons.Outlined.Info, "Help", tint = MaterialTheme.colorScheme.primary)
        }
    }
}
