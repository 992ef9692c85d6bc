/*
 * Stateless callback that passes "Edit" and a value read from the composer through l(Q.b0_2.a) to
 * L3_2.b, or calls the composer's S() when skipping.
 */
package com.velvivex.tastingnotes.ui;

import Q.L3_2;

import T.q_2;

final class ComposableSingletons$CurriculumScreenKt$10 implements D3.f_2 {
    public static final ComposableSingletons$CurriculumScreenKt$10 INSTANCE = new ComposableSingletons$CurriculumScreenKt$10();

    @Override // D3.f_2
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((y.n0_2) scope, (T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(y.n0_2 textButton, T.m_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 17) != 16 || !((q_2) composer).E()) {
            // This call matches the "Read Label" text call in its extra composer value and its
            // trailing 131066, and differs from the 131070 used by the plain labels.
            L3_2.b("Edit", null, ((Q.Z_2) ((q_2) composer).l(Q.b0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            ((q_2) composer).S();
        }
    }

    public ComposableSingletons$CurriculumScreenKt$10() {}
}
