/*
 * Fills a flow row with one add chip for each suggested tag id that FlavorTaxonomy can label. A
 * click runs addTag, which hands onChange the value r3.A_2.c builds from the selected set and the
 * id. The chip's description says the tag is suggested from the user's notes. The hasRoom flag
 * goes to the clickable modifier and also sets the chip's alpha, so suggestions dim once there is
 * no room.
 */
package com.velvivex.tastingnotes.ui;

import L0.v_2;

import T.T_2;
import T.q_2;

import com.velvivex.tastingnotes.data.FlavorTaxonomy;

import java.util.List;
import java.util.Set;

final class FlavorTagsFlavorTagPickerClosure1x3 implements D3.f_2 {
    final List<String> suggestions;
    final boolean hasRoom;
    final D3.c_2 onChange;
    final Set<String> selected;

    public FlavorTagsFlavorTagPickerClosure1x3(List<String> suggestions, boolean hasRoom, D3.c_2 onChange, Set<String> selected) {
        this.suggestions = suggestions;
        this.hasRoom = hasRoom;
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
        if (($changed & 0x11) == 16) {
            q_2 $composer2 = (q_2) $composer;
            if ($composer2.E()) {
                $composer2.S();
                return;
            }
        }
        List<String> suggestionIds = this.suggestions;
        boolean hasRoom = this.hasRoom;
        D3.c_2 onChange = this.onChange;
        Set<String> selected = this.selected;
        for (String id : suggestionIds) {
            String labelFor = FlavorTaxonomy.INSTANCE.label(id);
            // Ids without a label produce no chip, so the row can hold fewer chips than there are
            // suggestions.
            if (labelFor != null) {
                L0.h_2 role = new L0.h_2(0);
                q_2 composer = (q_2) $composer;
                composer.Y(1430031976);
                // Any change in onChange, selected or id rebuilds the add action, so it never acts
                // on an old selection.
                boolean actionChanged = composer.g(onChange) | composer.i(selected) | composer.g(id);
                Object addAction = composer.N();
                T_2 empty = T.l_2.a;
                if (actionChanged || addAction == empty) {
                    addAction = new FlavorTagPickerAction(onChange, selected, id, 1);
                    composer.i0(addAction);
                }
                composer.r(false);
                f0.q_2 clickable = androidx.compose.foundation.a_2.d(f0.n_2.a, hasRoom, null, role, (D3.a_2) addAction, 2);
                composer.Y(1430034156);
                boolean labelChanged = composer.g(labelFor);
                Object describe = composer.N();
                if (labelChanged || describe == empty) {
                    describe = new ScreenPickCallback(labelFor, 1);
                    composer.i0(describe);
                }
                composer.r(false);
                // Alpha is 1.0 with room and 0.4 without; the same hasRoom value was passed to the
                // clickable modifier above.
                FlavorTagsKt.ChipTarget(L0.m_2.b(clickable, false, (D3.c_2) describe), hasRoom ? 1.0f : 0.4f, b0.g_2.b(-1005992145, new AddSuggestionChipContent(labelFor), composer), composer, 384, 0);
            }
        }
    }

    public static q3.n_2 addTag(D3.c_2 $onChange, Set $selected, String $id) {
        $onChange.invoke(r3.A_2.c($selected, $id));
        return q3.n_2.a;
    }

    public static q3.n_2 setAddDescription(String $labelFor, L0.x_2 $this$semantics) {
        E3.k_2.f($this$semantics, "$this$semantics");
        // For a label Honey, the text reads "Add Honey, suggested from your notes".
        v_2.d("Add " + $labelFor + ", suggested from your notes", $this$semantics);
        return q3.n_2.a;
    }
}
