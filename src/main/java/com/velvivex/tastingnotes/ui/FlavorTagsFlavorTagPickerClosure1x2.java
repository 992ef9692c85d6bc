/*
 * Fills a flow row with one removable chip for each picked tag id. Each id is looked up in
 * FlavorTaxonomy, and ids with no label produce no chip. A click runs removeTag, which hands
 * onChange the value r3.A_2.b builds from the selected set and that id. The chip's description,
 * set by setRemoveDescription, reads "Remove " plus the label. Its content is a
 * RemoveTagChipContent with the same label.
 */
package com.velvivex.tastingnotes.ui;

import L0.v_2;

import T.T_2;
import T.q_2;

import com.velvivex.tastingnotes.data.FlavorTaxonomy;

import java.util.List;
import java.util.Set;

final class FlavorTagsFlavorTagPickerClosure1x2 implements D3.f_2 {
    final List<String> picked;
    final D3.c_2 onChange;
    final Set<String> selected;

    public FlavorTagsFlavorTagPickerClosure1x2(List<String> picked, D3.c_2 onChange, Set<String> selected) {
        this.picked = picked;
        this.onChange = onChange;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((y.P_2) scope, (T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(y.P_2 $this$FlowRow, T.m_2 $composer, int $changed) {
        E3.k_2.f($this$FlowRow, "$this$FlowRow");
        // Skipping needs both conditions: $changed masked with 0x11 must be exactly 16, and E()
        // must be true; only then does the row call S() and return. With $changed = 17 the loop
        // runs.
        if (($changed & 0x11) == 16) {
            q_2 $composer2 = (q_2) $composer;
            if ($composer2.E()) {
                $composer2.S();
                return;
            }
        }
        List<String> pickedIds = this.picked;
        D3.c_2 onChange = this.onChange;
        Set<String> selected = this.selected;
        for (String id : pickedIds) {
            String labelFor = FlavorTaxonomy.INSTANCE.label(id);
            if (labelFor != null) {
                L0.h_2 role = new L0.h_2(0);
                q_2 composer = (q_2) $composer;
                composer.Y(1429996328);
                // The remove action is rebuilt whenever onChange, the selected set or the id
                // differs from what the composer recorded, so it never keeps an old set. The
                // bitwise | makes all three checks run.
                boolean actionChanged = composer.g(onChange) | composer.i(selected) | composer.g(id);
                Object removeAction = composer.N();
                T_2 empty = T.l_2.a;
                if (actionChanged || removeAction == empty) {
                    removeAction = new FlavorTagPickerAction(onChange, selected, id, 0);
                    composer.i0(removeAction);
                }
                composer.r(false);
                f0.q_2 clickable = androidx.compose.foundation.a_2.d(f0.n_2.a, false, null, role, (D3.a_2) removeAction, 3);
                composer.Y(1429998484);
                boolean labelChanged = composer.g(labelFor);
                Object describe = composer.N();
                if (labelChanged || describe == empty) {
                    describe = new ScreenPickCallback(labelFor, 0);
                    composer.i0(describe);
                }
                composer.r(false);
                FlavorTagsKt.ChipTarget(L0.m_2.b(clickable, false, (D3.c_2) describe), 0.0f, b0.g_2.b(-1249529008, new RemoveTagChipContent(labelFor), composer), composer, 384, 2);
            }
        }
    }

    /**
     * The label is captured when the chip is built, so a label Citrus gives the description
     * "Remove Citrus".
     */
    public static q3.n_2 setRemoveDescription(String $labelFor, L0.x_2 $this$semantics) {
        E3.k_2.f($this$semantics, "$this$semantics");
        v_2.d("Remove " + $labelFor, $this$semantics);
        return q3.n_2.a;
    }

    /**
     * Passes onChange the value r3.A_2.b builds from the selected set and the id being removed.
     */
    public static q3.n_2 removeTag(D3.c_2 $onChange, Set $selected, String $id) {
        $onChange.invoke(r3.A_2.b($selected, $id));
        return q3.n_2.a;
    }
}
