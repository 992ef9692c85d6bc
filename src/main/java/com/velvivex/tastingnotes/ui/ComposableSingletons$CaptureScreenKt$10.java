/*
 * Singleton callback that takes two arguments and draws the plain text "Choose from Library" with
 * no color, modifier or size. Its flags are 6 and 131070.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import Q.L3_2;
import T.m_2;
import T.q_2;
import q3.n_2;

final class ComposableSingletons$CaptureScreenKt$10 implements e_2 {
    public static final ComposableSingletons$CaptureScreenKt$10 INSTANCE = new ComposableSingletons$CaptureScreenKt$10();

    public ComposableSingletons$CaptureScreenKt$10() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return n_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // The body is skipped only for (i & 3) == 2 with E() true. i = 2 with E() false still
        // draws the text.
        if ((i & 3) != 2 || !((q_2) composer).E()) {
            L3_2.b("Choose from Library", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return;
        }
        ((q_2) composer).S();
    }
}
