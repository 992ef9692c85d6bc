/*
 * A no-argument action holding two state objects. When `which` is 0 it calls
 * `CaptureScreenKt.onLeaveRequested`, otherwise `DrillScreenKt.revealIfUnsaved`. Either way it
 * passes `firstState` then `secondState` and returns the result.
 */
package com.velvivex.tastingnotes.ui;

import D3.a_2;

import T.b0_2;

public final class StatePairAction implements a_2 {
    // Selects which screen's handler this instance forwards to
    public final int which;
    public final b0_2 firstState;
    public final b0_2 secondState;

    public StatePairAction(b0_2 mutableState, b0_2 mutableState2, int i) {
        this.which = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return CaptureScreenKt.onLeaveRequested(this.firstState, this.secondState);
            // Any `which` other than 0, including negatives, lands here.
            default:
                return DrillScreenKt.revealIfUnsaved(this.firstState, this.secondState);
        }
    }
}
