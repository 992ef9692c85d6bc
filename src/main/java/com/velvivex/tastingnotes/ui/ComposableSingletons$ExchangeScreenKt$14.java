/*
 * Shared TextButton content showing "Cancel"; its flags and null arguments mirror the "Replace"
 * and "Keep both" variants exactly.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import E3.k_2;
import Q.L3_2;
import T.m_2;
import T.q_2;
import q3.n_2;
import y.n0_2;

final class ComposableSingletons$ExchangeScreenKt$14 implements f_2 {

    public static final ComposableSingletons$ExchangeScreenKt$14 INSTANCE = new ComposableSingletons$ExchangeScreenKt$14();

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((n0_2) receiver, (m_2) composer, ((Number) changed).intValue());
        return n_2.a;
    }

    public ComposableSingletons$ExchangeScreenKt$14() {
    }

    public final void invoke(n0_2 TextButton, m_2 composer, int changed) {
        k_2.f(TextButton, "$this$TextButton");
        if ((changed & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        // The label is a constant, so every call emits the same text, and changing it here changes
        // it for every place that uses INSTANCE.
        L3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
