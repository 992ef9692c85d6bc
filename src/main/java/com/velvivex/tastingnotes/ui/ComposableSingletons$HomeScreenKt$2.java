/*
 * Callback with a shared INSTANCE whose body matches ComposableSingletons$ExchangeScreenKt$9: it
 * hands w1_2.a the L3_2.a() icon labelled "Help" and the composer-supplied color, and the
 * HomeScreen holder wraps it as lambda_2.
 */
package com.velvivex.tastingnotes.ui;

import D2.L3_2;

import D3.e_2;

import Q.Z_2;

import Q.b0_2;

import Q.w1_2;

import T.U0_2;

import T.m_2;

import T.q_2;

import s0.f_2;

final class ComposableSingletons$HomeScreenKt$2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$2 INSTANCE = new ComposableSingletons$HomeScreenKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skip recomposition when nothing changed.
        if ((changed & 3) == 2) {
            // The cast and E() check run only when changed & 3 equals 2, e.g. 2 or 10.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        f_2 icon = L3_2.a();
        U0_2 contentColor = b0_2.a;
        w1_2.a(icon, "Help", null, ((Z_2) ((q_2) composer).l(contentColor)).a, composer, 48, 4);
    }

    public ComposableSingletons$HomeScreenKt$2() {}
}
