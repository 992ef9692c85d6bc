/*
 * Shared function object that passes "Done" to L3_2.b with a third argument read from the
 * composer. It calls S() instead when $changed & 17 is 16 and E() returns true.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import E3.k_2;
import Q.L3_2;
import Q.Z_2;
import Q.b0_2;
import T.U0_2;
import T.m_2;
import T.q_2;
import q3.n_2;
import y.n0_2;

final class ComposableSingletonsShelfCheckScreenKtClosure3 implements f_2 {
    public static final ComposableSingletonsShelfCheckScreenKtClosure3 INSTANCE = new ComposableSingletonsShelfCheckScreenKtClosure3();

    @Override
    public Object invoke(Object $this$TextButton, Object p1, Object p2) {
        invoke((n0_2) $this$TextButton, (m_2) p1, ((Number) p2).intValue());
        return n_2.a;
    }

    public final void invoke(n0_2 $this$TextButton, m_2 composer, int $changed) {
        k_2.f($this$TextButton, "$this$TextButton");
        if ((($changed & 17) != 16 || !((q_2) composer).E())) {
            // This branch uses field a of the Z_2 found through l(b0_2.a). The "Remove sample
            // tastings" holder reads field w from the same lookup, so the two take different
            // values from it.
            U0_2 compositionLocal = b0_2.a;
            L3_2.b("Done", null, ((Z_2) ((q_2) composer).l(compositionLocal)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            ((q_2) composer).S();
        }
    }

    public ComposableSingletonsShelfCheckScreenKtClosure3() {}
}
