/*
 * Fills the Sort section with one chip per VaultSort entry, in getEntries order, and marks the
 * chip equal to the current sort as selected. Each chip's click lambda is stored through the
 * composer and reused until onSort or that chip's option changes. Tapping any chip, including the
 * selected one, passes its option to onSort, so a sort choice can never be cleared from here.
 */
package com.velvivex.tastingnotes.ui;

import Q.Y_2;

import T.q_2;

final class VaultFilterKt$VaultFilterSheet$1$2 implements D3.f_2 {
    final VaultSort $sort;
    final D3.c_2 $onSort;

    public VaultFilterKt$VaultFilterSheet$1$2(VaultSort sort, D3.c_2 onSort) {
        $sort = sort;
        $onSort = onSort;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((y.P_2) scope, (T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(y.P_2 $this$FlowRow, T.m_2 composer, int changed) {
        E3.k_2.f($this$FlowRow, "$this$FlowRow");
        if ((changed & 0x11) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.E()) {
                composerImpl.S();
                return;
            }
        }
        Iterable entries = VaultSort.getEntries();
        VaultSort selected = $sort;
        D3.c_2 onSort = $onSort;
        for (VaultSort option : (Iterable<VaultSort>) entries) {
            boolean isSelected = selected == option;
            q_2 composerImpl = (q_2) composer;
            // Y here and r(false) after the lookup enclose the cached-click step for each chip.
            composerImpl.Y(1317995289);
            // A change in either captured value forces a new lambda, so the stored one never
            // forwards to an old onSort or option.
            boolean invalid = composerImpl.g(onSort) | composerImpl.g(option);
            Object remembered = composerImpl.N();
            if (invalid || remembered == T.l_2.a) {
                remembered = (D3.a_2) () -> {
                    onSort.invoke(option);
                    return q3.n_2.a;
                };
                composerImpl.i0(remembered);
            }
            D3.a_2 onClick = (D3.a_2) remembered;
            composerImpl.r(false);
            // The chip's text comes from VaultFilterKt$VaultFilterSheet$1$2$1$2, which shows
            // option.getLabel().
            b0.b_2 label = b0.g_2.b(-568978151, new VaultFilterKt$VaultFilterSheet$1$2$1$2(option), composerImpl);
            Y_2.a(isSelected, onClick, label, null, false, ComponentsKt.chipCheck(selected == option), null, null, null,
                    null, null, null, composerImpl, 384, 0, 4056);
        }
    }
}
