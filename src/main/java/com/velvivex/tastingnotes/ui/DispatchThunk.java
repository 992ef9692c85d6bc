/*
 * Turns an integer kind into a call to one of twenty-one argument-free factory methods, so one
 * class can act as many different no-argument producers. Invoke returns whatever that factory
 * returns, and the class keeps no state besides kind.
 */
package com.velvivex.tastingnotes.ui;

public final class DispatchThunk implements D3.a_2 {
    public final int kind;

    /**
     * Kind is not checked here; an out-of-range value only shows up as the default branch when
     * invoke runs.
     */
    public DispatchThunk(int i) {
        this.kind = i;
    }

    @Override // D3.a_2
    public final Object invoke() {
        // Cases run from 0 to 19. The value 20, and any value outside that range including
        // negatives, reaches the default and returns UiUtilKt.newStringMap(). A new factory needs
        // its own case before the default, or its kind would get the string map instead.
        switch (this.kind) {
            case 0:
                return DrillScreenKt.newLoadingState();
            case 1:
                return DrillScreenKt.newModifierState();
            case 2:
                return DrillScreenKt.newCommentState();
            case 3:
                return DrillScreenKt.newNoteState();
            case 4:
                return DrillScreenKt.newPriorNoteState();
            case 5:
                return ExchangeScreenKt.createInitialState();
            case 6:
                return FlavorTagsKt.createGroupState();
            case 7:
                return HomeScreenKt.createBooleanState();
            case 8:
                return LibraryScreenKt.createPouredFilterState();
            case 9:
                return OnboardingKt.defaultOnboardingPage();
            case 10:
                return OnboardingKt.createDismissedState();
            case 11:
                return RevealScreenKt.newBooleanState();
            case 12:
                return RevealScreenKt.newTargetIdState();
            case 13:
                return RevealScreenKt.newLabelUriState();
            case 14:
                return SettingsScreenKt.createBooleanState();
            case 15:
                return ShelfCheckScreenKt.rememberBlankText();
            case 16:
                return ShelfCheckScreenKt.rememberBlankTextState();
            case 17:
                return ShelfCheckScreenKt.rememberBlankTextInput();
            case 18:
                return ShelfCheckScreenKt.rememberNullUriState();
            case 19:
                return ThemeKt.defaultPalette();
            default:
                return UiUtilKt.newStringMap();
        }
    }
}
