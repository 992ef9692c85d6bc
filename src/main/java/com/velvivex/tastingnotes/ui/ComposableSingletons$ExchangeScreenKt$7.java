/*
 * Shared two-argument content that draws the vector returned by Q4.a() through w1_2.a, with the
 * text "Find a friend" and a color looked up from the composer.
 */
package com.velvivex.tastingnotes.ui;

import D2.Q4;
import D3.e_2;
import Q.Z_2;
import Q.b0_2;
import Q.w1_2;
import T.m_2;
import T.q_2;
import q3.n_2;

final class ComposableSingletons$ExchangeScreenKt$7 implements e_2 {

    public static final ComposableSingletons$ExchangeScreenKt$7 INSTANCE = new ComposableSingletons$ExchangeScreenKt$7();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return n_2.a;
    }

    public ComposableSingletons$ExchangeScreenKt$7() {
    }

    public final void invoke(m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        // The vector comes from calling Q4.a() on each call, rather than from an inline build and
        // static cache like the share icon's.
        w1_2.a(Q4.a(), "Find a friend", null, ((Z_2) ((q_2) composer).l(b0_2.a)).a, composer, 48, 4);
    }
}
