/*
 * Provides a shared three-argument callback instance whose first argument is a w_2 receiver. It
 * passes that receiver to k_2.f along with a name string, then either takes the skip path or calls
 * HelpSheetKt.HelpSheet with HelpScreen.INSIGHTS.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import E3.k_2;
import T.m_2;
import T.q_2;
import com.velvivex.tastingnotes.data.HelpScreen;
import q3.n_2;
import y.w_2;

final class ComposableSingletons$InsightsScreenKt$4 implements f_2 {
    public static final ComposableSingletons$InsightsScreenKt$4 INSTANCE =
        new ComposableSingletons$InsightsScreenKt$4();

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        invoke((w_2) p0, (m_2) p1, ((Number) p2).intValue());
        return n_2.a;
    }

    public final void invoke(w_2 ModalBottomSheet, m_2 composer, int $changed) {
        k_2.f(ModalBottomSheet, "$this$ModalBottomSheet");
        // Skip when nothing changed and the composer allows skipping.
        if ((($changed & 0x11) == 16) && ((q_2) composer).E()) {
            ((q_2) composer).S();
        } else {
            HelpSheetKt.HelpSheet(HelpScreen.INSIGHTS, composer, 6);
        }
    }

    public ComposableSingletons$InsightsScreenKt$4() {}
}
