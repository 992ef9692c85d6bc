/*
 * Callback with a shared INSTANCE that receives a y.w_2 scope; beyond the skip check its body is
 * only HelpSheetKt.HelpSheet(null, composer, 6). The HomeScreen holder wraps it as lambda_5.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;

import T.m_2;

import T.q_2;

final class ComposableSingletons$HomeScreenKt$5 implements f_2 {
    public static final ComposableSingletons$HomeScreenKt$5 INSTANCE = new ComposableSingletons$HomeScreenKt$5();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((y.w_2) scope, (m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(y.w_2 $this$ModalBottomSheet, m_2 composer, int changed) {
        // Skip recomposition when nothing changed.
        if ((changed & 17) == 16) {
            // changed & 17 must equal 16 before E() is consulted, e.g. 48 & 17 = 16.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        HelpSheetKt.HelpSheet(null, composer, 6);
    }

    public ComposableSingletons$HomeScreenKt$5() {}
}
