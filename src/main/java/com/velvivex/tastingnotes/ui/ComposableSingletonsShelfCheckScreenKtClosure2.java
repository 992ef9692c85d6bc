/*
 * Two-argument shared function object that passes "Shelf Check" to L3_2.b, with
 * A11yKt.asHeading(n_2.a) as the second argument, or calls S() on the composer instead.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import Q.L3_2;
import T.m_2;
import T.q_2;
import f0.n_2;

final class ComposableSingletonsShelfCheckScreenKtClosure2 implements e_2 {
    public static final ComposableSingletonsShelfCheckScreenKtClosure2 INSTANCE = new ComposableSingletonsShelfCheckScreenKtClosure2();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((m_2) p1, ((Number) p2).intValue());
        // q3.n_2 is spelled out because the imported n_2 in this class names f0.n_2, the value
        // given to asHeading.
        return q3.n_2.a;
    }

    public final void invoke(m_2 composer, int $changed) {
        // This two-argument form masks with 3 and compares to 2. A $changed of 2 consults E(),
        // while 0 or 3 goes straight to the label.
        if ((($changed & 3) != 2 || !((q_2) composer).E())) {
            L3_2.b("Shelf Check", A11yKt.asHeading(n_2.a), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
        } else {
            ((q_2) composer).S();
        }
    }

    public ComposableSingletonsShelfCheckScreenKtClosure2() {}
}
