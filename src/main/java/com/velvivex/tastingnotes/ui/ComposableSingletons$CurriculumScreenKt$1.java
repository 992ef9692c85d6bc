/*
 * Stateless callback that hands HelpScreen.CURRICULA and the composer to HelpSheetKt.HelpSheet, or
 * calls the composer's S() when the skip test passes.
 */
package com.velvivex.tastingnotes.ui;

import T.q_2;

import com.velvivex.tastingnotes.data.HelpScreen;

final class ComposableSingletons$CurriculumScreenKt$1 implements D3.f_2 {
    public static final ComposableSingletons$CurriculumScreenKt$1 INSTANCE = new ComposableSingletons$CurriculumScreenKt$1();

    @Override // D3.f_2
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((y.w_2) scope, (T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(y.w_2 modalBottomSheetScope, T.m_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 17) != 16 || !((q_2) composer).E()) {
            HelpSheetKt.HelpSheet(HelpScreen.CURRICULA, composer, 6);
        } else {
            ((q_2) composer).S();
        }
    }

    public ComposableSingletons$CurriculumScreenKt$1() {}
}
