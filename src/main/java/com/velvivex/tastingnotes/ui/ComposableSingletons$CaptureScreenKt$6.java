/*
 * Stateless two-argument callback that passes the icon from L3_2.a(), the label "Help" and a value
 * read from the composer to Q.w1_2.a.
 */
package com.velvivex.tastingnotes.ui;

import D2.L3_2;

import T.q_2;

final class ComposableSingletons$CaptureScreenKt$6 implements D3.e_2 {
    public static final ComposableSingletons$CaptureScreenKt$6 INSTANCE = new ComposableSingletons$CaptureScreenKt$6();

    @Override // D3.e_2
    public Object invoke(Object composer, Object changed) {
        invoke((T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(T.m_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) != 2 || !((q_2) composer).E()) {
            // This L3_2 is imported from D2, not from Q as in the text callbacks, so it names a
            // different class from theirs.
            s0.f_2 icon = L3_2.a();
            Q.w1_2.a(icon, "Help", null, ((Q.Z_2) ((q_2) composer).l(Q.b0_2.a)).a, composer, 48, 4);
        } else {
            ((q_2) composer).S();
        }
    }

    public ComposableSingletons$CaptureScreenKt$6() {}
}
