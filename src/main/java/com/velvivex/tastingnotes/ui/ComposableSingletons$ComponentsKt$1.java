/*
 * Stateless two-argument callback that passes the icon from e4.a(), no label, a value from
 * c_2.m(f0.n_2.a, Q.r1_2.b) and 0L to Q.w1_2.a.
 */
package com.velvivex.tastingnotes.ui;

import D2.e4;

import T.q_2;

final class ComposableSingletons$ComponentsKt$1 implements D3.e_2 {
    public static final ComposableSingletons$ComponentsKt$1 INSTANCE = new ComposableSingletons$ComponentsKt$1();

    @Override // D3.e_2
    public Object invoke(Object composer, Object changed) {
        invoke((T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(T.m_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) != 2 || !((q_2) composer).E()) {
            // Unlike the other icon callbacks, this one passes a fixed 0L instead of reading a
            // value from the composer, and 8 instead of 4 as the last argument.
            Q.w1_2.a(e4.a(), null, androidx.compose.foundation.layout.c_2.m(f0.n_2.a, Q.r1_2.b), 0L, composer, 48, 8);
        } else {
            ((q_2) composer).S();
        }
    }

    public ComposableSingletons$ComponentsKt$1() {}
}
