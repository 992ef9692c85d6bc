/*
 * Binds a single captured owner to one of nineteen setter-style handlers across the drill,
 * exchange, insights, library, shelf check, session flight and settings screens. The kind given at
 * construction picks the handler. invoke casts the incoming argument to the type that handler
 * expects before passing it on with the owner. Kinds 0 to 17 have their own case, and any other
 * value reaches the scanned-maker handler.
 */
package com.velvivex.tastingnotes.ui;

import android.net.Uri;

import com.velvivex.tastingnotes.data.BeverageCategory;
import com.velvivex.tastingnotes.data.LabelScan;
import com.velvivex.tastingnotes.data.TasteGrade;
import com.velvivex.tastingnotes.data.TasteModifier;

import java.util.Set;

// One-argument callback that forwards its argument, together with the captured state,
// to the screen handler selected by kind.
public final class ScreenActionDispatcher implements D3.c_2 {

    /**
     * The only captured state; every handler receives it unchanged as its first argument.
     */
    public final T.b0_2 owner;
    public final int kind;

    public ScreenActionDispatcher(T.b0_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            // A wrong argument type for the chosen kind throws ClassCastException here, before the
            // handler runs; a null argument passes the cast.
            case 0: return DrillScreenKt$DrillScreen$5.setModifier(owner, (com.velvivex.tastingnotes.data.TasteModifier) arg);
            case 1: return DrillScreenKt$DrillScreen$5.setNoseNote(owner, (String) arg);
            case 2: return DrillScreenKt$DrillScreen$5.setFlavorNote(owner, (String) arg);
            case 3: return ExchangeScreenKt$ExchangeScreen$2$1$1$2.updateSearchQuery(owner, (String) arg);
            case 4: return InsightsScreenKt$InsightsScreen$2.setFirstId(owner, (String) arg);
            case 5: return InsightsScreenKt$InsightsScreen$2.setSecondId(owner, (String) arg);
            case 6: return LibraryScreenKt$LibraryScreen$1$1$11.onSortChanged(owner, (VaultSort) arg);
            case 7: return LibraryScreenKt$LibraryScreen$1$1$11.onCategoryChanged(owner, (BeverageCategory) arg);
            case 8: return LibraryScreenKt$LibraryScreen$1$1$11.onGradeChanged(owner, (TasteGrade) arg);
            case 9: return LibraryScreenKt$LibraryScreen$1$1$11.onPouredFilterChanged(owner, (PouredFilter) arg);
            case 10: return LibraryScreenKt$LibraryScreen$1$1$11.onTagsChanged(owner, (Set) arg);
            case 11: return ShelfCheckScreenKt$ShelfCheckScreen$4.setManualMaker(owner, (String) arg);
            case 12: return ShelfCheckScreenKt$ShelfCheckScreen$4.setLabelGuess(owner, (String) arg);
            case 13: return LibraryScreenKt.updateSearchQuery(owner, (String) arg);
            case 14: return SessionFlightScreenKt.onGradeChanged(owner, (TasteGrade) arg);
            case 15: return SessionFlightScreenKt.onModifierChanged(owner, (TasteModifier) arg);
            case 16: return SessionFlightScreenKt.setNotes(owner, (String) arg);
            case 17: return SettingsScreenKt.onUriSelected(owner, (android.net.Uri) arg);
            // Catches kind 18 and anything outside 0 to 17, casting the argument to a LabelScan.
            default: return ShelfCheckScreenKt.applyScannedMaker(owner, (LabelScan) arg);
        }
    }
}
