/*
 * A three-argument callback. The generic `invoke` unboxes the changed flags and forwards to the
 * typed `invoke`, which either skips through the composer or passes the literal "Clear" to
 * `L3_2.b`.
 */
package com.velvivex.tastingnotes.ui;

import Q.L3_2;

import T.q_2;

final class ComposableSingletons$VaultFilterKt$1 implements D3.f_2 {
    public static final ComposableSingletons$VaultFilterKt$1 INSTANCE = new ComposableSingletons$VaultFilterKt$1();

    public ComposableSingletons$VaultFilterKt$1() {
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((y.n0_2) receiver, (T.m_2) composer, ((Number) changed).intValue());
        // The typed call returns nothing, so the generic form always returns `q3.n_2.a`.
        return q3.n_2.a;
    }

    public final void invoke(y.n0_2 $this$TextButton, T.m_2 composer, int i) {
        E3.k_2.f($this$TextButton, "$this$TextButton");
        // Masking with 17 keeps bits 0 and 4. With `i` = 16 the result is 16 and the `E()` check
        // runs; with `i` = 17 or `i` = 0 the code goes straight to the call below.
        if ((i & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        L3_2.b("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
