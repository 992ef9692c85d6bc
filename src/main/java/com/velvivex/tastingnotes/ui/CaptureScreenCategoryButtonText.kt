/*
 * Renders the currently selected beverage category's display text in the theme's primary color, as
 * content for a button's row.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.BeverageCategory

internal class CaptureScreenCategoryButtonText(
    private val categoryState: MutableState<BeverageCategory>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Reading categoryState.value during composition makes this text recompose whenever the
        // selected category changes.
        val display = categoryState.value.display
        Text(display, color = MaterialTheme.colorScheme.primary)
    }
}
