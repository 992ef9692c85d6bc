/*
 * Shows a preformatted date string in the primary color, as content for a button's row.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class CaptureScreenDateButtonText(
    private val dateText: String?,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // dateText must be non-null whenever this is composed, because the !! throws otherwise.
        val text = dateText!!
        Text(text, color = MaterialTheme.colorScheme.primary)
    }
}
