/*
 * Binds one Y_2 value to a kind, so that a no-argument invoke can call one of two phase setters on
 * DrillScreenKt$DrillScreen$5 with it.
 */
package com.velvivex.tastingnotes.ui;

import T.Y_2;

public final class DrillStateThunk implements D3.a_2 {
    public final int kind;
    public final Y_2 state;

    public DrillStateThunk(Y_2 mutableIntState, int i) {
        this.kind = i;
        this.state = mutableIntState;
    }

    @Override // D3.a_2
    public final Object invoke() {
        // Kind 0 selects setPhaseToPour, and every other value selects setPhaseToRate.
        switch (this.kind) {
            case 0:
                return DrillScreenKt$DrillScreen$5.setPhaseToPour(this.state);
            default:
                return DrillScreenKt$DrillScreen$5.setPhaseToRate(this.state);
        }
    }
}
