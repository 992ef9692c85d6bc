/*
 * Provides a shared callback instance that, when the skip test fails, passes the text "Oxidizing"
 * to L3_2.b. It adds a value from androidx.compose.foundation.layout.b_2.j over f0.n_2.a, a
 * composer lookup, l_2.b(10) and S0.m_2.h.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import F2.l_2;
import Q.L3_2;
import Q.Z_2;
import Q.b0_2;
import T.m_2;
import T.q_2;
import q3.n_2;

final class ComposableSingletonsLibraryScreenKtClosure4 implements e_2 {
    public static final ComposableSingletonsLibraryScreenKtClosure4 INSTANCE =
        new ComposableSingletonsLibraryScreenKtClosure4();

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((m_2) p0, ((Number) p1).intValue());
        return n_2.a;
    }

    public final void invoke(m_2 composer, int $changed) {
        // Skip when nothing changed and the composer allows skipping.
        if ((($changed & 3) == 2) && ((q_2) composer).E()) {
            ((q_2) composer).S();
        } else {
            // Reads field b of the looked-up Z_2 value, where the other callbacks here read field
            // a. The integers 199734 and 131024 take the place of the 6 and 131070 used in
            // ComposableSingletonsLibraryScreenKtClosure2.
            L3_2.b("Oxidizing", androidx.compose.foundation.layout.b_2.j(f0.n_2.a, 7, 2), ((Z_2) ((q_2) composer).l(b0_2.a)).b, l_2.b(10), null, S0.m_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
        }
    }

    public ComposableSingletonsLibraryScreenKtClosure4() {}
}
