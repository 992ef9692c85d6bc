/*
 * Stores an s_2 value and a string with a kind, so that a no-argument invoke can call one of two
 * navigate methods with both.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

public final class FlightKeyThunk implements D3.a_2 {
    public final int kind;
    public final s_2 key;
    public final String scope;

    /**
     * The key field receives the navController argument and scope receives the string; invoke
     * passes them in that order.
     */
    public FlightKeyThunk(s_2 navController, String str, int i) {
        this.kind = i;
        this.key = navController;
        this.scope = str;
    }

    @Override // D3.a_2
    public final Object invoke() {
        // Kind 0 calls navigateToSessionResults, and every other value calls navigateToReveal.
        switch (this.kind) {
            case 0:
                return RevealScreenKt$RevealScreen$4.navigateToSessionResults(this.key, this.scope);
            default:
                return SessionFlightScreenKt$SessionFlightScreen$4.navigateToReveal(this.key, this.scope);
        }
    }
}
