/*
 * Bridges the filter bottom sheet and the screen's state. Each MutableState passed in supplies the
 * sheet's current value, and each handler the sheet gets writes one new value back into the
 * matching state, so whatever reads that state recomposes with it. The companion functions take
 * the states as parameters rather than reading the class fields. The reset handler is the only one
 * that writes all five states in one call.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.BeverageCategory
import com.velvivex.tastingnotes.data.TasteGrade

/**
 * Content of the vault filter bottom sheet: hands the current sort and filters and their change
 * handlers to [VaultFilterSheet]; [resetAllFilters] is the clear action that restores the defaults.
 */
internal class LibraryScreenFilterSheetContent(
    private val filterPoured: MutableState<PouredFilter>,
    private val sort: MutableState<VaultSort>,
    private val filterCategory: MutableState<BeverageCategory?>,
    private val filterGrade: MutableState<TasteGrade?>,
    private val filterTags: MutableState<Set<String>>,
) {
    @Composable
    operator fun invoke(modalBottomSheetScope: ColumnScope) {
        // Arguments are positional, so their order must match VaultFilterSheet's parameters: each
        // current value is followed by its setter, and the reset action comes last.
        VaultFilterSheet(
            sort.value,
            { s: VaultSort -> onSortChanged(sort, s) },
            filterCategory.value,
            { c: BeverageCategory? -> onCategoryChanged(filterCategory, c) },
            filterGrade.value,
            { g: TasteGrade? -> onGradeChanged(filterGrade, g) },
            filterPoured.value,
            { f: PouredFilter -> onPouredFilterChanged(filterPoured, f) },
            filterTags.value,
            { t: Set<String> -> onTagsChanged(filterTags, t) },
            { resetAllFilters(sort, filterCategory, filterGrade, filterTags, filterPoured) },
        )
    }

    private companion object {
        fun onSortChanged(sort: MutableState<VaultSort>, it: VaultSort) { sort.value = it }

        fun onCategoryChanged(filterCategory: MutableState<BeverageCategory?>, c: BeverageCategory?) { filterCategory.value = c }

        fun onGradeChanged(filterGrade: MutableState<TasteGrade?>, g: TasteGrade?) { filterGrade.value = g }

        fun onTagsChanged(filterTags: MutableState<Set<String>>, it: Set<String>) { filterTags.value = it }

        /**
         * Returns every control to its default: recent-first sort, no category, no grade, an empty
         * tag set and the ALL poured filter. A filter added to the sheet needs its own reset line
         * here.
         */
        fun resetAllFilters(
            sort: MutableState<VaultSort>,
            filterCategory: MutableState<BeverageCategory?>,
            filterGrade: MutableState<TasteGrade?>,
            filterTags: MutableState<Set<String>>,
            filterPoured: MutableState<PouredFilter>,
        ) {
            sort.value = VaultSort.RECENT
            filterCategory.value = null
            filterGrade.value = null
            filterTags.value = emptySet()
            filterPoured.value = PouredFilter.ALL
        }

        fun onPouredFilterChanged(filterPoured: MutableState<PouredFilter>, it: PouredFilter) { filterPoured.value = it }
    }
}
