/*
 * Two-argument shared function object that hands "…or type the maker" to L3_2.b. The composer's
 * S() takes the place of that call when the masked $changed equals 2 and E() returns true.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import Q.L3_2;
import T.m_2;
import T.q_2;
import q3.n_2;

final class ComposableSingletonsShelfCheckScreenKtClosure5 implements e_2 {
    public static final ComposableSingletonsShelfCheckScreenKtClosure5 INSTANCE = new ComposableSingletonsShelfCheckScreenKtClosure5();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((m_2) p1, ((Number) p2).intValue());
        return n_2.a;
    }

    public final void invoke(m_2 composer, int $changed) {
        // Example: $changed 6 masks with 3 to 2, so E() is asked. $changed 5 masks to 1, and the
        // text is passed on directly.
        if ((($changed & 3) != 2 || !((q_2) composer).E())) {
            L3_2.b("…or type the maker", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            ((q_2) composer).S();
        }
    }

    public ComposableSingletonsShelfCheckScreenKtClosure5() {}
}
