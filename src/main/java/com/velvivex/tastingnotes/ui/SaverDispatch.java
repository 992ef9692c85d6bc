/*
 * A two-argument callback that picks one of nine functions by `which` and casts both arguments to
 * the types that function takes. Cases 0, 1 and 3 to 8 take an `n_2` first and a value second.
 * Case 2 instead takes an `Integer` and a `String` and calls `HomeScreenKt.identityKey`.
 */
package com.velvivex.tastingnotes.ui;

import c0.n_2;

import com.velvivex.tastingnotes.data.BeverageCategory;
import com.velvivex.tastingnotes.data.TasteGrade;
import com.velvivex.tastingnotes.data.TasteModifier;

import d0.u_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import D3.e_2;

public final class SaverDispatch implements e_2 {
    // Selects which two-argument function this instance forwards to
    public final int which;

    public SaverDispatch(int i) {
        this.which = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.which) {
            case 0:
                // The casts are not checked against `which`. Pairing a `which` with arguments of
                // the wrong type fails with `ClassCastException` at the cast, while null arguments
                // pass the casts.
                return DrillScreenKt.saveOutcome((n_2) first, (DrillOutcome) second);
            case 1:
                return CurriculumScreenKt.saveMap((n_2) first, (Map) second);
            case 2:
                return HomeScreenKt.identityKey((Integer) first, (String) second);
            case 3:
                return UiUtilKt.saveStringSet((n_2) first, (Set) second);
            case 4:
                return UiUtilKt.saveStringList((n_2) first, (List) second);
            case 5:
                return UiUtilKt.saveStringMap((n_2) first, (u_2) second);
            case 6:
                return UiUtilKt.saveCategory((n_2) first, (BeverageCategory) second);
            case 7:
                return UiUtilKt.saveGrade((n_2) first, (TasteGrade) second);
            // Any `which` above 7 or below 0 reaches `saveModifier`, so 8 and 42 behave alike.
            default:
                return UiUtilKt.saveModifier((n_2) first, (TasteModifier) second);
        }
    }
}
