/*
 * A no-argument action that forwards its six captured values to
 * `CaptureScreenKt.onExitDialogConfirmed` and returns that call's result. All fields are final, so
 * every invocation sees the values given at construction.
 */
package com.velvivex.tastingnotes.ui;

import D3.a_2;

import M1.s_2;

import T.b0_2;

import android.content.Context;

public final class CaptureExitAction implements a_2 {
    public final boolean hasChanges;
    public final s_2 navController;
    public final b0_2 dialogState;
    public final b0_2 entryState;
    public final b0_2 photoState;
    public final Context context;

    public CaptureExitAction(boolean z, s_2 navController, b0_2 mutableState, b0_2 mutableState2, b0_2 mutableState3, Context context) {
        this.hasChanges = z;
        this.navController = navController;
        this.dialogState = mutableState;
        this.entryState = mutableState2;
        this.photoState = mutableState3;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        b0_2 mutableState = this.dialogState;
        b0_2 mutableState2 = this.entryState;
        // The three state objects go out in constructor order: `dialogState`, `entryState`,
        // `photoState`, matching `mutableState`, `mutableState2`, `mutableState3`. Swapping
        // constructor arguments swaps them here too.
        return CaptureScreenKt.onExitDialogConfirmed(this.hasChanges, this.navController, mutableState, mutableState2, this.photoState, this.context);
    }
}
