package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable

/** Badge dot on the filter icon while any vault filter is active. */
internal class LibraryScreenFilterBadge(private val hasActiveFilters: Boolean) {
    @Composable
    operator fun invoke(badgedBoxScope: BoxScope) {
        if (hasActiveFilters) Badge()
    }
}
