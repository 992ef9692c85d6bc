/*
 * Draws the label "Remove " followed by the given name in the theme's error colour; the RowScope
 * argument is not used, and an empty name leaves just "Remove ".
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ExchangeScreenRemoveFriendLabel(
    private val name: String,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        val text = "Remove " + name
        val color = MaterialTheme.colorScheme.error
        Text(text, color = color)
    }
}
