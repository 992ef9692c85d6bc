/*
 * Singleton callback that takes three arguments and fills a sheet slot with the help content for
 * HelpScreen.BLIND_FLIGHT, passing its own composer along with 6. The generic invoke unboxes the
 * int and returns n_2.a.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import E3.k_2;
import T.m_2;
import T.q_2;
import q3.n_2;
import y.w_2;

import com.velvivex.tastingnotes.data.HelpScreen;

final class ComposableSingletons$BlindFlightScreenKt$1 implements f_2 {
    public static final ComposableSingletons$BlindFlightScreenKt$1 INSTANCE = new ComposableSingletons$BlindFlightScreenKt$1();

    public ComposableSingletons$BlindFlightScreenKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((w_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return n_2.a;
    }

    public final void invoke(w_2 ModalBottomSheet, m_2 composer, int i) {
        k_2.f(ModalBottomSheet, "$this$ModalBottomSheet");
        // With i = 16 (bit 4 set, bit 0 clear) and E() true, S() is called and HelpSheet is not
        // invoked at all. Any i with bit 0 set, such as 17, always reaches HelpSheet.
        if ((i & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        HelpSheetKt.HelpSheet(HelpScreen.BLIND_FLIGHT, composer, 6);
    }
}
