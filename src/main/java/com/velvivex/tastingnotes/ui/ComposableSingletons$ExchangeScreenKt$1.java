/*
 * Shared two-argument content that emits the title "The Snug", passing f0.n_2.a wrapped by
 * A11yKt.asHeading as the second argument to L3_2.b.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import Q.L3_2;
import T.m_2;
import T.q_2;

final class ComposableSingletons$ExchangeScreenKt$1 implements e_2 {

    public static final ComposableSingletons$ExchangeScreenKt$1 INSTANCE = new ComposableSingletons$ExchangeScreenKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public ComposableSingletons$ExchangeScreenKt$1() {
    }

    public final void invoke(m_2 composer, int changed) {
        // The two-argument form tests changed & 3 against 2. With changed = 2, E() and S() may
        // skip the call; with changed = 3 or 0 the test fails and nothing is skipped.
        if ((changed & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        L3_2.b("The Snug", A11yKt.asHeading(f0.n_2.a), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
    }
}
