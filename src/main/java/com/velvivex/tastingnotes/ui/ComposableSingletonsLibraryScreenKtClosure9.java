/*
 * Provides a shared callback instance that, when the skip test fails, hands w1_2.a the vector from
 * a4.a and the label "Add tasting".
 */
package com.velvivex.tastingnotes.ui;

import D2.a4;
import D3.e_2;
import Q.w1_2;
import T.m_2;
import T.q_2;
import q3.n_2;

final class ComposableSingletonsLibraryScreenKtClosure9 implements e_2 {
    public static final ComposableSingletonsLibraryScreenKtClosure9 INSTANCE =
        new ComposableSingletonsLibraryScreenKtClosure9();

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
            // Unlike the other icon callbacks, this passes 0L rather than a value read from the
            // composer, and 12 rather than 4 as the last argument.
            w1_2.a(a4.a(), "Add tasting", null, 0L, composer, 48, 12);
        }
    }

    public ComposableSingletonsLibraryScreenKtClosure9() {}
}
