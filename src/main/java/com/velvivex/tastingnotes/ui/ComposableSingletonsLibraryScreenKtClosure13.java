/*
 * Provides a shared three-argument callback instance with an n0_2 receiver. It passes the receiver
 * to k_2.f, then, when the skip test fails, passes the text "OK" to L3_2.b.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import E3.k_2;
import Q.L3_2;
import T.m_2;
import T.q_2;
import q3.n_2;
import y.n0_2;

final class ComposableSingletonsLibraryScreenKtClosure13 implements f_2 {
    public static final ComposableSingletonsLibraryScreenKtClosure13 INSTANCE =
        new ComposableSingletonsLibraryScreenKtClosure13();

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        invoke((n0_2) p0, (m_2) p1, ((Number) p2).intValue());
        return n_2.a;
    }

    public final void invoke(n0_2 TextButton, m_2 composer, int $changed) {
        k_2.f(TextButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping.
        if ((($changed & 0x11) == 16) && ((q_2) composer).E()) {
            ((q_2) composer).S();
        } else {
            // Every optional slot is left at null or zero, so nothing here depends on values read
            // from the composer.
            L3_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletonsLibraryScreenKtClosure13() {}
}
