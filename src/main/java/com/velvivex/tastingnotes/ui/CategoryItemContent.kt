package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.velvivex.tastingnotes.data.BeverageCategory

internal class CategoryItemContent(
    private val category: BeverageCategory,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(category.display)
    }
}
