/*
 * Holds single-argument converters selected by caseIndex. They parse raw strings into modifiers,
 * categories or grades, restore collections from ArrayLists, filter or format shelf-check input,
 * and describe a radar series.
 */
package com.velvivex.tastingnotes.ui;

import java.util.ArrayList;

public final class UtilityTransformFunction implements D3.c_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;

    /**
     * No other state is kept, so instances with the same caseIndex behave identically.
     */
    public UtilityTransformFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
            case 0:
                return OnboardingKt.onboardingSemantics((L0.x_2) input);
            case 1:
                return ShelfCheckScreenKt.filterInput((String) input);
            case 2:
                return ShelfCheckScreenKt.currencyCharSequence((Double) input);
            case 3:
                return Spoken.describeSeries((Spoken.RadarSeries) input);
            case 4:
                return UiUtilKt.modifierFromRaw((String) input);
            case 5:
                // Cases 5 to 7 all take an ArrayList and differ only in what they restore: a set,
                // a list or a map.
                return UiUtilKt.restoreStringSet((ArrayList) input);
            case 6:
                return UiUtilKt.restoreStringList((ArrayList) input);
            case 7:
                return UiUtilKt.restoreStringMap((ArrayList) input);
            case 8:
                return UiUtilKt.categoryFromRaw((String) input);
            // Any index above 8 or below 0 parses a grade.
            default:
                return UiUtilKt.gradeFromRaw((String) input);
        }
    }
}
