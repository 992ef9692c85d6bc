/*
 * Provides the share dropdown's entries as a class implementing a ColumnScope composable function
 * type, so an instance can be passed wherever column-scoped menu content is expected; the caller
 * owns shareMenu, the visibility flag both entries write.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The share menu content; picking an option closes the menu, then runs the matching share action.
 */
internal class ExchangeScreenShareMenuItems(
    private val onShareLink: () -> Unit,
    private val onSharePicture: () -> Unit,
    private val shareMenu: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // shareMenu is cleared before onShareLink runs, so the menu is already dismissed when the
        // action starts.
        DropdownMenuItem(
            text = { Text(Strings.yourSharingShareLink) },
            onClick = {
                shareMenu.value = false
                onShareLink()
            },
        )
        // Same order as the link entry: close first, then call onSharePicture.
        DropdownMenuItem(
            text = { Text(Strings.yourSharingSharePicture) },
            onClick = {
                shareMenu.value = false
                onSharePicture()
            },
        )
    }
}
