/*
 * Supplies initial values for screen state. Invoke takes no argument and returns the result of one
 * of thirty no-argument factory methods, picked by caseIndex. Cases 0 to 19 call CaptureScreenKt,
 * case 20 calls CurriculumScreenKt, and cases 21 to 28 plus the default call DrillScreenKt.
 */
package com.velvivex.tastingnotes.ui;

public final class CaptureSupplier implements D3.a_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;

    /**
     * caseIndex is not range-checked. Each index maps to exactly one factory, so reordering or
     * inserting cases would silently hand an existing caller another field's initial value.
     */
    public CaptureSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Example: new CaptureSupplier(9).invoke() returns CaptureScreenKt.initialScore(). The
        // factory is called again on every invoke, and nothing is cached here.
        switch (this.caseIndex) {
            case 0:
                return CaptureScreenKt.initialBottleName();
            case 1:
                return CaptureScreenKt.initialDistillery();
            case 2:
                return CaptureScreenKt.initialRegion();
            case 3:
                return CaptureScreenKt.initialAge();
            case 4:
                return CaptureScreenKt.initialAbv();
            case 5:
                return CaptureScreenKt.initialCask();
            case 6:
                return CaptureScreenKt.initialNose();
            case 7:
                return CaptureScreenKt.initialPalate();
            case 8:
                return CaptureScreenKt.initialFinish();
            case 9:
                return CaptureScreenKt.initialScore();
            case 10:
                return CaptureScreenKt.initialNotes();
            case 11:
                return CaptureScreenKt.initialPhotoUri();
            case 12:
                return CaptureScreenKt.initialPrice();
            case 13:
                return CaptureScreenKt.initialVenue();
            case 14:
                return CaptureScreenKt.initialDate();
            case 15:
                return CaptureScreenKt.initialFillLevel();
            case 16:
                return CaptureScreenKt.initialTags();
            case 17:
                return CaptureScreenKt.initialShowPicker();
            case 18:
                return CaptureScreenKt.initialShowScanner();
            case 19:
                return CaptureScreenKt.initialShowDialog();
            case 20:
                return CurriculumScreenKt.initialExpandedStep();
            case 21:
                return DrillScreenKt.initialDrillGuess();
            case 22:
                return DrillScreenKt.initialDrillRevealed();
            case 23:
                return DrillScreenKt.initialDrillRound();
            case 24:
                return DrillScreenKt.initialDrillScore();
            case 25:
                return DrillScreenKt.initialDrillStreak();
            case 26:
                return DrillScreenKt.initialDrillAnswer();
            case 27:
                return DrillScreenKt.initialDrillOptions();
            case 28:
                return DrillScreenKt.initialDrillHint();
            // Every index outside 0 to 28, such as 29 or any negative number, returns the initial
            // drill-finished value.
            default:
                return DrillScreenKt.initialDrillFinished();
        }
    }
}
