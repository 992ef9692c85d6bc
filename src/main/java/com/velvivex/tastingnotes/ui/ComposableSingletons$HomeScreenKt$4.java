/*
 * Callback with a shared INSTANCE that receives a y.n0_2 scope and issues three calls in order:
 * w1_2.a with the a4.a() value and no label, y.d_2.b with a value built from f0.n_2.a and 8, and
 * L3_2.b with the text "Start a Tasting", F2.l_2.b(16) and S0.m_2.i.
 */
package com.velvivex.tastingnotes.ui;

import D2.a4;

import D3.f_2;

import Q.L3_2;

import Q.w1_2;

import T.m_2;

import T.q_2;

final class ComposableSingletons$HomeScreenKt$4 implements f_2 {
    public static final ComposableSingletons$HomeScreenKt$4 INSTANCE = new ComposableSingletons$HomeScreenKt$4();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((y.n0_2) scope, (m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(y.n0_2 $this$Button, m_2 composer, int changed) {
        // Skip recomposition when nothing changed.
        if ((changed & 17) == 16) {
            // This skip check masks with 17 and compares with 16, so changed 16 qualifies but 17
            // or 0 does not.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        w1_2.a(a4.a(), null, null, 0L, composer, 48, 12);
        y.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(f0.n_2.a, 8));
        L3_2.b("Start a Tasting", null, 0L, F2.l_2.b(16), null, S0.m_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
    }

    public ComposableSingletons$HomeScreenKt$4() {}
}
