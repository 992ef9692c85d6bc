/*
 * Replaces thirty parameterless callbacks on the blind flight, capture, curriculum, detail, drill,
 * exchange, insights, library and reveal screens with one class. Each instance captures one
 * MutableState and a mode. invoke passes that state to the selected function and returns its Unit.
 * The state is the only input, so which change happens is decided entirely by the mode chosen at
 * construction.
 */
package com.velvivex.tastingnotes.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument lambda over a single captured state; {@code mode} selects the
 * action applied to it.
 */
public final class MultiThunk implements Function0 {
    /**
     * Modes 0 to 3 go to BlindFlightScreen, 4 to 10 CaptureScreen, 11 and 12 CurriculumScreen, 13
     * to 19 DetailScreenKt, 20 DrillScreen, 21 to 24 ExchangeScreen, 25 and 26 InsightsScreen, 27
     * LibraryScreen, and 28 and default RevealScreen.
     */
    public final int mode;

    /**
     * The only value handed to each target; it is not checked for null before being passed on.
     */
    public final MutableState state;

    public MultiThunk(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Anything other than 0 to 28 falls through to clearLibraryTarget, so a mistyped mode
        // still runs a reveal action instead of failing.
        switch (mode) {
            case 0: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$5$3.showHelpOnClick(state);
                return result;
            }
            case 1: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.resetRoute(state);
                return result;
            }
            case 2: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.closeCategoryMenu(state);
                return result;
            }
            case 3: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.addGuest(state);
                return result;
            }
            case 4: {
                // Mode 4 targets a different CaptureScreen lambda ($4$3) from modes 5 to 9 ($5)
                // and mode 10 ($8); the state given must be the one that lambda expects.
                Unit result = CaptureScreenKt$CaptureScreen$4$3.enableHelp(state);
                return result;
            }
            case 5: {
                Unit result = CaptureScreenKt$CaptureScreen$5.selectMyBottle(state);
                return result;
            }
            case 6: {
                Unit result = CaptureScreenKt$CaptureScreen$5.selectElsewhere(state);
                return result;
            }
            case 7: {
                Unit result = CaptureScreenKt$CaptureScreen$5.hideLabelSourceMenu(state);
                return result;
            }
            case 8: {
                Unit result = CaptureScreenKt$CaptureScreen$5.showDatePicker(state);
                return result;
            }
            case 9: {
                Unit result = CaptureScreenKt$CaptureScreen$5.selectBottleOption(state);
                return result;
            }
            case 10: {
                Unit result = CaptureScreenKt$CaptureScreen$8.onDatePickerDismissed(state);
                return result;
            }
            case 11: {
                Unit result = CurriculumScreenKt$CurriculumScreen$2$2.showHelp(state);
                return result;
            }
            case 12: {
                Unit result = CurriculumScreenKt$CurriculumScreen$8.dismissDelete(state);
                return result;
            }
            case 13: {
                // Mode 13 sits with the DetailScreen modes but targets the BottleMetaEditor lambda
                // in the same file, not DetailScreen itself.
                Unit result = DetailScreenKt$BottleMetaEditor$7.dismissOpenPicker(state);
                return result;
            }
            case 14: {
                // Modes 14 to 17 share one DetailScreen lambda and 18 and 19 another, so each mode
                // must be paired with the state its own lambda expects.
                Unit result = DetailScreenKt$DetailScreen$1$3.openDeleteConfirm(state);
                return result;
            }
            case 15: {
                Unit result = DetailScreenKt$DetailScreen$1$3.openShareMenu(state);
                return result;
            }
            case 16: {
                Unit result = DetailScreenKt$DetailScreen$1$3.openHelp(state);
                return result;
            }
            case 17: {
                Unit result = DetailScreenKt$DetailScreen$1$3.closeShareMenu(state);
                return result;
            }
            case 18: {
                Unit result = DetailScreenKt$DetailScreen$2.dismissHelp(state);
                return result;
            }
            case 19: {
                Unit result = DetailScreenKt$DetailScreen$2.dismissDeleteDialog(state);
                return result;
            }
            case 20: {
                Unit result = DrillScreenKt$DrillScreen$4$2.openHelp(state);
                return result;
            }
            case 21: {
                Unit result = ExchangeScreenKt$ExchangeScreen$1$2.showHelpDialog(state);
                return result;
            }
            case 22: {
                Unit result = ExchangeScreenKt$ExchangeScreen$2.hideHelp(state);
                return result;
            }
            case 23: {
                Unit result = ExchangeScreenKt$ExchangeScreen$2.clearSelection(state);
                return result;
            }
            case 24: {
                Unit result = ExchangeScreenKt$ExchangeScreen$2.clearPendingRemove(state);
                return result;
            }
            case 25: {
                Unit result = InsightsScreenKt$InsightsScreen$1$2.openHelp(state);
                return result;
            }
            case 26: {
                Unit result = InsightsScreenKt$InsightsScreen$2.closeHelp(state);
                return result;
            }
            case 27: {
                Unit result = LibraryScreenKt$LibraryScreen$1$1$9.hideOxidizingInfo(state);
                return result;
            }
            case 28: {
                Unit result = RevealScreenKt$RevealScreen$4.hideDiscardDialog(state);
                return result;
            }
            default: {
                // Reached by mode 29 and by every other unlisted value.
                Unit result = RevealScreenKt$RevealScreen$4.clearLibraryTarget(state);
                return result;
            }
        }
    }
}
