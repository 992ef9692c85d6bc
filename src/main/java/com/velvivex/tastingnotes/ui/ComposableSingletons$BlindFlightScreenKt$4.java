/*
 * Singleton callback that takes two arguments and draws an en dash at size F2.l_2.b(22), colored
 * with field a of the composer's Z_2 value. The dash carries a modifier from L0.m_2.a built on a
 * MultiCallback(4) block. That block is made once and kept in the composer through N() and i0(),
 * so later calls reuse it. clearSemantics only forwards an x_2 receiver to a private helper that
 * passes it to k_2.f.
 */
package com.velvivex.tastingnotes.ui;

import D3.c_2;
import D3.e_2;
import E3.k_2;
import L0.x_2;
import Q.L3_2;
import Q.Z_2;
import Q.b0_2;
import T.U0_2;
import T.q_2;

final class ComposableSingletons$BlindFlightScreenKt$4 implements e_2 {
    public static final ComposableSingletons$BlindFlightScreenKt$4 INSTANCE = new ComposableSingletons$BlindFlightScreenKt$4();

    public ComposableSingletons$BlindFlightScreenKt$4() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((T.m_2) obj, ((Number) obj2).intValue());
        return q3.n_2.a;
    }

    public final void invoke(T.m_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            long sp = F2.l_2.b(22);
            U0_2 colorSchemeLocal = b0_2.a;
            Z_2 colorScheme = (Z_2) ((q_2) composer).l(colorSchemeLocal);
            long j = colorScheme.a;
            f0.n_2 companion = f0.n_2.a;
            q_2 composerImpl = (q_2) composer;
            // Y(1694224665) opens the region that holds the stored block and r(false) closes it,
            // and the lookup sits between them.
            composerImpl.Y(1694224665);
            Object semanticsBlock = composerImpl.N();
            // N() returns the stored slot value. Only when that value is the sentinel T.l_2.a is a
            // new MultiCallback(4) created and saved with i0(), so repeated calls keep the first
            // instance.
            if (semanticsBlock == T.l_2.a) {
                semanticsBlock = new MultiCallback(4);
                composerImpl.i0(semanticsBlock);
            }
            composerImpl.r(false);
            // Besides the text, only the modifier, the color j and the size sp differ from the
            // defaults. The flags are 3078 and 131056 here.
            L3_2.b("–", L0.m_2.a(companion, (c_2) semanticsBlock), j, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            return;
        }
        ((q_2) composer).S();
    }

    /**
     * Public entry point with no logic of its own. It returns whatever the helper returns, which
     * is n_2.a.
     */
    public static q3.n_2 clearSemantics(x_2 receiver) {
        return invoke$lambda$1$lambda$0(receiver);
    }

    /**
     * The receiver goes to k_2.f with the name "$this$clearAndSetSemantics", and the method then
     * returns n_2.a.
     */
    private static final q3.n_2 invoke$lambda$1$lambda$0(x_2 SemanticsPropertyReceiver) {
        k_2.f(SemanticsPropertyReceiver, "$this$clearAndSetSemantics");
        return q3.n_2.a;
    }
}
