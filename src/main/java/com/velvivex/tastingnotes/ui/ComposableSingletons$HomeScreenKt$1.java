/*
 * Callback with a shared INSTANCE that hands w1_2.a a settings icon labelled "Settings" in the
 * color read from the composer through b0_2.a. The icon is built on first use: a s0.e_2 builder
 * named "Outlined.Settings" with 24 by 24 sizes receives the commands gathered in an S0_2 together
 * with a solid U_2 color, and the result is stored in the static R4.a so later invocations skip
 * the whole build. An early exit, taken only when changed & 3 is 2 and the composer's E() returns
 * true, calls S() and skips both the build and the w1_2.a call.
 */
package com.velvivex.tastingnotes.ui;

import D2.R4;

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

final class ComposableSingletons$HomeScreenKt$1 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$1 INSTANCE = new ComposableSingletons$HomeScreenKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skip recomposition when nothing changed.
        if ((changed & 3) == 2) {
            // The cast is needed because E() and S() are called on q_2 rather than on the m_2
            // parameter; the same cast is repeated when the color is read below.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        // Reading the cache first lets every call after a successful build reuse the finished
        // icon; only a null R4.a leads into the build below.
        f_2 icon = R4.a;
        // Build the settings icon once and cache it.
        if (icon == null) {
            // The builder arguments match those in ComposableSingletons$HomeScreenKt$3 exactly
            // except for the name string, so size changes would need to be made in both places to
            // keep the two icons alike.
            s0.e_2 imageVectorBuilder = new s0.e_2("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = G_2.a;
            // The color wraps m0.u_2.b and is applied in the single s0.e_2.a call made after all
            // path commands are issued.
            U_2 solidColor = new U_2(m0.u_2.b);
            // Calls on this builder form four groups, each opened by h and closed by a: the first
            // starts at 19.43, 12.98, the second at 17.45, 11.27, the third at 12.0, 8.0 and the
            // fourth at 12.0, 14.0; the icon depends on both the order and the values of these
            // calls.
            S0_2 pathBuilder = new S0_2(2);
            pathBuilder.h(19.43f, 12.98f);
            pathBuilder.c(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
            pathBuilder.c(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
            pathBuilder.g(2.11f, -1.65f);
            pathBuilder.c(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
            pathBuilder.g(-2.0f, -3.46f);
            pathBuilder.c(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
            pathBuilder.c(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
            pathBuilder.g(-2.49f, 1.0f);
            pathBuilder.c(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
            pathBuilder.g(-0.38f, -2.65f);
            pathBuilder.b(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f);
            pathBuilder.e(-4.0f);
            pathBuilder.c(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
            pathBuilder.g(-0.38f, 2.65f);
            pathBuilder.c(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
            pathBuilder.g(-2.49f, -1.0f);
            pathBuilder.c(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
            pathBuilder.c(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
            pathBuilder.g(-2.0f, 3.46f);
            pathBuilder.c(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
            pathBuilder.g(2.11f, 1.65f);
            pathBuilder.c(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
            pathBuilder.c(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
            pathBuilder.g(-2.11f, 1.65f);
            pathBuilder.c(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
            pathBuilder.g(2.0f, 3.46f);
            pathBuilder.c(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
            pathBuilder.c(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
            pathBuilder.g(2.49f, -1.0f);
            pathBuilder.c(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
            pathBuilder.g(0.38f, 2.65f);
            pathBuilder.c(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
            pathBuilder.e(4.0f);
            pathBuilder.c(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
            pathBuilder.g(0.38f, -2.65f);
            pathBuilder.c(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
            pathBuilder.g(2.49f, 1.0f);
            pathBuilder.c(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
            pathBuilder.c(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
            pathBuilder.g(2.0f, -3.46f);
            pathBuilder.c(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
            pathBuilder.g(-2.11f, -1.65f);
            pathBuilder.a();
            // The second group follows the same sequence of command letters as the first but with
            // smaller steps, e.g. e(-1.4f) and e(1.39f) here against e(-4.0f) and e(4.0f) in the
            // first group.
            pathBuilder.h(17.45f, 11.27f);
            pathBuilder.c(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
            pathBuilder.c(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
            pathBuilder.g(-0.14f, 1.13f);
            pathBuilder.g(0.89f, 0.7f);
            pathBuilder.g(1.08f, 0.84f);
            pathBuilder.g(-0.7f, 1.21f);
            pathBuilder.g(-1.27f, -0.51f);
            pathBuilder.g(-1.04f, -0.42f);
            pathBuilder.g(-0.9f, 0.68f);
            pathBuilder.c(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
            pathBuilder.g(-1.06f, 0.43f);
            pathBuilder.g(-0.16f, 1.13f);
            pathBuilder.g(-0.2f, 1.35f);
            pathBuilder.e(-1.4f);
            pathBuilder.g(-0.19f, -1.35f);
            pathBuilder.g(-0.16f, -1.13f);
            pathBuilder.g(-1.06f, -0.43f);
            pathBuilder.c(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
            pathBuilder.g(-0.91f, -0.7f);
            pathBuilder.g(-1.06f, 0.43f);
            pathBuilder.g(-1.27f, 0.51f);
            pathBuilder.g(-0.7f, -1.21f);
            pathBuilder.g(1.08f, -0.84f);
            pathBuilder.g(0.89f, -0.7f);
            pathBuilder.g(-0.14f, -1.13f);
            pathBuilder.c(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
            pathBuilder.j(0.02f, -0.43f, 0.05f, -0.73f);
            pathBuilder.g(0.14f, -1.13f);
            pathBuilder.g(-0.89f, -0.7f);
            pathBuilder.g(-1.08f, -0.84f);
            pathBuilder.g(0.7f, -1.21f);
            pathBuilder.g(1.27f, 0.51f);
            pathBuilder.g(1.04f, 0.42f);
            pathBuilder.g(0.9f, -0.68f);
            pathBuilder.c(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
            pathBuilder.g(1.06f, -0.43f);
            pathBuilder.g(0.16f, -1.13f);
            pathBuilder.g(0.2f, -1.35f);
            pathBuilder.e(1.39f);
            pathBuilder.g(0.19f, 1.35f);
            pathBuilder.g(0.16f, 1.13f);
            pathBuilder.g(1.06f, 0.43f);
            pathBuilder.c(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
            pathBuilder.g(0.91f, 0.7f);
            pathBuilder.g(1.06f, -0.43f);
            pathBuilder.g(1.27f, -0.51f);
            pathBuilder.g(0.7f, 1.21f);
            pathBuilder.g(-1.07f, 0.85f);
            pathBuilder.g(-0.89f, 0.7f);
            pathBuilder.g(0.14f, 1.13f);
            pathBuilder.a();
            // The third and fourth groups each consist of one c call followed by three j calls;
            // the third uses steps of 4.0 and 1.79, the fourth steps of 2.0 and 0.9 with 1.1 in
            // its first c.
            pathBuilder.h(12.0f, 8.0f);
            pathBuilder.c(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
            pathBuilder.j(1.79f, 4.0f, 4.0f, 4.0f);
            pathBuilder.j(4.0f, -1.79f, 4.0f, -4.0f);
            pathBuilder.j(-1.79f, -4.0f, -4.0f, -4.0f);
            pathBuilder.a();
            pathBuilder.h(12.0f, 14.0f);
            pathBuilder.c(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            pathBuilder.j(0.9f, -2.0f, 2.0f, -2.0f);
            pathBuilder.j(2.0f, 0.9f, 2.0f, 2.0f);
            pathBuilder.j(-0.9f, 2.0f, -2.0f, 2.0f);
            pathBuilder.a();
            // pathBuilder.d is read only after the last a(), so every group above has been issued
            // before the builder's contents go into s0.e_2.a together with solidColor.
            s0.e_2.a(imageVectorBuilder, pathBuilder.d, solidColor);
            icon = imageVectorBuilder.b();
            // The cache is written only after b() returns, so if the build throws partway R4.a
            // stays null and the next call starts the build again from scratch.
            R4.a = icon;
        }
        U0_2 contentColor = b0_2.a;
        // The color is the a field of the Z_2 that the composer's l returns for b0_2.a; the label
        // is "Settings" and the trailing 48 and 4 are passed as given.
        w1_2.a(icon, "Settings", null, ((Z_2) ((q_2) composer).l(contentColor)).a, composer, 48, 4);
    }

    public ComposableSingletons$HomeScreenKt$1() {}
}
