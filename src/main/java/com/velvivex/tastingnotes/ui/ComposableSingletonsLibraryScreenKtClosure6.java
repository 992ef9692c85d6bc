/*
 * Provides a shared callback instance that, when the skip test fails, hands w1_2.a the vector from
 * w4.a, the label "Share", and field a of the Z_2 value the composer returns for b0_2.a.
 */
package com.velvivex.tastingnotes.ui;

import D2.w4;
import D3.e_2;
import Q.Z_2;
import Q.b0_2;
import Q.w1_2;
import T.m_2;
import T.q_2;
import q3.n_2;
import s0.f_2;

final class ComposableSingletonsLibraryScreenKtClosure6 implements e_2 {
    public static final ComposableSingletonsLibraryScreenKtClosure6 INSTANCE =
        new ComposableSingletonsLibraryScreenKtClosure6();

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
            // The vector is fetched anew on each call that is not skipped, and the label string is
            // passed as written with no lookup.
            f_2 shareIcon = w4.a();
            w1_2.a(shareIcon, "Share", null, ((Z_2) ((q_2) composer).l(b0_2.a)).a, composer, 48, 4);
        }
    }

    public ComposableSingletonsLibraryScreenKtClosure6() {}
}
