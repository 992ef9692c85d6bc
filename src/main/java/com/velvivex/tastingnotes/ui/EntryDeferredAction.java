/*
 * Pairs an s_2 value with a tasting entry and, when invoked, hands both to one of four entry
 * handlers chosen by caseIndex. Case 0 targets the curriculum step screen, case 1 opens the entry
 * from the detail screen, and case 2 and the default run two further detail-screen actions.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import com.velvivex.tastingnotes.data.TastingEntry;

public final class EntryDeferredAction implements D3.a_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final s_2 screenState;
    public final TastingEntry tastingEntry;

    public EntryDeferredAction(s_2 navController, TastingEntry tastingEntry, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screenState = navController;
        this.tastingEntry = tastingEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return CurriculumStepDetailScreenKt$CurriculumStepDetailScreen$4.openStepEntry(this.screenState, this.tastingEntry);
            case 1:
                return DetailScreenKt$DetailScreen$1$3.openEntry(this.screenState, this.tastingEntry);
            case 2:
                return DetailScreenKt$DetailScreen$2.onEntryAction(this.screenState, this.tastingEntry);
            // Index 3 and above, or any negative index, lands here.
            default:
                return DetailScreenKt$DetailScreen$2.onEntryFollowUp(this.screenState, this.tastingEntry);
        }
    }
}
