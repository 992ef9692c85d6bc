/*
 * A two-argument callback that unboxes the changed flags and, unless the composer check skips it,
 * passes the literal "All" to `L3_2.b`.
 */
package com.velvivex.tastingnotes.ui;

import Q.L3_2;

import T.q_2;

final class ComposableSingletons$VaultFilterKt$2 implements D3.e_2 {
    public static final ComposableSingletons$VaultFilterKt$2 INSTANCE = new ComposableSingletons$VaultFilterKt$2();

    public ComposableSingletons$VaultFilterKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(T.m_2 composer, int i) {
        // Only the low two bits matter here. `i` = 2 or 6 reaches the `E()` check, while `i` = 0,
        // 1 or 3 always makes the call below.
        if ((i & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        L3_2.b("All", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
