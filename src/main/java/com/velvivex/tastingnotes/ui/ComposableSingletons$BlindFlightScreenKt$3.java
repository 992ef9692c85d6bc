/*
 * Singleton callback that takes two arguments and draws the icon returned by D2.L3_2.a() with the
 * description "Help". The icon is tinted with field a of the composer's Z_2 value.
 */
package com.velvivex.tastingnotes.ui;

import D2.L3_2;
import D3.e_2;
import Q.Z_2;
import Q.b0_2;
import Q.w1_2;
import T.U0_2;
import T.m_2;
import T.q_2;
import q3.n_2;
import s0.f_2;

final class ComposableSingletons$BlindFlightScreenKt$3 implements e_2 {
    public static final ComposableSingletons$BlindFlightScreenKt$3 INSTANCE = new ComposableSingletons$BlindFlightScreenKt$3();

    public ComposableSingletons$BlindFlightScreenKt$3() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return n_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // The body is skipped only when (i & 3) == 2 and E() is true. For example, i = 2 with E()
        // true goes to S() and draws nothing, while i = 3 always draws because the first test
        // already succeeds.
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            f_2 helpIcon = L3_2.a();
            U0_2 colorSchemeLocal = b0_2.a;
            Z_2 colorScheme = (Z_2) ((q_2) composer).l(colorSchemeLocal);
            w1_2.a(helpIcon, "Help", null, colorScheme.a, composer, 48, 4);
            return;
        }
        ((q_2) composer).S();
    }
}
