/*
 * Fills the Category section. It first places an "All categories" chip, selected when no category
 * is set, whose tap sends null to onCategory. It then places one chip per BeverageCategory entry.
 * Each chip's click lambda is stored through the composer and rebuilt only when the values it
 * captures change. Unlike the sort row, these chips toggle, so each handler depends on the current
 * selection as well as on its own option.
 */
package com.velvivex.tastingnotes.ui;

import Q.Y_2;

import T.T_2;
import T.q_2;

import com.velvivex.tastingnotes.data.BeverageCategory;

final class VaultFilterKt$VaultFilterSheet$1$3 implements D3.f_2 {
    final BeverageCategory $category;
    final D3.c_2 $onCategory;

    public VaultFilterKt$VaultFilterSheet$1$3(BeverageCategory category, D3.c_2 onCategory) {
        $category = category;
        $onCategory = onCategory;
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
        BeverageCategory current = $category;
        // A null category means no filter, so the All chip is the selected one; once a category is
        // set, the matching entry chip below is selected instead and All is not.
        boolean allSelected = current == null;
        D3.e_2 allCheck = ComponentsKt.chipCheck(current == null);
        f0.q_2 allModifier = A11yKt.spokenAs(f0.n_2.a, "All categories");
        q_2 composerImpl = (q_2) composer;
        composerImpl.Y(-1592259903);
        // The All handler captures only onCategory, so only a new onCategory rebuilds it.
        boolean invalid = composerImpl.g($onCategory);
        D3.c_2 onCategory = $onCategory;
        Object remembered = composerImpl.N();
        T_2 empty = T.l_2.a;
        if (invalid || remembered == empty) {
            remembered = (D3.a_2) () -> {
                onCategory.invoke(null);
                return q3.n_2.a;
            };
            composerImpl.i0(remembered);
        }
        D3.a_2 onAllClick = (D3.a_2) remembered;
        composerImpl.r(false);
        Y_2.a(allSelected, onAllClick, ComposableSingletons$VaultFilterKt.INSTANCE.getLambda_2$app_release(),
                allModifier, false, allCheck, null, null, null, null, null, null, composerImpl, 384, 0, 4048);
        Iterable entries = BeverageCategory.getEntries();
        BeverageCategory selected = $category;
        D3.c_2 onSelect = $onCategory;
        for (BeverageCategory option : (Iterable<BeverageCategory>) entries) {
            boolean isSelected = selected == option;
            composerImpl.Y(1318017978);
            // selected is part of this check because the lambda captures it. Example: with
            // category A selected, A's handler sends null. After the user switches to B, A's
            // handler must be rebuilt to send A; if selected were left out of the check, the
            // stored handler would keep sending null.
            boolean optionInvalid = composerImpl.g(onSelect) | composerImpl.g(selected) | composerImpl.g(option);
            Object rememberedClick = composerImpl.N();
            if (optionInvalid || rememberedClick == empty) {
                // tapping the selected category again clears the filter
                rememberedClick = (D3.a_2) () -> {
                    onSelect.invoke(selected == option ? null : option);
                    return q3.n_2.a;
                };
                composerImpl.i0(rememberedClick);
            }
            D3.a_2 onClick = (D3.a_2) rememberedClick;
            composerImpl.r(false);
            Y_2.a(isSelected, onClick,
                    b0.g_2.b(-161342107, new VaultFilterKt$VaultFilterSheet$1$3$2$2(option), composerImpl), null,
                    false, ComponentsKt.chipCheck(selected == option), null, null, null, null, null, null,
                    composerImpl, 384, 0, 4056);
        }
    }
}
