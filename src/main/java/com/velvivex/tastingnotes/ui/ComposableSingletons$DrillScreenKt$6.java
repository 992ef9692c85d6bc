/*
 * Holds one shared INSTANCE that passes "Reveal my drift" to L3_2.b and otherwise matches the
 * "Poured it, hide the name" content.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import E3.k_2;
import Q.L3_2;
import T.m_2;
import T.q_2;
import q3.n_2;
import y.n0_2;

final class ComposableSingletons$DrillScreenKt$6 implements f_2 {

    public static final ComposableSingletons$DrillScreenKt$6 INSTANCE = new ComposableSingletons$DrillScreenKt$6();

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((n0_2) receiver, (m_2) composer, ((Number) changed).intValue());
        return n_2.a;
    }

    public ComposableSingletons$DrillScreenKt$6() {
    }

    public final void invoke(n0_2 Button, m_2 composer, int changed) {
        k_2.f(Button, "$this$Button");
        if ((changed & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        S0.m_2 fontWeights = S0.m_2.e;
        // Like the other drill label, this passes S0.m_2.i in the sixth slot with 196614 as the
        // flag, where the plain labels pass null and 6.
        L3_2.b("Reveal my drift", null, 0L, 0L, null, S0.m_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
    }
}
