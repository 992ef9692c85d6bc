/*
 * A two-argument callback that, unless skipped, emits one layout node with two children: a
 * `SectionLabel` reading "Flavor Tags" and a caption string. It builds a measure policy and opens
 * the node through the composer. It then writes the measure policy, local map, key hash and
 * modifier, emits the children, and calls `r(true)`.
 */
package com.velvivex.tastingnotes.ui;

import E0.j_2;

import Q.L3_2;

import T.q_2;

import y.v_2;

final class ComposableSingletons$VaultFilterKt$4 implements D3.e_2 {
    public static final ComposableSingletons$VaultFilterKt$4 INSTANCE = new ComposableSingletons$VaultFilterKt$4();

    public ComposableSingletons$VaultFilterKt$4() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(T.m_2 composer, int i) {
        if ((i & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        // The arrangement comes from `y.l_2.g(6)` and is combined with `f0.b_2.p` to build the
        // measure policy set on the node below.
        y.i arrangement = y.l_2.g(6);
        f0.n_2 modifierCompanion = f0.n_2.a;
        v_2 measurePolicy = y.u_2.a(arrangement, f0.b_2.p, composer, 6);
        q_2 composerImpl2 = (q_2) composer;
        int compositeKeyHash = composerImpl2.P;
        T.l0_2 localMap = composerImpl2.n();
        f0.q_2 modifier = f0.a_2.d(composer, modifierCompanion);
        E0.k_2.a.getClass();
        E0.i nodeConstructor = j_2.b;
        B.m0_2 graphicsLayer = composerImpl2.a;
        // Create the layout node when inserting, otherwise reuse the existing one
        composerImpl2.c0();
        if (composerImpl2.O) {
            composerImpl2.m(nodeConstructor);
        } else {
            composerImpl2.l0();
        }
        T.d_2.U(j_2.f, composer, measurePolicy);
        T.d_2.U(j_2.e, composer, localMap);
        E0.h_2 nodeSetter = j_2.g;
        // The key hash is written on insertion, or when the value `N()` returns differs from `P`.
        // An unchanged hash on reuse skips `T0.r_2.s`.
        if (composerImpl2.O || !E3.k_2.a(composerImpl2.N(), Integer.valueOf(compositeKeyHash))) {
            T0.r_2.s(compositeKeyHash, composerImpl2, compositeKeyHash, nodeSetter);
        }
        T.d_2.U(j_2.d, composer, modifier);
        ComponentsKt.SectionLabel("Flavor Tags", null, composer, 6, 2);
        // The third argument is field `s` of the value `composer.l(Q.b0_2.a)` returns, and the
        // fourth is `F2.l_2.b(12)`. That is why the flags here are 3078 and 131058, not the 6 and
        // 131070 used by the other text calls.
        L3_2.b("Show tastings with all selected tags", null, ((Q.Z_2) ((q_2) composer).l(Q.b0_2.a)).s, F2.l_2.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        // This runs after both child calls, so `SectionLabel` and the caption are emitted between
        // `c0()` and `r(true)`.
        composerImpl2.r(true);
    }
}
