/*
 * A one-argument callback that casts its argument to `String`. It hands that string, with the
 * captured `values` and `entry`, to one of four `RevealScreen` update functions chosen by `which`:
 * 0 nose, 1 palate, 2 finish, anything else notes. The update function's result is returned
 * unchanged.
 */
package com.velvivex.tastingnotes.ui;

import D3.c_2;

import com.velvivex.tastingnotes.data.TastingEntry;

import d0.u_2;

public final class RevealFieldChange implements c_2 {
    // Selects which field handler this instance forwards to
    public final int which;
    public final u_2 values;
    public final TastingEntry entry;

    public RevealFieldChange(u_2 values, TastingEntry tastingEntry, int i) {
        this.which = i;
        this.values = values;
        this.entry = tastingEntry;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.which) {
            case 0: {
                TastingEntry tastingEntry = this.entry;
                // A non-`String` argument throws `ClassCastException` here, while null passes
                // through to the update function.
                String text = (String) arg;
                return RevealScreenKt$RevealScreen$4.updateNose(this.values, tastingEntry, text);
            }
            case 1: {
                String text = (String) arg;
                return RevealScreenKt$RevealScreen$4.updatePalate(this.values, this.entry, text);
            }
            case 2: {
                TastingEntry tastingEntry = this.entry;
                String text = (String) arg;
                return RevealScreenKt$RevealScreen$4.updateFinish(this.values, tastingEntry, text);
            }
            // Any `which` outside 0 to 2, such as 3 or -1, updates notes.
            default: {
                TastingEntry tastingEntry = this.entry;
                String text = (String) arg;
                return RevealScreenKt$RevealScreen$4.updateNotes(this.values, tastingEntry, text);
            }
        }
    }
}
