package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.BeverageCategory
import com.velvivex.tastingnotes.data.TasteGrade

/**
 * Content of the vault filter bottom sheet: hands the current sort and filters and their change
 * handlers to [VaultFilterSheet]; [resetAllFilters] is the clear action that restores the defaults.
 */
internal class LibraryScreenLibraryScreenClosure1x1x11(
    private val filterPoured: T.b0_2<PouredFilter>,
    private val sort: T.b0_2<VaultSort>,
    private val filterCategory: T.b0_2<BeverageCategory?>,
    private val filterGrade: T.b0_2<TasteGrade?>,
    private val filterTags: T.b0_2<Set<String>>,
) : Function3<y.w_2, T.m_2, Int, Unit> {
    override fun invoke(modalBottomSheetScope: y.w_2, m: T.m_2, i: Int) {
        if (i and 0x11 == 0x10 && (m as T.q_2).E()) {
            m.S()
            return
        }
        val currentSort = sortValue(sort)
        val composer = m as T.q_2
        composer.Y(-17753417)
        var onSort = composer.N()
        if (onSort === T.l_2.a) {
            onSort = { s: VaultSort -> onSortChanged(sort, s) }
            composer.i0(onSort)
        }
        composer.r(false)
        val currentCategory = categoryValue(filterCategory)
        composer.Y(-17751775)
        var onCategory = composer.N()
        if (onCategory === T.l_2.a) {
            onCategory = { c: BeverageCategory? -> onCategoryChanged(filterCategory, c) }
            composer.i0(onCategory)
        }
        composer.r(false)
        val currentGrade = gradeValue(filterGrade)
        composer.Y(-17749922)
        var onGrade = composer.N()
        if (onGrade === T.l_2.a) {
            onGrade = { g: TasteGrade? -> onGradeChanged(filterGrade, g) }
            composer.i0(onGrade)
        }
        composer.r(false)
        val currentPoured = pouredValue(filterPoured)
        composer.Y(-17748129)
        val pouredChanged = composer.g(filterPoured)
        var onPoured = composer.N()
        if (pouredChanged || onPoured === T.l_2.a) {
            onPoured = { f: PouredFilter -> onPouredFilterChanged(filterPoured, f) }
            composer.i0(onPoured)
        }
        composer.r(false)
        val currentTags = tagsValue(filterTags)
        composer.Y(-17746371)
        var onTags = composer.N()
        if (onTags === T.l_2.a) {
            onTags = { t: Set<String> -> onTagsChanged(filterTags, t) }
            composer.i0(onTags)
        }
        composer.r(false)
        composer.Y(-17744563)
        val clearChanged = composer.g(filterPoured)
        var onClear = composer.N()
        if (clearChanged || onClear === T.l_2.a) {
            onClear = { resetAllFilters(sort, filterCategory, filterGrade, filterTags, filterPoured) }
            composer.i0(onClear)
        }
        composer.r(false)
        VaultFilterSheet(
            currentSort,
            onSort as (VaultSort) -> Unit,
            currentCategory,
            onCategory as (BeverageCategory?) -> Unit,
            currentGrade,
            onGrade as (TasteGrade?) -> Unit,
            currentPoured,
            onPoured as (PouredFilter) -> Unit,
            currentTags,
            onTags as (Set<String>) -> Unit,
            onClear as () -> Unit,
            composer,
            805506096,
            0,
        )
    }

    private companion object {
        fun onSortChanged(sort: T.b0_2<VaultSort>, it: VaultSort) = setSort(sort, it)

        fun onCategoryChanged(filterCategory: T.b0_2<BeverageCategory?>, c: BeverageCategory?) = setCategory(filterCategory, c)

        fun onGradeChanged(filterGrade: T.b0_2<TasteGrade?>, g: TasteGrade?) = setGrade(filterGrade, g)

        fun onTagsChanged(filterTags: T.b0_2<Set<String>>, it: Set<String>) = setTags(filterTags, it)

        fun resetAllFilters(
            sort: T.b0_2<VaultSort>,
            filterCategory: T.b0_2<BeverageCategory?>,
            filterGrade: T.b0_2<TasteGrade?>,
            filterTags: T.b0_2<Set<String>>,
            filterPoured: T.b0_2<PouredFilter>,
        ) {
            setSort(sort, VaultSort.RECENT)
            setCategory(filterCategory, null)
            setGrade(filterGrade, null)
            setTags(filterTags, emptySet())
            setPoured(filterPoured, PouredFilter.ALL)
        }

        fun onPouredFilterChanged(filterPoured: T.b0_2<PouredFilter>, it: PouredFilter) = setPoured(filterPoured, it)
    }
}
