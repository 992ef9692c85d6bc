/*
 * Shared content for a sheet whose receiver is typed w_2; unless the skip path returns first, it
 * draws HelpSheetKt.HelpSheet for HelpScreen.EXCHANGE.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import E3.k_2;
import T.m_2;
import T.q_2;
import com.velvivex.tastingnotes.data.HelpScreen;
import q3.n_2;
import y.w_2;

final class ComposableSingletons$ExchangeScreenKt$11 implements f_2 {

    public static final ComposableSingletons$ExchangeScreenKt$11 INSTANCE = new ComposableSingletons$ExchangeScreenKt$11();

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((w_2) receiver, (m_2) composer, ((Number) changed).intValue());
        return n_2.a;
    }

    public ComposableSingletons$ExchangeScreenKt$11() {
    }

    public final void invoke(w_2 ModalBottomSheet, m_2 composer, int changed) {
        // The receiver goes to k_2.f with its label string and is not used again, so the sheet
        // body does not depend on it.
        k_2.f(ModalBottomSheet, "$this$ModalBottomSheet");
        if ((changed & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        HelpSheetKt.HelpSheet(HelpScreen.EXCHANGE, composer, 6);
    }
}
