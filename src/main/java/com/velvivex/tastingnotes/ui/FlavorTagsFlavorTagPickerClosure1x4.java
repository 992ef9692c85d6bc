/*
 * Fills a flow row with one chip for each flavor family from FlavorTaxonomy.getGroups. For each
 * group it counts selected tags with FlavorPickerLogic.familyCount, and marks the group open by
 * comparing its name with the value read through openFamily. A click runs toggleFamily, which
 * writes back through openFamily the result of toggleOpen, so all chips share one open-family
 * state. The description comes from familyDescription, given the name, count and open state.
 */
package com.velvivex.tastingnotes.ui;

import L0.v_2;

import T.T_2;
import T.q_2;

import com.velvivex.tastingnotes.data.FlavorGroup;
import com.velvivex.tastingnotes.data.FlavorTaxonomy;

import java.util.Set;

final class FlavorTagsFlavorTagPickerClosure1x4 implements D3.f_2 {
    final Set<String> selected;
    final T.b0_2 openFamily;
    final long chipColor;

    public FlavorTagsFlavorTagPickerClosure1x4(Set<String> selected, T.b0_2 openFamily, long chipColor) {
        this.selected = selected;
        this.openFamily = openFamily;
        this.chipColor = chipColor;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((y.P_2) scope, (T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(y.P_2 $this$FlowRow, T.m_2 $composer, int $changed) {
        E3.k_2.f($this$FlowRow, "$this$FlowRow");
        if (($changed & 0x11) == 16) {
            q_2 $composer2 = (q_2) $composer;
            if ($composer2.E()) {
                $composer2.S();
                return;
            }
        }
        Iterable<FlavorGroup> groups = FlavorTaxonomy.INSTANCE.getGroups();
        Set<String> set = this.selected;
        T.b0_2 openFamily = this.openFamily;
        long chipColor = this.chipColor;
        for (FlavorGroup group : groups) {
            int familyCount = FlavorPickerLogic.INSTANCE.familyCount(group, set);
            boolean open = E3.k_2.a(FlavorTagsKt.FlavorTagPicker_3f6hBDE$lambda$2(openFamily), group.getName());
            L0.h_2 role = new L0.h_2(0);
            q_2 composer = (q_2) $composer;
            composer.Y(1430061106);
            // The toggle is rebuilt when openFamily or the group changes, so a click always writes
            // through the current state holder.
            boolean toggleChanged = composer.g(openFamily) | composer.i(group);
            Object toggle = composer.N();
            T_2 empty = T.l_2.a;
            if (toggleChanged || toggle == empty) {
                toggle = new ScreenThunk(group, 6, openFamily);
                composer.i0(toggle);
            }
            composer.r(false);
            f0.q_2 clickable = androidx.compose.foundation.a_2.d(f0.n_2.a, false, null, role, (D3.a_2) toggle, 3);
            composer.Y(1430064482);
            // The description depends on count and open as well as the group. Picking a tag or
            // opening the family therefore rebuilds it with the new wording.
            boolean describeChanged = composer.i(group) | composer.e(familyCount) | composer.h(open);
            Object describe = composer.N();
            if (describeChanged || describe == empty) {
                describe = new GroupSelectionCallback(group, familyCount, open, 0);
                composer.i0(describe);
            }
            composer.r(false);
            FlavorTagsKt.ChipTarget(L0.m_2.b(clickable, false, (D3.c_2) describe), 0.0f, b0.g_2.b(-1390213200, new FamilyChipContent(group, familyCount, open, chipColor), composer), composer, 384, 2);
        }
    }

    public static q3.n_2 setFamilyDescription(FlavorGroup $group, int $count, boolean $open, L0.x_2 $this$semantics) {
        E3.k_2.f($this$semantics, "$this$semantics");
        v_2.d(FlavorPickerLogic.INSTANCE.familyDescription($group.getName(), $count, $open), $this$semantics);
        return q3.n_2.a;
    }

    /**
     * Reads the current open family, asks toggleOpen for the next value given this group's name,
     * and stores it through the same holder every family chip uses.
     */
    public static q3.n_2 toggleFamily(FlavorGroup $group, T.b0_2 $openFamily$delegate) {
        FlavorTagsKt.FlavorTagPicker_3f6hBDE$lambda$3($openFamily$delegate, FlavorPickerLogic.INSTANCE.toggleOpen(FlavorTagsKt.FlavorTagPicker_3f6hBDE$lambda$2($openFamily$delegate), $group.getName()));
        return q3.n_2.a;
    }
}
