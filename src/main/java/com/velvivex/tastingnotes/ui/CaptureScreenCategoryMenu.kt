/*
 * Builds one dropdown item per BeverageCategory. Clicking an item writes that category into the
 * shared category state and closes the menu through the shared visibility flag.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.BeverageCategory

internal class CaptureScreenCategoryMenu(
    private val categoryState: MutableState<BeverageCategory>,
    private val categoryMenuState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Items appear in the enum's declaration order.
        for (category in BeverageCategory.entries) {
            // Both states belong to the caller. Setting categoryMenuState to false after storing
            // the pick is what closes the menu.
            DropdownMenuItem(
                text = { CategoryItemContent(category)() },
                onClick = {
                    categoryState.value = category
                    categoryMenuState.value = false
                },
            )
        }
    }
}
