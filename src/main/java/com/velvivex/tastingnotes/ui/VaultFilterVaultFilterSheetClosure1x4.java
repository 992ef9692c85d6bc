/*
 * Draws the grade chips of the vault filter sheet: an "All grades" chip, then one chip per
 * TasteGrade entry. A chip is selected when its entry equals the captured grade. Clicks report
 * through onGrade, where null means no grade. A chip's click action is built again only if a g
 * check returns true or the stored object equals T.l_2.a; otherwise the stored object is reused.
 */
package com.velvivex.tastingnotes.ui;

import Q.Y_2;

import T.T_2;
import T.q_2;

import com.velvivex.tastingnotes.data.TasteGrade;

final class VaultFilterVaultFilterSheetClosure1x4 implements D3.f_2 {
    final TasteGrade $grade;
    final D3.c_2 $onGrade;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The generic entry unboxes the third argument as a Number and always returns q3.n_2.a.
        invoke((y.P_2) obj, (T.m_2) obj2, ((Number) obj3).intValue());
        return q3.n_2.a;
    }

    public final void invoke(y.P_2 $this$FlowRow, T.m_2 composer, int i) {
        E3.k_2.f($this$FlowRow, "$this$FlowRow");
        // When (i & 17) == 16 and E() is true, S() is called and no chips are drawn; for example,
        // i = 16 passes the mask test, but 17 and 0 do not.
        if ((i & 17) == 16 && ((q_2) composer).E()) {
            ((q_2) composer).S();
            return;
        }
        q_2 composerImpl = (q_2) composer;
        boolean z = this.$grade == null;
        // The selected state and the check icon both depend on $grade being null, so this chip is
        // selected exactly when no grade is chosen.
        D3.e_2 checkIcon = ComponentsKt.chipCheck(this.$grade == null);
        f0.q_2 semantics = A11yKt.spokenAs(f0.n_2.a, "All grades");
        composerImpl.Y(-1592234370);
        boolean changed = composerImpl.g(this.$onGrade);
        D3.c_2 oneArgFunction = this.$onGrade;
        Object rememberedValue = composerImpl.N();
        T_2 empty = T.l_2.a;
        if (changed || rememberedValue == empty) {
            // The "All grades" chip clears the grade filter.
            rememberedValue = new CallbackThunk(7, oneArgFunction);
            composerImpl.i0(rememberedValue);
        }
        composerImpl.r(false);
        Y_2.a(z, (D3.a_2) rememberedValue, ComposableSingletons$VaultFilterKt.INSTANCE.getLambda_3$app_release(), semantics, false, checkIcon, null, null, null, null, null, null, composerImpl, 384, 0, 4048);
        Iterable entries = TasteGrade.getEntries();
        TasteGrade tasteGrade = this.$grade;
        oneArgFunction = this.$onGrade;
        for (TasteGrade tasteGrade3 : (Iterable<TasteGrade>) entries) {
            boolean z2 = tasteGrade == tasteGrade3;
            composerImpl.Y(1318042900);
            // The non-short-circuit | calls g on the callback, the current grade and the entry
            // every time, and any true result rebuilds this entry's action.
            boolean changed2 = composerImpl.g(oneArgFunction) | composerImpl.g(tasteGrade) | composerImpl.g(tasteGrade3);
            Object rememberedValue2 = composerImpl.N();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ScreenThunkDispatcher(oneArgFunction, tasteGrade, tasteGrade3, 12);
                composerImpl.i0(rememberedValue2);
            }
            composerImpl.r(false);
            Y_2.a(z2, (D3.a_2) rememberedValue2, b0.g_2.b(854778369, new VaultFilterVaultFilterSheetClosure1x4x2x2(tasteGrade3), composerImpl), null, false, ComponentsKt.chipCheck(tasteGrade == tasteGrade3), null, null, null, null, null, null, composerImpl, 384, 0, 4056);
        }
    }

    public VaultFilterVaultFilterSheetClosure1x4(TasteGrade tasteGrade, D3.c_2 oneArgFunction) {
        this.$grade = tasteGrade;
        this.$onGrade = oneArgFunction;
    }

    /**
     * Click body for the "All grades" chip: it passes null to the callback.
     */
    static final q3.n_2 invoke$lambda$1$lambda$0(D3.c_2 oneArgFunction) {
        oneArgFunction.invoke(null);
        return q3.n_2.a;
    }

    // Tapping the already selected grade clears the filter.
    static final q3.n_2 invoke$lambda$4$lambda$3$lambda$2(D3.c_2 oneArgFunction, TasteGrade tasteGrade, TasteGrade tasteGrade2) {
        oneArgFunction.invoke(tasteGrade == tasteGrade2 ? null : tasteGrade2);
        return q3.n_2.a;
    }
}
