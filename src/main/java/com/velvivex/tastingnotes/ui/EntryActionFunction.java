/*
 * Binds a TastingEntry to a kind, so that a one-argument invoke can call one of two semantics
 * helpers with the entry and the argument cast to L0.x_2.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.TastingEntry;

public final class EntryActionFunction implements D3.c_2 {
    public final int kind;
    public final TastingEntry entry;

    public EntryActionFunction(TastingEntry entry, int i) {
        this.kind = i;
        this.entry = entry;
    }

    @Override // D3.c_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RevealScreenKt$RevealScreen$4.setGradeSemantics(this.entry, (L0.x_2) obj);
            default:
                return LibraryScreenKt.applySubtitleSemantics(this.entry, (L0.x_2) obj);
        }
    }
}
