package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** Filter-and-sort icon; its content description tells whether any vault filter is on. The vector is built once and cached. */
internal class LibraryScreenFilterIcon(private val hasActiveFilters: Boolean) {
    @Composable
    operator fun invoke(badgedBoxScope: BoxScope) {
        val filterList = Icons.Filled.FilterList
        val contentDescription = if (hasActiveFilters) "Filter and sort, filters on" else "Filter and sort"
        Icon(filterList, contentDescription, tint = MaterialTheme.colorScheme.primary)
    }
}
