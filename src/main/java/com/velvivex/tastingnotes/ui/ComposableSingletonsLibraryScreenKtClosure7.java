/*
 * Provides a shared callback instance that, when the skip test fails, passes the text "Shelf tags
 * (PDF)" to L3_2.b.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import Q.L3_2;
import T.m_2;
import T.q_2;
import q3.n_2;

final class ComposableSingletonsLibraryScreenKtClosure7 implements e_2 {
    public static final ComposableSingletonsLibraryScreenKtClosure7 INSTANCE =
        new ComposableSingletonsLibraryScreenKtClosure7();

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
            // Same argument pattern as the other plain text calls: null or zero optional slots,
            // followed by 6, 0 and 131070.
            L3_2.b("Shelf tags (PDF)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletonsLibraryScreenKtClosure7() {}
}
