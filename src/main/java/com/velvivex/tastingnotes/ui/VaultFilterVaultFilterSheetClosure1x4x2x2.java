/*
 * Supplies the text for one grade chip. It keeps the TasteGrade it was built with and, when
 * invoked, passes that grade's getDisplay() text as the first argument to L3_2.b, with every other
 * argument left at zero, null or false.
 */
package com.velvivex.tastingnotes.ui;

import Q.L3_2;

import T.q_2;

import com.velvivex.tastingnotes.data.TasteGrade;

final class VaultFilterVaultFilterSheetClosure1x4x2x2 implements D3.e_2 {
    final TasteGrade $grade;

    public VaultFilterVaultFilterSheetClosure1x4x2x2(TasteGrade grade) {
        $grade = grade;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(T.m_2 composer, int changed) {
        // When the low two bits of changed equal 2 and E() returns true, S() is called and the
        // text call is not made.
        if ((changed & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        L3_2.b($grade.getDisplay(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
    }
}
