/*
 * Callback with a shared INSTANCE that hands w1_2.a an icon labelled "Rearrange cards" in the
 * composer-supplied color. The icon is taken from the static cache x4.a; on first use it is built
 * from a "Filled.SwapVert" s0.e_2 builder and two S0_2 path groups, then stored back so later
 * calls reuse it.
 */
package com.velvivex.tastingnotes.ui;

import D2.x4;

import D3.e_2;

import Q.Z_2;

import Q.b0_2;

import Q.w1_2;

import T.S0_2;

import T.U0_2;

import T.m_2;

import T.q_2;

import m0.U_2;

import s0.G_2;

import s0.f_2;

final class ComposableSingletons$HomeScreenKt$3 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$3 INSTANCE = new ComposableSingletons$HomeScreenKt$3();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skip recomposition when nothing changed.
        if ((changed & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        // A non-null cache skips the build entirely; only the first successful pass runs the code
        // in the if block.
        f_2 icon = x4.a;
        // Build the swap icon once and cache it.
        if (icon == null) {
            s0.e_2 imageVectorBuilder = new s0.e_2("Filled.SwapVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = G_2.a;
            U_2 solidColor = new U_2(m0.u_2.b);
            S0_2 pathBuilder = new S0_2(2);
            // The two groups start at 16.0, 17.01 and at 9.0, 3.0 and each ends with a(); the last
            // f call of the second group repeats that group's start coordinates, 9.0 and 3.0.
            pathBuilder.h(16.0f, 17.01f);
            pathBuilder.k(10.0f);
            pathBuilder.e(-2.0f);
            pathBuilder.l(7.01f);
            pathBuilder.e(-3.0f);
            pathBuilder.f(15.0f, 21.0f);
            pathBuilder.g(4.0f, -3.99f);
            pathBuilder.e(-3.0f);
            pathBuilder.a();
            pathBuilder.h(9.0f, 3.0f);
            pathBuilder.f(5.0f, 6.99f);
            pathBuilder.e(3.0f);
            pathBuilder.k(14.0f);
            pathBuilder.e(2.0f);
            pathBuilder.k(6.99f);
            pathBuilder.e(3.0f);
            pathBuilder.f(9.0f, 3.0f);
            pathBuilder.a();
            // The path contents are read only after both groups are closed, then combined with
            // solidColor before b() produces the icon.
            s0.e_2.a(imageVectorBuilder, pathBuilder.d, solidColor);
            icon = imageVectorBuilder.b();
            // Written only after b() returns, so the cache holds either null or a finished icon.
            x4.a = icon;
        }
        U0_2 contentColor = b0_2.a;
        w1_2.a(icon, "Rearrange cards", null, ((Z_2) ((q_2) composer).l(contentColor)).a, composer, 48, 4);
    }

    public ComposableSingletons$HomeScreenKt$3() {}
}
