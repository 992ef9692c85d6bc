/*
 * Fills a flow row with a toggleable chip for every tag of one family, marking each on when its id
 * is in the selected set. Toggling hands onChange the set that FlavorPickerLogic.toggle builds
 * from the selection, the tag id and maxSelected. The checked value passed to the lambda is
 * ignored, so the result depends only on the current set.
 */
package com.velvivex.tastingnotes.ui;

import T.q_2;

import com.velvivex.tastingnotes.data.FlavorGroup;
import com.velvivex.tastingnotes.data.FlavorTag;

import java.util.Set;

final class FlavorTagsFlavorTagPickerClosure1x6x1 implements D3.f_2 {
    final FlavorGroup group;
    final Set<String> selected;
    final boolean hasRoom;
    final D3.c_2 onChange;
    final int maxSelected;
    final long chipColor;

    public FlavorTagsFlavorTagPickerClosure1x6x1(FlavorGroup group, Set<String> selected, boolean hasRoom, D3.c_2 onChange, int maxSelected, long chipColor) {
        this.group = group;
        this.selected = selected;
        this.hasRoom = hasRoom;
        this.onChange = onChange;
        this.maxSelected = maxSelected;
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
        Iterable<FlavorTag> tags = this.group.getTags();
        Set set = this.selected;
        boolean hasRoom = this.hasRoom;
        D3.c_2 onChange = this.onChange;
        int maxSelected = this.maxSelected;
        long chipColor = this.chipColor;
        for (FlavorTag tag : tags) {
            boolean on = set.contains(tag.getId());
            // Unselected tags are disabled once the selection limit is reached.
            boolean disabled = !on && !hasRoom;
            L0.h_2 role = new L0.h_2(1);
            q_2 composer = (q_2) $composer;
            composer.Y(-1550029967);
            // maxSelected is part of the key, so a changed limit rebuilds the toggle with the new
            // value.
            boolean toggleChanged = composer.g(onChange) | composer.i(set) | composer.g(tag) | composer.e(maxSelected);
            Object toggle = composer.N();
            if (toggleChanged || toggle == T.l_2.a) {
                toggle = (D3.c_2) checked -> toggleTag(onChange, set, tag, maxSelected, (Boolean) checked);
                composer.i0(toggle);
            }
            composer.r(false);
            // E.b_2 receives !disabled, and disabled chips are drawn at alpha 0.4. For example,
            // with hasRoom false an on tag gets alpha 1.0 and an off tag gets 0.4.
            FlavorTagsKt.ChipTarget(f0.a_2.b(f0.n_2.a, new E.b_2(on, !disabled, role, (D3.c_2) toggle, 1)), disabled ? 0.4f : 1.0f, b0.g_2.b(-715219111, new TagChipContent(tag, on, chipColor), composer), composer, 384, 0);
        }
    }

    private static final q3.n_2 toggleTag(D3.c_2 onChange, Set selected, FlavorTag tag, int maxSelected, boolean checked) {
        onChange.invoke(FlavorPickerLogic.INSTANCE.toggle(selected, tag.getId(), maxSelected));
        return q3.n_2.a;
    }
}
