/*
 * Provides a singleton Function3 body for a Button row scope. It passes the fixed label "Reveal"
 * to TextKt.b with FontWeight.i in the weight position, or calls S() when the changed-flags guard
 * and E() both hold.
 */
package com.velvivex.tastingnotes.ui;

import D3.Function3;
import E3.Intrinsics;
import Q.TextKt;
import S0.FontWeight;
import T.Composer;
import T.ComposerImpl;
import q3.Unit;
import y.RowScope;

final class ComposableSingletons$RevealScreenKt$5 implements Function3 {
    public static final ComposableSingletons$RevealScreenKt$5 INSTANCE = new ComposableSingletons$RevealScreenKt$5();

    public ComposableSingletons$RevealScreenKt$5() {
    }

    /**
     * Erased entry point: it casts to RowScope and Composer, unboxes the flags with
     * Number.intValue, and returns Unit.a.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.f(Button, "$this$Button");
        // Worked case: i = 16 masks to 16 and may skip. i = 0 masks to 0, so "Reveal" is always
        // passed on.
        if ((i & 17) == 16 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).S();
        } else {
            FontWeight defaults = FontWeight.e;
            // Because FontWeight.i is supplied, the trailing ints here are 196614 and 131038. The
            // default-style labels use 6 and 131070.
            TextKt.b("Reveal", null, 0L, 0L, null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
        }
    }
}
