/*
 * Shared item content for a lazy list that calls G1_2.d with a modifier built from f0.n_2.a and a
 * color looked up through the composer.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import E3.k_2;
import Q.G1_2;
import Q.Z_2;
import Q.b0_2;
import T.m_2;
import T.q_2;
import androidx.compose.foundation.lazy.LazyItemScope;

final class ComposableSingletons$ExchangeScreenKt$10 implements f_2 {

    public static final ComposableSingletons$ExchangeScreenKt$10 INSTANCE = new ComposableSingletons$ExchangeScreenKt$10();

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((LazyItemScope) receiver, (m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public ComposableSingletons$ExchangeScreenKt$10() {
    }

    public final void invoke(LazyItemScope item, m_2 composer, int changed) {
        k_2.f(item, "$this$item");
        if ((changed & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        // The color is read on each call from composer.l(b0_2.a), cast to Z_2, and taken from
        // field a; a value of any other type there throws ClassCastException.
        G1_2.d(androidx.compose.foundation.layout.b_2.k(f0.n_2.a, 0.0f, 3, 1), 0.0f, ((Z_2) ((q_2) composer).l(b0_2.a)).a, composer, 6, 2);
    }
}
