/*
 * Draws flavor tags as chips: a wrapping row of read-only labels for a list of ids, a picker
 * showing the chosen tags, suggestions, a group row and the expanded group's tags, and a rounded
 * pill used for single chips. Each composable packs a change slot per parameter into an int
 * (dirty), fills in values for parameters flagged in defaults, emits nested layout nodes through
 * the composer, and finally registers a lambda that calls a private restart helper with the same
 * arguments. The picker keeps the expanded group's name in a state holder made by createGroupState
 * and read or written through selectedGroupName and setSelectedGroupName. Selection rules come
 * from FlavorPickerLogic and tag data from FlavorTaxonomy.
 */
package com.velvivex.tastingnotes.ui;

import C0.F_2;

import D2.e4;

import E0.j_2;

import F2.E2_2;
import F2.F2_2;
import F2.z3_2;

import Q.L3_2;
import Q.x1_2;

import T.T_2;

import androidx.compose.material3.MinimumInteractiveModifier;

import com.velvivex.tastingnotes.data.FlavorGroup;
import com.velvivex.tastingnotes.data.FlavorTaxonomy;

import f0.q_2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import y.v_2;

public final class FlavorTagsKt {
    /**
     * Wraps content in one box node whose modifier starts from MinimumInteractiveModifier.a with
     * factor and then chains the caller's modifier. Parameter slots in dirty are 0x6 for modifier,
     * 0x30 for factor and 0x180 for content; each slot gets both bits when its defaults bit (1, 2,
     * 4) is set, otherwise 4/32/256 or 2/16/128 from the composer check, unless the caller already
     * filled the slot.
     */
    static final void ChipTarget(q_2 modifier, float factor, D3.e_2 content, T.m_2 composer, int changed, int defaults) {
        T.q_2 composerImpl = (T.q_2) composer;
        composerImpl.a0(-717229680);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Kept as a flag because the body below replaces factor with 1.0F only when it was
        // defaulted.
        int factorDefaulted = 2 & defaults;
        if (factorDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(factor) ? 32 : 16;
        }
        if ((4 & defaults) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(content) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low bit of each of the three slots, and 146 is 0x92. So
        // the body is bypassed only when bit 0 of changed is clear and every slot reads
        // 2/16/128-style or both bits; for example modifier 2, factor 16, content 128 gives 146,
        // while content 256 gives 0x12 and the layout runs.
        if ((dirty & 0x93) == 146 && composerImpl.E()) {
            composerImpl.S();
        } else {
            if (factorDefaulted != 0) {
                factor = 1.0F;
            }
            T.U0_2 compositionLocal = x1_2.a;
            q_2 targetModifier = E2_2.a(MinimumInteractiveModifier.a, factor).i(modifier);
            F_2 boxPolicy = y.p_2.e(f0.b_2.h, false);
            // The hash and local map are captured before c0 opens the node; the same sequence
            // recurs for every node in this file: m with the node factory when O is true, l0
            // otherwise, then the policy, local map, key hash and modifier are applied through
            // T.d_2.U in that order.
            int compositeKeyHash = composerImpl.P;
            T.l0_2 localMap = composerImpl.n();
            q_2 materialized = f0.a_2.d(composerImpl, targetModifier);
            E0.k_2.a.getClass();
            E0.i nodeFactory = j_2.b;
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            T.d_2.U(j_2.f, composerImpl, boxPolicy);
            T.d_2.U(j_2.e, composerImpl, localMap);
            E0.h_2 setCompositeKeyHash = j_2.g;
            // The key hash is written only when O is true or the value returned by N differs from
            // it, so an unchanged hash is not rewritten.
            if (composerImpl.O || !E3.k_2.a(composerImpl.N(), compositeKeyHash)) {
                T0.r_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            T.d_2.U(j_2.d, composerImpl, materialized);
            // Shifting by 6 and masking with 0xe moves the content slot (bits 7 and 8) down to
            // bits 1 and 2, its first-parameter position; for example a slot of 256 becomes 4.
            content.invoke(composerImpl, dirty >> 6 & 0xe);
            composerImpl.r(true);
        }
        // Java lambdas may only capture effectively final locals, and factor may have been
        // reassigned above, hence the copy.
        float finalFactor = factor;
        T.p0_2 scope = composerImpl.v();
        // With no scope returned by v, no restart lambda is registered.
        if (scope != null) {
            scope.d = (nextComposer, force) -> restartChipTarget(modifier, finalFactor, content, changed, defaults,
                    (T.m_2) nextComposer, (Integer) force);
        }
    }

    /**
     * Reruns ChipTarget with bit 0 of changed set before passing it through T.d_2.Y; defaults are
     * passed unchanged, so defaulted parameters are resolved again.
     */
    private static final q3.n_2 restartChipTarget(q_2 modifier, float factor, D3.e_2 content, int changed,
            int defaults, T.m_2 composer, int force) {
        ChipTarget(modifier, factor, content, composer, T.d_2.Y(changed | 1), defaults);
        return q3.n_2.a;
    }

    /**
     * Lays out one text chip per label in a wrapping row with 8 units of spacing on both axes.
     * Only one slot exists (ids, 0x6), so the check at the skip test is the low two bits: 2 means
     * the composer check was false and bit 0 is clear.
     */
    public static final void FlavorTagChips(List<String> ids, T.m_2 composer, int changed) {
        E3.k_2.f(ids, "ids");
        T.q_2 composerImpl = (T.q_2) composer;
        composerImpl.a0(1566975898);
        if ((((changed & 6) == 0 ? (composerImpl.i(ids) ? 4 : 2) | changed : changed) & 3) == 2
                && composerImpl.E()) {
            composerImpl.S();
        } else {
            // The same spacing value is given to both arrangement arguments.
            float spacing = 8;
            y.I_2.a(null, y.l_2.g(spacing), y.l_2.g(spacing), 0, 0, null, b0.g_2.b(1388145023, new D3.f_2() {
                @Override
                public Object invoke(Object scope, Object rowComposer, Object rowChanged) {
                    invoke((y.P_2) scope, (T.m_2) rowComposer, ((Number) rowChanged).intValue());
                    return q3.n_2.a;
                }

                public final void invoke(y.P_2 flowRowScope, T.m_2 rowComposer, int rowChanged) {
                    E3.k_2.f(flowRowScope, "$this$FlowRow");
                    // 0x11 == 16 means the row's own slot bit 4 is set and bit 0 clear; only then
                    // may E and S bypass drawing the labels.
                    if ((rowChanged & 0x11) == 16) {
                        T.q_2 rowComposerImpl = (T.q_2) rowComposer;
                        if (rowComposerImpl.E()) {
                            rowComposerImpl.S();
                            return;
                        }
                    }
                    // Labels are fetched from the taxonomy on every pass of this lambda, so the
                    // displayed order and count follow whatever labels returns for ids.
                    for (String label : FlavorTaxonomy.INSTANCE.labels(ids)) {
                        long fontSize = F2.l_2.b(13);
                        // Each chip is clipped with the shape from F.e_2.a, then painted with the
                        // colors local's r color, then padded 12 by 6 inside that background, and
                        // drawn at font size 13.
                        q_2 clippedModifier = F2_2.a(f0.n_2.a, F.e_2.a());
                        T.U0_2 colorsLocal = Q.b0_2.a;
                        L3_2.b(label,
                                androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.a(clippedModifier,
                                ((Q.Z_2) ((T.q_2) rowComposer).l(colorsLocal)).r, m0.N.a), 12, 6), 0L, fontSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 3072, 0,
                                131060);
                    }
                }
            }, composerImpl), composerImpl, 1573296, 57);
        }
        T.p0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = (nextComposer, force) -> restartFlavorTagChips(ids, changed, (T.m_2) nextComposer,
                    (Integer) force);
        }
    }

