/*
 * Takes the icon from D2.L3_2.a(), not Q.L3_2, and the colour from the composer, then passes both
 * with the description "Help" to Q.w1_2.a. ComposableSingletons$DetailScreenKt wraps this INSTANCE
 * as lambda_2.
 */
package com.velvivex.tastingnotes.ui;

import D2.L3_2;

import T.q_2;

final class ComposableSingletons$DetailScreenKt$9 implements D3.e_2 {
    public static final ComposableSingletons$DetailScreenKt$9 INSTANCE = new ComposableSingletons$DetailScreenKt$9();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(T.m_2 composer, int i) {
        // If i & 3 is 2 and E() returns true, S() runs and the icon is never fetched.
        if ((i & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        s0.f_2 icon = L3_2.a();
        Q.Z_2 colors = (Q.Z_2) ((q_2) composer).l(Q.b0_2.a);
        // The 48 and 4 passed here match those in the "Delete" icon file; only the icon and
        // description differ.
        Q.w1_2.a(icon, "Help", null, colors.a, composer, 48, 4);
    }

    public ComposableSingletons$DetailScreenKt$9() {}
}
