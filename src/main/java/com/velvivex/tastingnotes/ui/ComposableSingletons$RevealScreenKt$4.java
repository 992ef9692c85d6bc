/*
 * Provides a singleton Function2 body with no row scope. Unless the guard calls S(), it passes the
 * string returned by RevealScreenKt.revealCurrencySymbol() to TextKt.b with default styling.
 */
package com.velvivex.tastingnotes.ui;

import D3.Function2;
import Q.TextKt;
import T.Composer;
import T.ComposerImpl;
import q3.Unit;

final class ComposableSingletons$RevealScreenKt$4 implements Function2 {
    public static final ComposableSingletons$RevealScreenKt$4 INSTANCE = new ComposableSingletons$RevealScreenKt$4();

    public ComposableSingletons$RevealScreenKt$4() {
    }

    /**
     * The bridge takes only two arguments, composer and flags, so there is no receiver to check,
     * unlike the Function3 bodies.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // The two-argument form tests the low two bits. i = 2 gives 2 & 3 = 2, so E() is
        // consulted. i = 3 or i = 0 always calls through to the text.
        if ((i & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).S();
        } else {
            // The symbol is fetched each time this branch runs and is not cached here. The first
            // trailing int is 0, where the row-scope labels pass 6.
            TextKt.b(RevealScreenKt.revealCurrencySymbol(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
