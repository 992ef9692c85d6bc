/*
 * Stateless callback that passes "Save" to L3_2.b, along with a value read from the composer
 * through l(Q.b0_2.a) and the constant S0.m_2.h.
 */
package com.velvivex.tastingnotes.ui;

import Q.L3_2;

import T.q_2;

final class ComposableSingletons$CaptureScreenKt$7 implements D3.f_2 {
    public static final ComposableSingletons$CaptureScreenKt$7 INSTANCE = new ComposableSingletons$CaptureScreenKt$7();

    @Override // D3.f_2
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((y.n0_2) scope, (T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(y.n0_2 textButton, T.m_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 17) != 16 || !((q_2) composer).E()) {
            // The trailing integers differ from the plain-label callbacks (196614 and 131034
            // against 6 and 131070), so copying one of those calls here would change more than the
            // label.
            L3_2.b("Save", null, ((Q.Z_2) ((q_2) composer).l(Q.b0_2.a)).a, 0L, null, S0.m_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
        } else {
            ((q_2) composer).S();
        }
    }

    public ComposableSingletons$CaptureScreenKt$7() {}
}
