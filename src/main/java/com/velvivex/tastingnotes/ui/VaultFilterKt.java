/*
 * Builds the vault's filter-and-sort sheet and supplies the list transforms its choices drive.
 * VaultFilterSheet lays out a title row with a clear action, Sort, Category and Grade chip rows, a
 * Poured-from segmented choice and a flavor tag picker. It keeps no selection of its own: every
 * pick goes out through the matching on* callback, and the caller must pass the new value back in.
 * applyPouredFilter and applyVaultSort take a list and return a filtered or reordered list.
 * gradeKey turns an entry's grade and modifier into the number that the GRADE sort compares.
 */
package com.velvivex.tastingnotes.ui;

import E0.j_2;

import F2.F3_2;
import F2.H3_2;

import Q.L3_2;

import T.q_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.velvivex.tastingnotes.data.BeverageCategory;
import com.velvivex.tastingnotes.data.TasteGrade;
import com.velvivex.tastingnotes.data.TasteModifier;
import com.velvivex.tastingnotes.data.TastingEntry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import y.v_2;

public final class VaultFilterKt {
    /**
     * sort, category, grade, poured and tags are the current selections, each paired with the
     * callback that reports a new one. category and grade are not null-checked, and a null
     * category means no category filter.
     */
    public static final void VaultFilterSheet(VaultSort sort, D3.c_2 onSort, BeverageCategory category, D3.c_2 onCategory,
            TasteGrade grade, D3.c_2 onGrade, PouredFilter poured, D3.c_2 onPoured, Set<String> tags, D3.c_2 onTags,
            D3.a_2 onClear, T.m_2 composer, int $changed, int $changed1) {
        E3.k_2.f(sort, "sort");
        E3.k_2.f(onSort, "onSort");
        E3.k_2.f(onCategory, "onCategory");
        E3.k_2.f(onGrade, "onGrade");
        E3.k_2.f(poured, "poured");
        E3.k_2.f(onPoured, "onPoured");
        E3.k_2.f(tags, "tags");
        E3.k_2.f(onTags, "onTags");
        E3.k_2.f(onClear, "onClear");
        q_2 $composer = (q_2) composer;
        $composer.a0(1058510368);
        // Each of the ten parameters owns three bits of $changed: bits 1-3 for sort, 4-6 for
        // onSort, and so on. When the caller left a group's two checked bits at zero, the argument
        // is tested here and the group gets the higher value when g or i returns true, else the
        // lower. Example: onSort gets 32 or 16.
        int dirty = ($changed & 6) == 0 ? (($composer.g(sort) ? 4 : 2) | $changed) : $changed;
        if (($changed & 48) == 0) {
            dirty |= $composer.i(onSort) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.g(category) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.i(onCategory) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.g(grade) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            dirty |= $composer.i(onGrade) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            dirty |= $composer.g(poured) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            dirty |= $composer.i(onPoured) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            dirty |= $composer.i(tags) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            dirty |= $composer.i(onTags) ? 536870912 : 268435456;
        }
        int $dirty = dirty;
        // onClear, the eleventh parameter, does not fit in the first mask, so it takes bits 1-3 of
        // $changed1.
        int dirty1 = $changed1;
        if (($changed1 & 6) == 0) {
            dirty1 |= $composer.i(onClear) ? 4 : 2;
        }
        int $dirty1 = dirty1;
        // 306783378 is the sum of every group's lower value, 2+16+128+…+268435456, and the mask
        // adds bit 0. The body is bypassed through S() only when all ten groups hold that lower
        // value, bit 0 is clear, onClear's group is 2 and E() is true; any other value re-runs the
        // whole sheet.
        if (($dirty & 306783379) != 306783378 || ($dirty1 & 3) != 2 || !$composer.E()) {
            f0.n_2 modifier = f0.n_2.a;
            f0.q_2 columnWidth = SizeKt.d(modifier, 1.0F);
            // edgeSpace sets both the column padding here and the height of the closing spacer at
            // the end, so changing it moves both.
            float edgeSpace = 16;
            f0.q_2 columnModifier = F3_2.c(PaddingKt.k(columnWidth, edgeSpace, 0.0F, 2), F3_2.b($composer));
            v_2 columnPolicy = y.u_2.a(y.l_2.g(14), f0.b_2.p, $composer, 6);
            int columnKeyHash = $composer.P;
            T.l0_2 columnLocals = $composer.n();
            f0.q_2 columnMaterialized = f0.a_2.d($composer, columnModifier);
            E0.i nodeFactory = j_2.b;
            // The row below repeats this create-or-reuse sequence, setting policy, locals, key
            // hash and modifier with the same setters. The r(true) after the clear button closes
            // the row, and the last r(true) closes the column.
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.l0();
            }
            E0.h_2 setMeasurePolicy = j_2.f;
            T.d_2.U(setMeasurePolicy, $composer, columnPolicy);
            E0.h_2 setLocals = j_2.e;
            T.d_2.U(setLocals, $composer, columnLocals);
            E0.h_2 setKeyHash = j_2.g;
            if ($composer.O || !E3.k_2.a($composer.N(), columnKeyHash)) {
                T0.r_2.s(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            E0.h_2 setModifier = j_2.d;
            T.d_2.U(setModifier, $composer, columnMaterialized);
            f0.q_2 rowWidth = SizeKt.d(modifier, 1.0F);
            f0.h_2 verticalAlignment = f0.b_2.n;
            y.m0_2 rowPolicy = y.l0_2.b(y.l_2.a, verticalAlignment, $composer, 48);
            int rowKeyHash = $composer.P;
            T.l0_2 rowLocals = $composer.n();
            f0.q_2 rowMaterialized = f0.a_2.d($composer, rowWidth);
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.l0();
            }
            T.d_2.U(setMeasurePolicy, $composer, rowPolicy);
            T.d_2.U(setLocals, $composer, rowLocals);
            if ($composer.O || !E3.k_2.a($composer.N(), rowKeyHash)) {
                T0.r_2.s(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            T.d_2.U(setModifier, $composer, rowMaterialized);
            y.o0_2 rowScope = y.o0_2.a;
            S0.e_2 monoOrSerif = ThemeKt.getMonoOrSerif($composer, 0);
            S0.m_2 titleWeight = S0.m_2.i;
            long titleSize = F2.l_2.b(20);
            L3_2.b("Filter & Sort", A11yKt.asHeading(modifier), 0L, titleSize, null, titleWeight, monoOrSerif, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 130964);
            y.d_2.b($composer, rowScope.a(modifier, true));
            // $dirty1 & 0xe passes onClear's bit group through unchanged, since onClear is also
            // this call's first parameter.
            Q.G1_2.h(onClear, null, false, null, null, null, null, null, null,
                    ComposableSingletons$VaultFilterKt.INSTANCE.getLambda_1$app_release(), $composer,
                    $dirty1 & 0xe | 0x30000000, 510);
            $composer.r(true);
            ComponentsKt.SectionLabel("Sort", null, $composer, 6, 2);
            float chipGap = 8;
            // Each chip section hands y.I_2.a a gap of 8 both ways and a content closure holding
            // the current value and its callback; those closures build the chips.
            y.I_2.a(null, y.l_2.g(chipGap), y.l_2.g(chipGap), 0, 0, null,
                    b0.g_2.b(1872312485, new VaultFilterKt$VaultFilterSheet$1$2(sort, onSort), $composer), $composer,
                    1573296, 57);
            ComponentsKt.SectionLabel("Category", null, $composer, 6, 2);
            y.I_2.a(null, y.l_2.g(chipGap), y.l_2.g(chipGap), 0, 0, null,
                    b0.g_2.b(-1981043826, new VaultFilterKt$VaultFilterSheet$1$3(category, onCategory), $composer),
                    $composer, 1573296, 57);
            ComponentsKt.SectionLabel("Grade", null, $composer, 6, 2);
            y.I_2.a(null, y.l_2.g(chipGap), y.l_2.g(chipGap), 0, 0, null,
                    b0.g_2.b(1747011437, new VaultFilterVaultFilterSheetClosure1x4(grade, onGrade), $composer),
                    $composer, 1573296, 57);
            ComponentsKt.SectionLabel("Poured from", null, $composer, 6, 2);
            Iterable entries = PouredFilter.getEntries();
            ArrayList options = new ArrayList<>(r3.n_2.j(entries, 10));
            for (PouredFilter option : (Iterable<PouredFilter>) entries) {
                String label = option.getLabel();
                options.add(new q3.f_2(label, option));
            }
            // Shifting right by 15 moves poured's group (bits 19-21) into bits 4-6 (0x70) and
            // onPoured's (bits 22-24) into bits 7-9 (0x380), SegmentedChoice's second and third
            // parameter slots; 0xc00 fills the fourth slot, which holds the fixed "Poured from"
            // text.
            int pouredFlags = $dirty >> 15;
            ComponentsKt.SegmentedChoice(options, poured, onPoured, "Poured from", $composer,
                    pouredFlags & 0x70 | 0xc00 | pouredFlags & 0x380, 0);
            D3.e_2 tagsLabel = ComposableSingletons$VaultFilterKt.INSTANCE.getLambda_4$app_release();
            $composer.Y(419646844);
            // 0x70000000 isolates onTags' group, which equals 536870912 (value 4) when i(onTags)
            // returned true above or the caller passed 4. Only then, or when nothing is stored
            // yet, is the forwarding lambda rebuilt.
            boolean tagsCallbackChanged = ($dirty & 0x70000000) == 536870912;
            Object remembered = $composer.N();
            if (tagsCallbackChanged || remembered == T.l_2.a) {
                remembered = (D3.c_2) it -> {
                    E3.k_2.f(it, "it");
                    onTags.invoke(it);
                    return q3.n_2.a;
                };
                $composer.i0(remembered);
            }
            D3.c_2 onTagsChange = (D3.c_2) remembered;
            $composer.r(false);
            // $dirty >> 24 & 0xe moves tags' group (bits 25-27) into the picker's first parameter
            // slot.
            FlavorTagsKt.FlavorTagPicker_3f6hBDE(tags, 0, null, null, 0L, tagsLabel, onTagsChange, $composer,
                    $dirty >> 24 & 0xe | 0x30000, 30);
            y.d_2.b($composer, SizeKt.f(modifier, edgeSpace));
            $composer.r(true);
        } else {
            $composer.S();
        }
        // When v() returns an object, its d field gets a lambda that calls VaultFilterSheet again
        // with the same arguments, passing $changed with bit 0 set through T.d_2.Y.
        T.p0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = (D3.e_2) (restartComposer, force) -> {
                VaultFilterSheet(sort, onSort, category, onCategory, grade, onGrade, poured, onPoured, tags, onTags,
                        onClear, (T.m_2) restartComposer, T.d_2.Y($changed | 1), T.d_2.Y($changed1));
                return q3.n_2.a;
            };
        }
    }

    /**
     * ALL returns the very list passed in, not a new one, so changes to the result also change the
     * input. MINE and ELSEWHERE build a new ArrayList in input order, holding the entries whose
     * getMyBottle() is true or false respectively, so those two cases split the list with no
     * overlap.
     */
    public static final List<TastingEntry> applyPouredFilter(List<TastingEntry> list, PouredFilter filter) {
        E3.k_2.f(list, "list");
        E3.k_2.f(filter, "filter");
        ArrayList<TastingEntry> filtered;
        switch (filter) {
            case ALL:
                return list;
            case MINE:
                filtered = new ArrayList<>();
                for (TastingEntry entry : list) {
                    if (entry.getMyBottle()) {
                        filtered.add(entry);
                    }
                }
                break;
            case ELSEWHERE:
                filtered = new ArrayList<>();
                for (TastingEntry entry : list) {
                    if (!entry.getMyBottle()) {
                        filtered.add(entry);
                    }
                }
                break;
            default:
                throw new J0.e_2();
        }
        return filtered;
    }

    public static final List<TastingEntry> applyVaultSort(List<TastingEntry> list, VaultSort sort) {
        E3.k_2.f(list, "list");
        E3.k_2.f(sort, "sort");
        List sorted;
        switch (sort) {
            case RECENT:
                // newest first
                sorted = r3.l_2.H(list, new Comparator<TastingEntry>() {
                    @Override
                    public final int compare(TastingEntry first, TastingEntry second) {
                        return H3_2.b(second.getCreatedAt(), first.getCreatedAt());
                    }
                });
                break;
            // The arguments are compared second-then-first, so later tasting dates come first.
            case TASTING_DATE:
                sorted = r3.l_2.H(list, new Comparator<TastingEntry>() {
                    @Override
                    public final int compare(TastingEntry first, TastingEntry second) {
                        return H3_2.b(second.getTastingDate(), first.getTastingDate());
                    }
                });
                break;
            case GRADE: {
                // Ascending on gradeKey puts the first TasteGrade entry, with PLUS, at the top.
                // Example keys: 0 (grade 0 PLUS), 1 (grade 0 NONE), 3 (grade 1 PLUS).
                Comparator<TastingEntry> byGrade = new Comparator<TastingEntry>() {
                    @Override
                    public final int compare(TastingEntry first, TastingEntry second) {
                        return H3_2.b(VaultFilterKt.gradeKey(first), VaultFilterKt.gradeKey(second));
                    }
                };
                // ties on grade fall back to newest first
                sorted = r3.l_2.H(list, new Comparator<TastingEntry>() {
                    @Override
                    public final int compare(TastingEntry first, TastingEntry second) {
                        int compare = byGrade.compare(first, second);
                        return compare == 0
                                ? H3_2.b(Long.valueOf(second.getCreatedAt()), Long.valueOf(first.getCreatedAt()))
                                : compare;
                    }
                });
                break;
            }
            case NAME:
                sorted = r3.l_2.H(list, new Comparator<TastingEntry>() {
                    @Override
                    public final int compare(TastingEntry first, TastingEntry second) {
                        // Titles are lowercased with Locale.ROOT, so case is ignored and the order
                        // does not depend on the device language; for example, "apple" comes
                        // before "Banana".
                        Locale locale = Locale.ROOT;
                        String firstTitle = first.getTitle().toLowerCase(locale);
                        String secondTitle = second.getTitle().toLowerCase(locale);
                        return H3_2.b(firstTitle, secondTitle);
                    }
                });
                break;
            default:
                throw new J0.e_2();
        }
        return sorted;
    }

    // grade position times three, with PLUS before NONE before MINUS inside a grade
    private static final int gradeKey(TastingEntry entry) {
        x3.a_2 entries = TasteGrade.getEntries();
        TasteGrade grade = entry.getGrade();
        int gradeIndex = ((x3.b_2) entries).indexOf(grade);
        TasteModifier modifier = entry.getModifier();
        // Keeping modRank within 0-2 keeps each grade's three keys inside its own block of three,
        // so a modifier never jumps past a neighbouring grade: grade 1 MINUS is 5 and grade 2 PLUS
        // is 6.
        int modRank = 1;
        switch (modifier) {
            case PLUS:
                modRank = 0;
                break;
            case NONE:
                break;
            case MINUS:
                modRank = 2;
                break;
            default:
                throw new J0.e_2();
        }
        return gradeIndex * 3 + modRank;
    }
}
