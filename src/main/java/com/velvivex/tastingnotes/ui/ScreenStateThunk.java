/*
 * Pairs an s_2 value and a T.b0_2 with a kind, so that a no-argument invoke can call one of four
 * dismiss or back-navigation helpers, passing both in that order.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

public final class ScreenStateThunk implements D3.a_2 {
    public final int kind;
    public final s_2 scope;
    public final T.b0_2 state;

    public ScreenStateThunk(s_2 navController, T.b0_2 mutableState, int i) {
        this.kind = i;
        this.scope = navController;
        this.state = mutableState;
    }

    @Override // D3.a_2
    public final Object invoke() {
        // Kinds 0, 1 and 2 map to the RevealScreen, BlindFlightScreen and CurriculumBuilderScreen
        // helpers. Any other value falls to DrillScreenKt.popAfterDiscard.
        switch (this.kind) {
            case 0:
                return RevealScreenKt$RevealScreen$4.dismissAndPop(this.scope, this.state);
            case 1:
                return BlindFlightScreenKt.dismissAndPop(this.scope, this.state);
            case 2:
                return CurriculumBuilderScreenKt.handleBackNavigation(this.scope, this.state);
            default:
                return DrillScreenKt.popAfterDiscard(this.scope, this.state);
        }
    }
}
