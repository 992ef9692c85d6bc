/*
 * Singleton callback that takes three arguments and draws "Cancel" in a text-button slot, tinted
 * with field a of the Z_2 value the composer returns for b0_2.a. Its body matches the Cancel label
 * of the blind-flight screen. A skipped call, where bit 4 of i is set, bit 0 is clear and E() is
 * true, reads no color.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import E3.k_2;
import Q.L3_2;
import Q.Z_2;
import Q.b0_2;
import T.U0_2;
import T.m_2;
import T.q_2;
import q3.n_2;
import y.n0_2;

final class ComposableSingletons$CaptureScreenKt$1 implements f_2 {
    public static final ComposableSingletons$CaptureScreenKt$1 INSTANCE = new ComposableSingletons$CaptureScreenKt$1();

    public ComposableSingletons$CaptureScreenKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((n0_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return n_2.a;
    }

    public final void invoke(n0_2 TextButton, m_2 composer, int i) {
        k_2.f(TextButton, "$this$TextButton");
        // For example, i = 18 satisfies (18 & 17) == 16, so E() decides whether S() replaces the
        // label. i = 19 always draws.
        if ((i & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        U0_2 colorSchemeLocal = b0_2.a;
        Z_2 colorScheme = (Z_2) ((q_2) composer).l(colorSchemeLocal);
        // The tint goes in the third argument, and the last flag is 131066.
        L3_2.b("Cancel", null, colorScheme.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
    }
}
