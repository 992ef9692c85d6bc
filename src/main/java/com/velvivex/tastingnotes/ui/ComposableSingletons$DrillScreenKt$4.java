/*
 * Passes the text "Phone handed over" to L3_2.b inside a y.n0_2 scope, with S0.m_2.i as the sixth
 * argument in place of null. The two int flags also differ from the plain labels (196614 and
 * 131038 instead of 6 and 131070).
 */
package com.velvivex.tastingnotes.ui;

import Q.L3_2;

import T.q_2;

final class ComposableSingletons$DrillScreenKt$4 implements D3.f_2 {
    public static final ComposableSingletons$DrillScreenKt$4 INSTANCE = new ComposableSingletons$DrillScreenKt$4();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((y.n0_2) scope, (T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(y.n0_2 Button, T.m_2 composer, int i) {
        // The scope and its name reach E3.k_2.f before the flag test, so this runs on every call.
        E3.k_2.f(Button, "$this$Button");
        // Only i & 17 equal to 16 with E() true skips the label, after S() runs; i = 17 always
        // reaches L3_2.b.
        if ((i & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        S0.m_2 defaults = S0.m_2.e;
        L3_2.b("Phone handed over", null, 0L, 0L, null, S0.m_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
    }

    public ComposableSingletons$DrillScreenKt$4() {}
}