    /**
     * Restart helper for FlavorTagChips; it ORs bit 0 into changed before T.d_2.Y and reruns with
     * the same ids.
     */
    private static final q3.n_2 restartFlavorTagChips(List list, int changed, T.m_2 composer, int force) {
        FlavorTagChips(list, composer, T.d_2.Y(changed | 1));
        return q3.n_2.a;
    }

    /**
     * Builds the picker column. Seven slots in dirty: selected 0x6, maxSelected 0x30, suggestions
     * 0x180, resetKey 0xc00, chipColor 0x6000, header 0x30000, onChange 0x180000; defaults bits 1,
     * 2, 4, 8, 0x10, 0x20 and 0x40 flag them in the same order. Rows are emitted top to bottom:
     * header and count, picked chips, suggestions, a row built from the group state, and the
     * expanded group's tags.
     */
    public static final void FlavorTagPicker_3f6hBDE(Set<String> selected, int maxSelected, List<String> suggestions,
            Object resetKey, long chipColor, D3.e_2 header, D3.c_2 onChange, T.m_2 composer, int changed,
            int defaults) {
        int dirty = changed;
        E3.k_2.f(selected, "selected");
        E3.k_2.f(onChange, "onChange");
        T.q_2 composerImpl = (T.q_2) composer;
        composerImpl.a0(-348453983);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.i(selected) ? 4 : 2) | changed;
        }
        int maxDefaulted = defaults & 2;
        if (maxDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(maxSelected) ? 32 : 16;
        }
        int suggestionsDefaulted = defaults & 4;
        List suggestionList;
        if (suggestionsDefaulted != 0) {
            dirty |= 0x180;
            suggestionList = suggestions;
        } else if ((changed & 0x180) == 0) {
            suggestionList = suggestions;
            dirty |= composerImpl.i(suggestions) ? 256 : 128;
        } else {
            suggestionList = suggestions;
        }
        int keyDefaulted = defaults & 8;
        Object key;
        if (keyDefaulted != 0) {
            dirty |= 0xc00;
            key = resetKey;
        } else if ((changed & 0xc00) == 0) {
            key = resetKey;
            dirty |= composerImpl.i(resetKey) ? 2048 : 1024;
        } else {
            key = resetKey;
        }
        // The chipColor slot is handled differently: a defaulted color never gets both bits, only
        // 8192, because its real value is read from the colors local later and the slot is then
        // cleared.
        if ((changed & 0x6000) == 0) {
            int colorDirty;
            if ((defaults & 0x10) == 0 && composerImpl.f(chipColor)) {
                colorDirty = 16384;
            } else {
                colorDirty = 8192;
            }
            dirty |= colorDirty;
        }
        int headerDefaulted = defaults & 0x20;
        D3.e_2 headerContent;
        if (headerDefaulted != 0) {
            dirty |= 0x30000;
            headerContent = header;
        } else {
            headerContent = header;
            if ((changed & 0x30000) == 0) {
                dirty |= composerImpl.i(header) ? 131072 : 65536;
            }
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.i(onChange) ? 1048576 : 524288;
        }
        // Mask 0x92493 keeps bit 0 and the low bit of all seven slots; 599186 is 0x92492. The body
        // runs unless every slot reads the 2/16/…-style pattern with bit 0 clear and E is true.
        if ((dirty & 0x92493) != 599186 || !composerImpl.E()) {
            composerImpl.U();
            // When bit 0 of changed is set and C is false, the passed values are kept as they are
            // and no defaults are filled in; only a defaulted chipColor slot is cleared.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.S();
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                // Defaults: no cap on selections (Integer.MAX_VALUE), suggestions from r3.t_2.d,
                // no reset key, the chip color from the colors local's r field, and no header.
                if (maxDefaulted != 0) {
                    maxSelected = Integer.MAX_VALUE;
                }
                suggestionList = suggestionsDefaulted != 0 ? r3.t_2.d : suggestionList;
                if (keyDefaulted != 0) {
                    key = null;
                }
                if ((defaults & 0x10) != 0) {
                    chipColor = ((Q.Z_2) composerImpl.l(Q.b0_2.a)).r;
                    // Clearing bits 0xe000 drops the color slot, since the value now comes from
                    // the colors local and not from the caller.
                    dirty &= ~0xe000;
                }
                if (headerDefaulted != 0) {
                    headerContent = null;
                }
            }
            composerImpl.s();
            // The single input is the reset key; it is passed with the factory to F2.B_2.c to
            // obtain the group state holder.
            Object[] inputs = {key};
            composerImpl.Y(1407270289);
            Object remembered = composerImpl.N();
            // The factory lambda is stored only when N returns the T.l_2.a marker, so later passes
            // reuse the stored lambda instead of making a new one.
            if (remembered == T.l_2.a) {
                remembered = (D3.a_2) () -> createGroupState();
                composerImpl.i0(remembered);
            }
            D3.a_2 stateFactory = (D3.a_2) remembered;
            composerImpl.r(false);
            T.b0_2 groupState = (T.b0_2) F2.B_2.c(inputs, null, null, stateFactory, composerImpl, 3072, 6);
            FlavorPickerLogic logic = FlavorPickerLogic.INSTANCE;
            // Both values are computed once per pass and shared by the rows below, so every chip
            // in this pass sees the same room decision.
            List picked = logic.picked(selected);
            boolean hasRoom = logic.hasRoom(selected, maxSelected);
            f0.n_2 modifierCompanion = f0.n_2.a;
            q_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            v_2 columnPolicy = y.u_2.a(y.l_2.g(2), f0.b_2.p, composerImpl, 6);
            int compositeKeyHash = composerImpl.P;
            T.l0_2 localMap = composerImpl.n();
            q_2 materialized = f0.a_2.d(composerImpl, columnModifier);
            E0.k_2.a.getClass();
            E0.i nodeFactory = j_2.b;
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            E0.h_2 setMeasurePolicy = j_2.f;
            T.d_2.U(setMeasurePolicy, composerImpl, columnPolicy);
            E0.h_2 setLocalMap = j_2.e;
            T.d_2.U(setLocalMap, composerImpl, localMap);
            E0.h_2 setCompositeKeyHash = j_2.g;
            if (composerImpl.O || !E3.k_2.a(composerImpl.N(), compositeKeyHash)) {
                T0.r_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            E0.h_2 setModifier = j_2.d;
            T.d_2.U(setModifier, composerImpl, materialized);
            composerImpl.Y(-2090538958);
            // The header row appears only when a header is supplied or at least one tag is picked;
            // with neither, nothing is drawn above the chips.
            if (headerContent != null || !picked.isEmpty()) {
                q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                f0.h_2 rowAlignment = f0.b_2.m;
                y.m0_2 rowPolicy = y.l0_2.b(y.l_2.a, rowAlignment, composerImpl, 48);
                int rowKeyHash = composerImpl.P;
                T.l0_2 rowLocalMap = composerImpl.n();
                q_2 rowMaterialized = f0.a_2.d(composerImpl, rowModifier);
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                T.d_2.U(setMeasurePolicy, composerImpl, rowPolicy);
                T.d_2.U(setLocalMap, composerImpl, rowLocalMap);
                if (composerImpl.O || !E3.k_2.a(composerImpl.N(), rowKeyHash)) {
                    T0.r_2.s(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
                }
                T.d_2.U(setModifier, composerImpl, rowMaterialized);
                // The header sits in a box whose modifier is built by y.o0_2.a.a with true; the
                // count text follows it in the same row.
                q_2 headerModifier = y.o0_2.a.a(modifierCompanion, true);
                F_2 boxPolicy = y.p_2.e(f0.b_2.d, false);
                int boxKeyHash = composerImpl.P;
                T.l0_2 boxLocalMap = composerImpl.n();
                q_2 boxMaterialized = f0.a_2.d(composerImpl, headerModifier);
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                T.d_2.U(setMeasurePolicy, composerImpl, boxPolicy);
                T.d_2.U(setLocalMap, composerImpl, boxLocalMap);
                if (composerImpl.O || !E3.k_2.a(composerImpl.N(), boxKeyHash)) {
                    T0.r_2.s(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
                }
                T.d_2.U(setModifier, composerImpl, boxMaterialized);
                composerImpl.Y(1429978293);
                if (headerContent != null) {
                    // Shifting by 15 and masking with 0xe moves the header slot (bits 16 and 17)
                    // to bits 1 and 2; for example 131072 becomes 4.
                    headerContent.invoke(composerImpl, dirty >> 15 & 0xe);
                }
                composerImpl.r(false);
                composerImpl.r(true);
                composerImpl.Y(963019698);
                if (!picked.isEmpty()) {
                    // For example, three picked tags show the text "3 picked" in the colors
                    // local's s color at size 12.
                    String countLabel = picked.size() + " picked";
                    long countSize = F2.l_2.b(12);
                    L3_2.b(countLabel, null, ((Q.Z_2) composerImpl.l(Q.b0_2.a)).s, countSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                }
                composerImpl.r(false);
                composerImpl.r(true);
            }
            composerImpl.r(false);
            composerImpl.Y(-2090525851);
            // The picked chips are emitted only when picked is non-empty; the row closure receives
            // picked, onChange and selected.
            if (!picked.isEmpty()) {
                y.I_2.a(null, y.l_2.g(4), null, 0, 0, null,
                        b0.g_2.b(723151892, new FlavorTagsFlavorTagPickerClosure1x2(picked, onChange, selected),
                        composerImpl), composerImpl, 1572912, 61);
            }
            composerImpl.r(false);
            composerImpl.Y(-2090499844);
            // The heading and the suggestion row appear only for a non-empty suggestion list; the
            // closure also receives hasRoom.
            if (!suggestionList.isEmpty()) {
                long headingSize = F2.l_2.b(11);
                S0.m_2 headingWeight = S0.m_2.h;
                long headingColor = ((Q.Z_2) composerImpl.l(Q.b0_2.a)).s;
                L3_2.b("SUGGESTED FROM YOUR NOTES",
                        androidx.compose.foundation.layout.b_2.l(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13),
                        headingColor, headingSize, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 199734, 0, 131024);
                y.I_2.a(null, y.l_2.g(4), null, 0, 0, null,
                        b0.g_2.b(966688755,
                        new FlavorTagsFlavorTagPickerClosure1x3(suggestionList, hasRoom, onChange, selected),
                        composerImpl), composerImpl, 1572912, 61);
            }
            composerImpl.r(false);
            float rowSpacing = 4;
            // This row is emitted on every pass, whatever the selection or suggestions, and is
            // given the group state holder and chip color.
            y.I_2.a(null, y.l_2.g(rowSpacing), null, 0, 0, null,
                    b0.g_2.b(512970278, new FlavorTagsFlavorTagPickerClosure1x4(selected, groupState, chipColor),
                    composerImpl), composerImpl, 1572912, 61);
            // Linear search for the first group whose name matches the stored group name; if none
            // matches, group stays null and the expanded row below is left out. The stored name is
            // read again on every iteration.
            FlavorGroup group = null;
            Iterator<FlavorGroup> iterator = FlavorTaxonomy.INSTANCE.getGroups().iterator();
            while (iterator.hasNext()) {
                FlavorGroup candidate = iterator.next();
                if (E3.k_2.a(candidate.getName(), selectedGroupName(groupState))) {
                    group = candidate;
                    break;
                }
            }
            composerImpl.Y(-2090419280);
            // Only this closure receives maxSelected, alongside hasRoom, onChange and the resolved
            // chip color.
            if (group != null) {
                y.I_2.a(null, y.l_2.g(rowSpacing), null, 0, 0, null,
                        b0.g_2.b(-318245750, new FlavorTagsFlavorTagPickerClosure1x6x1(group, selected, hasRoom,
                        onChange, maxSelected, chipColor), composerImpl), composerImpl, 1572912, 61);
            }
            composerImpl.r(false);
            composerImpl.r(true);
        } else {
            composerImpl.S();
        }
        // The restart lambda captures the values as resolved in this pass, including filled-in
        // defaults, through effectively final copies.
        T.p0_2 scope = composerImpl.v();
        if (scope != null) {
            int finalMaxSelected = maxSelected;
            List finalSuggestions = suggestionList;
            Object finalKey = key;
            long finalChipColor = chipColor;
            D3.e_2 finalHeader = headerContent;
            scope.d = (nextComposer, force) -> restartFlavorTagPicker(selected, finalMaxSelected, finalSuggestions,
                    finalKey, finalChipColor, finalHeader, onChange, changed, defaults, (T.m_2) nextComposer,
                    (Integer) force);
        }
    }

    // Remembered name of the expanded flavor group; starts with none open.
    private static final T.b0_2 createGroupState() {
        return T.d_2.N(null, T_2.i);
    }

    /**
     * The cast requires the holder's value to be a String or null; any other value throws
     * ClassCastException. Package-private so the row closures can read it.
     */
    static final String selectedGroupName(T.b0_2 groupState) {
        return (String) groupState.getValue();
    }

    /**
     * Writes the new group name into the same holder that selectedGroupName reads, which changes
     * which group the search above finds on the next pass.
     */
    static final void setSelectedGroupName(T.b0_2 groupState, String name) {
        groupState.setValue(name);
    }

    /**
     * Restart helper for the picker; it ORs bit 0 into changed before T.d_2.Y and passes every
     * argument back unchanged.
     */
    private static final q3.n_2 restartFlavorTagPicker(Set selected, int maxSelected, List suggestions,
            Object resetKey, long chipColor, D3.e_2 header, D3.c_2 onChange, int changed, int defaults,
            T.m_2 composer, int force) {
        FlavorTagPicker_3f6hBDE(selected, maxSelected, suggestions, resetKey, chipColor, header, onChange, composer,
                T.d_2.Y(changed | 1), defaults);
        return q3.n_2.a;
    }

    /**
     * Draws one rounded pill: a row with an optional check icon and a text label. Slots: label
     * 0x6, background 0x30, contentColor 0x180, bold 0xc00, border 0x6000, modifier 0x30000,
     * showCheck 0x180000; the default bits 8, 0x10, 0x20 and 0x40 mean not bold, no border, the
     * plain modifier and no check.
     */
    private static final void Pill_vPNuUco(String label, long background, long contentColor, boolean bold,
            m0.u_2 borderColor, q_2 modifier, boolean showCheck, T.m_2 composer, int changed, int defaults) {
        int dirty = changed;
        T.q_2 composerImpl = (T.q_2) composer;
        composerImpl.a0(362706649);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.g(label) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(background) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(contentColor) ? 256 : 128;
        }
        int boldDefaulted = defaults & 8;
        if (boldDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(bold) ? 2048 : 1024;
        }
        int borderDefaulted = defaults & 0x10;
        m0.u_2 border;
        if (borderDefaulted != 0) {
            dirty |= 0x6000;
            border = borderColor;
        } else if ((changed & 0x6000) == 0) {
            border = borderColor;
            dirty |= composerImpl.g(borderColor) ? 16384 : 8192;
        } else {
            border = borderColor;
        }
        int modifierDefaulted = defaults & 0x20;
        q_2 pillModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30000;
            pillModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            pillModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 131072 : 65536;
        } else {
            pillModifier = modifier;
        }
        int checkDefaulted = defaults & 0x40;
        if (checkDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.h(showCheck) ? 1048576 : 524288;
        }
        if ((dirty & 0x92493) == 599186 && composerImpl.E()) {
            composerImpl.S();
        } else {
            if (boldDefaulted != 0) {
                bold = false;
            }
            if (borderDefaulted != 0) {
                border = null;
            }
            q_2 modifierCompanion = f0.n_2.a;
            if (modifierDefaulted != 0) {
                pillModifier = modifierCompanion;
            }
            if (checkDefaulted != 0) {
                showCheck = false;
            }
            // The caller's modifier is clipped to the shape first, then given the background, then
            // the border and finally 12 by 6 padding, so the padding lies inside the border.
            q_2 backgroundModifier = androidx.compose.foundation.a_2.a(F2_2.a(pillModifier, F.e_2.a()), background,
                    m0.N.a);
            q_2 borderModifier;
            // With no border, the plain modifier stands in, so the chain below still has something
            // to append.
            if (border != null) {
                F.d_2 shape = F.e_2.a();
                borderModifier = z3_2.a(modifierCompanion, 1, border.a, shape);
            } else {
                borderModifier = modifierCompanion;
            }
            q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(backgroundModifier.i(borderModifier), 12, 6);
            f0.h_2 rowAlignment = f0.b_2.n;
            y.m0_2 rowPolicy = y.l0_2.b(y.l_2.a, rowAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            T.l0_2 localMap = composerImpl.n();
            q_2 materialized = f0.a_2.d(composerImpl, paddedModifier);
            E0.k_2.a.getClass();
            E0.i nodeFactory = j_2.b;
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            T.d_2.U(j_2.f, composerImpl, rowPolicy);
            T.d_2.U(j_2.e, composerImpl, localMap);
            E0.h_2 setCompositeKeyHash = j_2.g;
            if (composerImpl.O || !E3.k_2.a(composerImpl.N(), compositeKeyHash)) {
                T0.r_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            T.d_2.U(j_2.d, composerImpl, materialized);
            composerImpl.Y(-164427614);
            // When shown, the icon is drawn at size 13, tinted with contentColor, and followed by
            // a spacer 4 units wide before the label.
            if (showCheck) {
                // dirty << 3 & 0x1c00 moves the contentColor slot from 0x380 up to the
                // fourth-argument position 0x1c00, matching its place in this call; 0x1b0 fills
                // the second and third slots.
                Q.w1_2.a(e4.a(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 13), contentColor,
                        composerImpl, dirty << 3 & 0x1c00 | 0x1b0, 0);
                y.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(4));
            }
            composerImpl.r(false);
            // The label slot (dirty & 0xe) and the contentColor slot (dirty & 0x380) already sit
            // at their positions in this call, and 0xc00 fills the constant font size slot; bold
            // picks weight h, otherwise f.
            L3_2.b(label, null, contentColor, F2.l_2.b(13), null, bold ? S0.m_2.h : S0.m_2.f, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, dirty & 0xe | 0xc00 | dirty & 0x380, 0, 131026);
            composerImpl.r(true);
        }
        T.p0_2 scope = composerImpl.v();
        if (scope != null) {
            boolean finalBold = bold;
            m0.u_2 finalBorder = border;
            q_2 finalModifier = pillModifier;
            boolean finalShowCheck = showCheck;
            scope.d = (nextComposer, force) -> restartPill(label, background, contentColor, finalBold, finalBorder,
                    finalModifier, finalShowCheck, changed, defaults, (T.m_2) nextComposer, (Integer) force);
        }
    }

    /**
     * Restart helper for Pill; it ORs bit 0 into changed before T.d_2.Y and passes every argument
     * back unchanged.
     */
    private static final q3.n_2 restartPill(String label, long background, long contentColor, boolean bold,
            m0.u_2 borderColor, q_2 modifier, boolean showCheck, int changed, int defaults, T.m_2 composer,
            int force) {
        Pill_vPNuUco(label, background, contentColor, bold, borderColor, modifier, showCheck, composer,
                T.d_2.Y(changed | 1), defaults);
        return q3.n_2.a;
    }

    /**
     * Public forwarder that passes every argument unchanged to the private Pill_vPNuUco.
     */
    public static final void _access$Pill_vPNuUco(String label, long background, long contentColor, boolean bold,
            m0.u_2 borderColor, q_2 modifier, boolean showCheck, T.m_2 composer, int changed, int defaults) {
        Pill_vPNuUco(label, background, contentColor, bold, borderColor, modifier, showCheck, composer, changed,
                defaults);
    }
}
