/*
 * Hands HelpScreen.DETAIL and the composer to HelpSheetKt.HelpSheet, with 6 as the final argument,
 * inside a y.w_2 scope. ComposableSingletons$DetailScreenKt wraps this INSTANCE as lambda_11.
 */
package com.velvivex.tastingnotes.ui;

import T.q_2;

import com.velvivex.tastingnotes.data.HelpScreen;

final class ComposableSingletons$DetailScreenKt$3 implements D3.f_2 {
    public static final ComposableSingletons$DetailScreenKt$3 INSTANCE = new ComposableSingletons$DetailScreenKt$3();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The three-argument form casts scope to y.w_2 and composer to T.m_2; a wrong type throws
        // before HelpSheet is reached.
        invoke((y.w_2) scope, (T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(y.w_2 ModalBottomSheet, T.m_2 composer, int i) {
        E3.k_2.f(ModalBottomSheet, "$this$ModalBottomSheet");
        // HelpSheet is skipped only when i & 17 is 16 and E() returns true, after S() runs.
        if ((i & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        HelpSheetKt.HelpSheet(HelpScreen.DETAIL, composer, 6);
    }

    public ComposableSingletons$DetailScreenKt$3() {}
}
