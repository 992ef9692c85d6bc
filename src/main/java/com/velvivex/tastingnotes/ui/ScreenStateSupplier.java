/*
 * Produces an initial value for one of many screen states, selected by kind, each time invoke
 * runs. Kind 0 yields the empty lock action, and kinds 1 to 19 yield the blind flight screen's
 * initial states: text, notes, names, categories, grades, ratings, flavor tags, prices and flags.
 * Kind 20 upward yields the capture screen's states, and every kind of 29 or more, and any
 * negative kind, falls to the event name state.
 */
package com.velvivex.tastingnotes.ui;

public final class ScreenStateSupplier implements D3.a_2 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppLockKt.emptyLockAction();

            case 1:
                return BlindFlightScreenKt.createEmptyStringState();

            case 2:
                return BlindFlightScreenKt.createEmptyCommentState();

            case 3:
                return BlindFlightScreenKt.createEmptyNoteState();

            case 4:
                return BlindFlightScreenKt.createFlightNameState();

            case 5:
                return BlindFlightScreenKt.createCategoryState();

            case 6:
                return BlindFlightScreenKt.createNullValueState();

            case 7:
                return BlindFlightScreenKt.createGradeState();

            case 8:
                return BlindFlightScreenKt.createNullableIntegerState();

            case 9:
                return BlindFlightScreenKt.newFlavorTagsState();

            case 10:
                return BlindFlightScreenKt.createPourRatingState();

            case 11:
                return BlindFlightScreenKt.createAromaRatingState();

            case 12:
                return BlindFlightScreenKt.createTasteRatingState();

            case 13:
                return BlindFlightScreenKt.createEmptySetState();

            case 14:
                return BlindFlightScreenKt.createModifierState();

            case 15:
                return BlindFlightScreenKt.createRatingState();

            case 16:
                return BlindFlightScreenKt.createFalseFlagState();

            case 17:
                return BlindFlightScreenKt.newMarketValueState();

            case 18:
                return BlindFlightScreenKt.newPricePaidState();

            case 19:
                return BlindFlightScreenKt.newFlavorState();

            // Kinds 20 to 28 and the default branch all come from CaptureScreenKt.
            case 20:
                return CaptureScreenKt.newTastingDateState();

            case 21:
                return CaptureScreenKt.newNotesState();

            case 22:
                return CaptureScreenKt.createSipCountState();

            case 23:
                return CaptureScreenKt.createDialogVisibleState();

            case 24:
                return CaptureScreenKt.createEmptyTextState();

            case 25:
                return CaptureScreenKt.createEmptyListState();

            case 26:
                return CaptureScreenKt.newBarcodeState();

            case 27:
                return CaptureScreenKt.newBottlingNotesState();

            case 28:
                return CaptureScreenKt.newPhotoPathsState();

            default:
                return CaptureScreenKt.newEventNameState();
        }
    }

    /**
     * For example, kind 22 calls createSipCountState, while kind 35 falls to the default and calls
     * newEventNameState, just as 29 does.
     */
    public ScreenStateSupplier(final int kind) {
        this.kind = kind;
    }
}
