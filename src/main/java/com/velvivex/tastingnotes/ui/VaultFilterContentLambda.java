/*
 * Captures the whole vault filter state (sort, category, grade, poured filter and tag set), a
 * change callback for each of them, a try callback and two bit sets. When invoked, it forwards all
 * of them, with the invoke-time values, to VaultFilterKt.renderVaultFilterSheet. Every field is
 * final, so one instance always renders the same captured state.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.BeverageCategory;
import com.velvivex.tastingnotes.data.TasteGrade;

import java.util.Set;

public final class VaultFilterContentLambda implements D3.e_2 {
    public final VaultSort val$sort;
    public final BeverageCategory val$category;
    public final int val$changedBits;
    public final TasteGrade val$grade;
    public final Set val$tags;

    public final D3.c_2 val$onCategory;
    public final D3.c_2 val$onGrade;
    public final D3.c_2 val$onSort;
    public final D3.c_2 val$onPoured;
    public final D3.c_2 val$onTag;
    public final D3.a_2 val$onTry;
    public final PouredFilter val$pouredState;

    public final int val$rawStepBits;

    @Override
    public final Object invoke(Object composer, Object changed) {
        final T.m_2 typedComposer = (T.m_2) composer;
        final int changedFlags = (Integer) changed;
        // The argument order pairs each value with its callback (sort, onSort, category,
        // onCategory and so on) and follows the constructor, not the field declaration order; keep
        // the two in step when adding a filter.
        return VaultFilterKt.renderVaultFilterSheet(val$sort, val$onSort, val$category, val$onCategory, val$grade, val$onGrade, val$pouredState, val$onPoured, val$tags, val$onTag, this.val$onTry, val$changedBits, val$rawStepBits, typedComposer, changedFlags);
    }

    /**
     * changedBits and rawStepBits are passed through unchanged as the two trailing ints before the
     * invoke-time values.
     */
    public VaultFilterContentLambda(final VaultSort sort, final D3.c_2 onSort, final BeverageCategory category, final D3.c_2 onCategory, final TasteGrade grade, final D3.c_2 onGrade, final PouredFilter pouredState, final D3.c_2 onPoured, final Set tags, final D3.c_2 onTag, final D3.a_2 onTry, final int changedBits, final int rawStepBits) {
        this.val$sort = sort;
        this.val$onSort = onSort;
        this.val$category = category;
        this.val$onCategory = onCategory;
        this.val$grade = grade;
        this.val$onGrade = onGrade;
        this.val$pouredState = pouredState;
        this.val$onPoured = onPoured;
        this.val$tags = tags;
        this.val$onTag = onTag;
        this.val$onTry = onTry;
        this.val$changedBits = changedBits;
        this.val$rawStepBits = rawStepBits;
    }
}
