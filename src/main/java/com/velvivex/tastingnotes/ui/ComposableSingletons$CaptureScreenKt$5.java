/*
 * Stateless two-argument callback that passes the current result of
 * CaptureScreenKt.currencySymbol() to L3_2.b, or calls the composer's S() when skipping.
 */
package com.velvivex.tastingnotes.ui;

import Q.L3_2;

import T.q_2;

final class ComposableSingletons$CaptureScreenKt$5 implements D3.e_2 {
    public static final ComposableSingletons$CaptureScreenKt$5 INSTANCE = new ComposableSingletons$CaptureScreenKt$5();

    @Override // D3.e_2
    public Object invoke(Object composer, Object changed) {
        invoke((T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(T.m_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) != 2 || !((q_2) composer).E()) {
            // currencySymbol() is called again on each run of this branch, so a changed result is
            // passed on without rebuilding the singleton.
            L3_2.b(CaptureScreenKt.currencySymbol(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((q_2) composer).S();
        }
    }

    public ComposableSingletons$CaptureScreenKt$5() {}
}
