package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The delete button's label in a curriculum block: a community import is
 * removed, anything else is deleted.
 */
internal class CurriculumScreenDeleteButtonLabel(private val communityLabel: Boolean) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val label = if (communityLabel) "Remove" else "Delete"
        Text(
            text = label, color = MaterialTheme.colorScheme.error
        )
    }
}
