/*
 * Passes the text "Reopen" to L3_2.b with field a of the Q.Z_2 read from the composer as the third
 * argument, within a y.n0_2 scope. ComposableSingletons$DetailScreenKt wraps this INSTANCE as
 * lambda_12.
 */
package com.velvivex.tastingnotes.ui;

import Q.L3_2;

import T.q_2;

final class ComposableSingletons$DetailScreenKt$4 implements D3.f_2 {
    public static final ComposableSingletons$DetailScreenKt$4 INSTANCE = new ComposableSingletons$DetailScreenKt$4();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((y.n0_2) scope, (T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(y.n0_2 TextButton, T.m_2 composer, int i) {
        // E3.k_2.f is handed the scope and its name before anything else, ahead of the flag test.
        E3.k_2.f(TextButton, "$this$TextButton");
        // For i = 16 the test passes and E() decides; for i = 17 it fails and the label is always
        // passed on.
        if ((i & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        // The colour is looked up on each call that gets past the flag test, not cached in this
        // singleton.
        Q.Z_2 colors = (Q.Z_2) ((q_2) composer).l(Q.b0_2.a);
        L3_2.b("Reopen", null, colors.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
    }

    public ComposableSingletons$DetailScreenKt$4() {}
}
