/*
 * Renders a beverage category's display text as the label of a dropdown item.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.velvivex.tastingnotes.data.BeverageCategory

internal class CategoryItemContent(
    private val category: BeverageCategory,
) {
    @Composable
    operator fun invoke() {
        Text(category.display)
    }
}
