/*
 * Renders the chosen beverage category's display text as a composable that takes a RowScope, such
 * as a button's content slot.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.BeverageCategory

// The category-selector label, showing the chosen category in the primary color.
internal class BlindFlightScreenCategoryLabel(
    private val category: MutableState<BeverageCategory>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Reading category.value here recomposes the label whenever the shared selection changes;
        // the scope argument is unused.
        Text(category.value.display, color = MaterialTheme.colorScheme.primary)
    }
}
