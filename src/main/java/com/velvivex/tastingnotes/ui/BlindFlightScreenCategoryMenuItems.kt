/*
 * Builds the dropdown content for picking a beverage category, writing the choice into state
 * shared with the label and closing the menu through its open flag.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.BeverageCategory

// The category menu: one item per category; picking one selects it and closes the menu.
internal class BlindFlightScreenCategoryMenuItems(
    private val category: MutableState<BeverageCategory>,
    private val categoryMenu: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Items follow the enum's declaration order; setting categoryMenu to false is what hides
        // the menu, because its visibility lives in state passed in by the caller.
        BeverageCategory.entries.forEach { c ->
            DropdownMenuItem(
                text = { Text(c.display) },
                onClick = {
                    category.value = c
                    categoryMenu.value = false
                },
            )
        }
    }
}
