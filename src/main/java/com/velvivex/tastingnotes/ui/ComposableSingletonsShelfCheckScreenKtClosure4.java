/*
 * Two-argument shared function object that passes three values to w1_2.a: the result of
 * D2.L3_2.a(), the text "Help" and field a of the Z_2 found through l(b0_2.a). When $changed & 3
 * is 2 and E() is true, S() runs instead.
 */
package com.velvivex.tastingnotes.ui;

import D2.L3_2;
import D3.e_2;
import Q.Z_2;
import Q.b0_2;
import Q.w1_2;
import T.U0_2;
import T.m_2;
import T.q_2;
import q3.n_2;
import s0.f_2;

final class ComposableSingletonsShelfCheckScreenKtClosure4 implements e_2 {
    public static final ComposableSingletonsShelfCheckScreenKtClosure4 INSTANCE = new ComposableSingletonsShelfCheckScreenKtClosure4();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((m_2) p1, ((Number) p2).intValue());
        return n_2.a;
    }

    public final void invoke(m_2 composer, int $changed) {
        if ((($changed & 3) != 2 || !((q_2) composer).E())) {
            // L3_2 is imported from D2 here, not from Q as in the label holders. Likewise f_2 is
            // s0.f_2, not the D3.f_2 interface.
            f_2 icon = L3_2.a();
            U0_2 compositionLocal = b0_2.a;
            w1_2.a(icon, "Help", null, ((Z_2) ((q_2) composer).l(compositionLocal)).a, composer, 48, 4);
            // Returning here leaves the S() call below for the other case only.
            return;
        }
        ((q_2) composer).S();
    }

    public ComposableSingletonsShelfCheckScreenKtClosure4() {}
}
