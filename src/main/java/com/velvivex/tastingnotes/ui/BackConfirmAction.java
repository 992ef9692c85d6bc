/*
 * A no-argument action that sends one call to a back-handling function on one of three screens.
 * The `which` value set at construction picks the screen. Every call passes the same `hasChanges`,
 * `navController` and `dialogState` captured by the constructor.
 */
package com.velvivex.tastingnotes.ui;

import D3.a_2;

import M1.s_2;

import T.b0_2;

public final class BackConfirmAction implements a_2 {
    // Selects which screen's handler this instance forwards to
    public final int which;
    public final boolean hasChanges;
    public final s_2 navController;
    public final b0_2 dialogState;

    public BackConfirmAction(boolean z, s_2 navController, b0_2 mutableState, int i) {
        this.which = i;
        this.hasChanges = z;
        this.navController = navController;
        this.dialogState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return RevealScreenKt$RevealScreen$3$2.closeOrConfirm(this.hasChanges, this.navController, this.dialogState);
            case 1:
                return BlindFlightScreenKt.confirmDiscardOrExit(this.hasChanges, this.navController, this.dialogState);
            // Any `which` other than 0 or 1, including negative values, falls through to the
            // curriculum builder handler, so 2 and 7 behave alike.
            default:
                return CurriculumBuilderScreenKt.confirmOrLeave(this.hasChanges, this.navController, this.dialogState);
        }
    }
}
