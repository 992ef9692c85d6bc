/*
 * Singleton callback that takes two arguments and renders ComponentsKt.SectionLabel with "Flavor
 * Tags", null, 6 and 2, the same call the blind-flight label makes.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import T.m_2;
import T.q_2;
import q3.n_2;

final class ComposableSingletons$CaptureScreenKt$13 implements e_2 {
    public static final ComposableSingletons$CaptureScreenKt$13 INSTANCE = new ComposableSingletons$CaptureScreenKt$13();

    public ComposableSingletons$CaptureScreenKt$13() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return n_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // S() replaces the label only when (i & 3) == 2 and E() is true. i = 0, 1 or 3 always
        // renders it.
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            ComponentsKt.SectionLabel("Flavor Tags", null, composer, 6, 2);
            return;
        }
        ((q_2) composer).S();
    }
}
