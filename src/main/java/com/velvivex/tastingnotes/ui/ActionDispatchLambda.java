/*
 * Packs thirty no-argument UI actions into one D3.a_2 type. The constructor stores a shared T.b0_2
 * state and a variant number, and invoke() uses the variant to pick a static screen helper and
 * calls it with that state. Cases 0 to 28 each name one helper, and every other number reaches
 * InsightsScreenKt.invokeOpenPicker. Whatever the chosen helper returns is handed back unchanged.
 */
package com.velvivex.tastingnotes.ui;

// Lambda wrapping a method call
public final class ActionDispatchLambda implements D3.a_2 {
    /**
     * The one state object that every helper receives, whichever case runs; it is passed on as is.
     */
    public final T.b0_2 state;
    /**
     * Selects the helper in invoke(); because it is fixed at construction, an instance always runs
     * the same action.
     */
    public final int variant;

    public ActionDispatchLambda(T.b0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The variant number is the only link between a stored instance and its helper, so
        // renumbering or reordering cases changes which action an existing number triggers. Cases
        // 3 to 5 are three helpers on SettingsScreenKt$SettingsScreen$6, and adjacent pairs such
        // as 13/14, 15/16, 17/18 and 21/22 close and open on the same screen.
        switch (this.variant) {
            case 0: {
                return SessionFlightScreenKt$SessionFlightScreen$6.clearEditing(this.state);
            }
            case 1: {
                return SettingsScreenKt$SettingsScreen$1$3.clearPendingRestore(this.state);
            }
            case 2: {
                return SettingsScreenKt$SettingsScreen$4$3.clearPendingFolderRestore(this.state);
            }
            case 3: {
                return SettingsScreenKt$SettingsScreen$6.closeDialog(this.state);
            }
            case 4: {
                return SettingsScreenKt$SettingsScreen$6.openDialog(this.state);
            }
            case 5: {
                return SettingsScreenKt$SettingsScreen$6.toggleDialog(this.state);
            }
            case 6: {
                return ShelfCheckScreenKt$ShelfCheckScreen$3$2.openHelp(this.state);
            }
            case 7: {
                return BlindFlightScreenKt.showDiscardDialog(this.state);
            }
            case 8: {
                return BlindFlightScreenKt.clearDiscardFlag(this.state);
            }
            case 9: {
                return BlindFlightScreenKt.hidePourDialog(this.state);
            }
            case 10: {
                return CaptureScreenKt.onDiscardCancelled(this.state);
            }
            case 11: {
                return CaptureScreenKt.onDatePickerDismissed(this.state);
            }
            case 12: {
                return CaptureScreenKt.onDialogDismissed(this.state);
            }
            case 13: {
                return CurriculumBuilderScreenKt.closeEditor(this.state);
            }
            case 14: {
                return CurriculumBuilderScreenKt.openEditor(this.state);
            }
            case 15: {
                return CurriculumScreenKt.closeDialog(this.state);
            }
            case 16: {
                return CurriculumScreenKt.openDialog(this.state);
            }
            case 17: {
                return DetailScreenKt.closeMenu(this.state);
            }
            case 18: {
                return DetailScreenKt.openMenu(this.state);
            }
            case 19: {
                return DrillScreenKt.clearSavingFlag(this.state);
            }
            case 20: {
                return DrillScreenKt.clearRevealFlag(this.state);
            }
            case 21: {
                return ExchangeScreenKt.closeDialog(this.state);
            }
            case 22: {
                return ExchangeScreenKt.openDialog(this.state);
            }
            case 23: {
                return HomeScreenKt.dismissCustomizeSheet(this.state);
            }
            case 24: {
                return HomeScreenKt.closeCustomizeSheet(this.state);
            }
            case 25: {
                return HomeScreenKt.hideRemoveSampleDialog(this.state);
            }
            case 26: {
                return HomeScreenKt.showBottomSheet(this.state);
            }
            case 27: {
                return HomeScreenKt.openCustomizeSheet(this.state);
            }
            case 28: {
                return HomeScreenKt.showRemoveSampleDialog(this.state);
            }
        }
        // Reached for 29 and for any number outside 0 to 28, negatives included.
        return InsightsScreenKt.invokeOpenPicker(this.state);
    }
}
