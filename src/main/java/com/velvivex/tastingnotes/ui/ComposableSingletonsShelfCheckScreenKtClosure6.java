/*
 * Shared function object for a three-argument receiver that passes "Check my Library" to L3_2.b
 * with m_2.i as the sixth argument. It calls S() instead when $changed & 17 is 16 and E() returns
 * true.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import E3.k_2;
import Q.L3_2;
import S0.m_2;
import T.q_2;
import q3.n_2;
import y.n0_2;

final class ComposableSingletonsShelfCheckScreenKtClosure6 implements f_2 {
    public static final ComposableSingletonsShelfCheckScreenKtClosure6 INSTANCE = new ComposableSingletonsShelfCheckScreenKtClosure6();

    @Override
    public Object invoke(Object $this$Button, Object p1, Object p2) {
        // The composer type is written as T.m_2 because m_2 in this class is imported from S0.
        invoke((n0_2) $this$Button, (T.m_2) p1, ((Number) p2).intValue());
        return n_2.a;
    }

    public final void invoke(n0_2 $this$Button, T.m_2 composer, int $changed) {
        k_2.f($this$Button, "$this$Button");
        if ((($changed & 17) != 16 || !((q_2) composer).E())) {
            m_2 fontWeight = m_2.e;
            // The "Log a tasting" holder passes the same m_2.i and the same int arguments, so both
            // labels are built alike.
            L3_2.b("Check my Library", null, 0L, 0L, null, m_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
        } else {
            ((q_2) composer).S();
        }
    }

    public ComposableSingletonsShelfCheckScreenKtClosure6() {}
}
