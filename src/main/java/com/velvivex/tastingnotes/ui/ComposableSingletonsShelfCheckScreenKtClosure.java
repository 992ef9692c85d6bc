/*
 * Shared function object whose untyped invoke casts its receiver to w_2 and forwards to the typed
 * invoke. That method passes HelpScreen.SHELF_CHECK to HelpSheetKt.HelpSheet, or calls S() when
 * $changed masks to 16 and E() is true. The receiver is only passed to k_2.f.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import E3.k_2;
import T.m_2;
import T.q_2;
import com.velvivex.tastingnotes.data.HelpScreen;
import q3.n_2;
import y.w_2;

final class ComposableSingletonsShelfCheckScreenKtClosure implements f_2 {
    public static final ComposableSingletonsShelfCheckScreenKtClosure INSTANCE = new ComposableSingletonsShelfCheckScreenKtClosure();

    @Override
    public Object invoke(Object $this$ModalBottomSheet, Object p1, Object p2) {
        invoke((w_2) $this$ModalBottomSheet, (m_2) p1, ((Number) p2).intValue());
        return n_2.a;
    }

    public final void invoke(w_2 $this$ModalBottomSheet, m_2 composer, int $changed) {
        k_2.f($this$ModalBottomSheet, "$this$ModalBottomSheet");
        if ((($changed & 17) != 16 || !((q_2) composer).E())) {
            // The screen constant is fixed here, so showing a different HelpScreen value needs
            // another holder.
            HelpSheetKt.HelpSheet(HelpScreen.SHELF_CHECK, composer, 6);
        } else {
            ((q_2) composer).S();
        }
    }

    public ComposableSingletonsShelfCheckScreenKtClosure() {}
}
