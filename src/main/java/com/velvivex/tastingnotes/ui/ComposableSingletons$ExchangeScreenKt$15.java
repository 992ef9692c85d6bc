/*
 * Content for an outlined button that shows an icon followed by the label "Share your card". The
 * icon is a vector built from path calls the first time this code reaches it and kept in the
 * static S4.a, so later calls reuse it. The icon and the label take their color from the same
 * composer lookup, which is read once for each.
 */
package com.velvivex.tastingnotes.ui;

import D2.S4;
import E3.k_2;
import Q.L3_2;
import Q.Z_2;
import Q.b0_2;
import Q.w1_2;
import T.S0_2;
import T.m_2;
import T.q_2;
import m0.U_2;
import q3.n_2;
import s0.G_2;
import s0.e_2;
import s0.f_2;
import y.n0_2;

final class ComposableSingletons$ExchangeScreenKt$15 implements D3.f_2 {

    public static final ComposableSingletons$ExchangeScreenKt$15 INSTANCE = new ComposableSingletons$ExchangeScreenKt$15();

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((n0_2) receiver, (m_2) composer, ((Number) changed).intValue());
        return n_2.a;
    }

    public ComposableSingletons$ExchangeScreenKt$15() {
    }

    /**
     * The skip test comes first. With changed = 16 and E() true, S() runs and the method returns
     * before the icon cache is checked, so a skipped call never builds the icon.
     */
    public final void invoke(n0_2 OutlinedButton, m_2 composer, int changed) {
        k_2.f(OutlinedButton, "$this$OutlinedButton");
        if ((changed & 17) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        // Build the outlined share icon once and cache it
        f_2 shareIcon = S4.a;
        // On the first call S4.a is null, so this block builds the vector and stores it. On the
        // next call S4.a is already set and control goes straight to w1_2.a.
        if (shareIcon == null) {
            e_2 builder = new e_2("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int pathFillType = G_2.a;
            // A single brush made from m0.u_2.b is shared by the one path added below.
            U_2 solidBrush = new U_2(m0.u_2.b);
            S0_2 pathBuilder = new S0_2(2);
            // The calls form four groups, each opened by h and closed by a, and all of them
            // accumulate in pathBuilder.d, which is added in a single e_2.a call.
            pathBuilder.h(18.0f, 16.08f);
            pathBuilder.c(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
            pathBuilder.f(8.91f, 12.7f);
            pathBuilder.c(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
            pathBuilder.j(-0.04f, -0.47f, -0.09f, -0.7f);
            pathBuilder.g(7.05f, -4.11f);
            pathBuilder.c(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
            pathBuilder.c(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
            pathBuilder.j(-1.34f, -3.0f, -3.0f, -3.0f);
            pathBuilder.j(-3.0f, 1.34f, -3.0f, 3.0f);
            pathBuilder.c(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
            pathBuilder.f(8.04f, 9.81f);
            pathBuilder.b(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
            pathBuilder.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
            pathBuilder.j(1.34f, 3.0f, 3.0f, 3.0f);
            pathBuilder.c(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
            pathBuilder.g(7.12f, 4.16f);
            pathBuilder.c(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
            pathBuilder.c(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
            pathBuilder.j(2.92f, -1.31f, 2.92f, -2.92f);
            pathBuilder.c(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
            pathBuilder.a();
            pathBuilder.h(18.0f, 4.0f);
            pathBuilder.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
            pathBuilder.j(-0.45f, 1.0f, -1.0f, 1.0f);
            pathBuilder.j(-1.0f, -0.45f, -1.0f, -1.0f);
            pathBuilder.j(0.45f, -1.0f, 1.0f, -1.0f);
            pathBuilder.a();
            pathBuilder.h(6.0f, 13.0f);
            pathBuilder.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
            pathBuilder.j(0.45f, -1.0f, 1.0f, -1.0f);
            pathBuilder.j(1.0f, 0.45f, 1.0f, 1.0f);
            pathBuilder.j(-0.45f, 1.0f, -1.0f, 1.0f);
            pathBuilder.a();
            pathBuilder.h(18.0f, 20.02f);
            pathBuilder.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
            pathBuilder.j(0.45f, -1.0f, 1.0f, -1.0f);
            pathBuilder.j(1.0f, 0.45f, 1.0f, 1.0f);
            pathBuilder.j(-0.45f, 1.0f, -1.0f, 1.0f);
            pathBuilder.a();
            // The path must be added after the last a() so that all four groups are included;
            // builder.b() then produces the value that is cached in S4.a.
            e_2.a(builder, pathBuilder.d, solidBrush);
            shareIcon = builder.b();
            S4.a = shareIcon;
        }
        // The icon's size comes from c_2.m(f0.n_2.a, 18), and its second argument is null here.
        w1_2.a(shareIcon, null, androidx.compose.foundation.layout.c_2.m(f0.n_2.a, 18), ((Z_2) ((q_2) composer).l(b0_2.a)).a, composer, 432, 0);
        // The label's modifier passes 8 as the first number to b_2.l, and its color repeats the
        // lookup used for the icon.
        L3_2.b("Share your card", androidx.compose.foundation.layout.b_2.l(f0.n_2.a, 8, 0.0f, 0.0f, 0.0f, 14), ((Z_2) ((q_2) composer).l(b0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
    }
}
