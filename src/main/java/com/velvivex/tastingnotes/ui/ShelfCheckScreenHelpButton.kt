/*
 * Help button for a RowScope slot, such as a row of app bar actions. It shows "?" and sets the
 * shared showHelp state to true when tapped.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ShelfCheckScreenHelpButton(
    private val showHelp: MutableState<Boolean>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        IconButton(onClick = { showHelp.value = true }) {
            Text("?")
        }
    }
}
