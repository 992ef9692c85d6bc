/*
 * Singleton callback that takes three arguments and emits the label "Unlock" through L3_2.b for
 * the receiver named Button. The generic invoke unboxes the third argument and returns n_2.a, so
 * the class fits the f_2 interface.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import E3.k_2;
import Q.L3_2;
import T.m_2;
import T.q_2;
import q3.n_2;
import y.n0_2;

final class ComposableSingletons$AppLockKt$1 implements f_2 {
    public static final ComposableSingletons$AppLockKt$1 INSTANCE = new ComposableSingletons$AppLockKt$1();

    public ComposableSingletons$AppLockKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((n0_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return n_2.a;
    }

    public final void invoke(n0_2 Button, m_2 composer, int i) {
        k_2.f(Button, "$this$Button");
        // The skip test passes only when bit 4 is set and bit 0 is clear, for example i = 16 or
        // 18. Even then, E() must also return true before S() replaces the label.
        if ((i & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        // All other arguments are null, zero or false, so only the text and the composer vary.
        L3_2.b("Unlock", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
