/*
 * Renders a shareable palate card from a Fingerprint: a title that falls back to "My Palate", a
 * tasting count, a three-axis radar chart, liked and avoided flavor labels, an optional scannable
 * image of the fingerprint's web link, and a footer. FingerprintCard keeps the image and both
 * label lists in composer slots and rebuilds each one only when its key changes. It then lays
 * everything out in nested layout nodes inside a themed surface. TagLine draws one labeled row,
 * qrBitmap turns text into a black-and-white bitmap or returns null, and tagLabels selects tag
 * labels by the sign of their weight.
 */
package com.velvivex.tastingnotes.ui;

import C0.F_2;

import E0.j_2;

import F2.E3_2;
import F2.F2_2;
import F2.Q2_2;

import Q.L3_2;
import Q.p3_2;

import T.T_2;
import T.q_2;

import android.graphics.Bitmap;

import com.velvivex.tastingnotes.data.DeepLink;
import com.velvivex.tastingnotes.data.FlavorTaxonomy;
import com.velvivex.tastingnotes.data.PalateFingerprint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import y.v_2;

public final class FingerprintCardKt {
    /**
     * Callers pass the composition bitmask in changed. Whether or not the body runs, the method
     * ends by attaching a restart lambda that holds the same fingerprint and changed.
     */
    public static final void FingerprintCard(final PalateFingerprint.Fingerprint fingerprint, T.m_2 composer, final int changed) {
        q_2 composerImpl = (q_2) composer;
        composerImpl.a0(-1799663468);
        // Skip when the fingerprint is unchanged and nothing forces recomposition
        boolean compose = (((changed & 6) == 0 ? (composerImpl.i(fingerprint) ? 4 : 2) | changed : changed) & 3) != 2
                || !composerImpl.E();
        if (compose) {
            String name = fingerprint.getName();
            // Only an empty name is replaced. getName() must not return null, because length() is
            // called on it directly.
            final String title = name.length() == 0 ? "My Palate" : name;
            String link = fingerprint.getLink();
            // Each Y(key)…r(false) pair wraps one cached value. The value read by N() is reused
            // unless its key changed or the slot still holds the sentinel T.l_2.a; otherwise it is
            // recomputed and written back with i0(). All three blocks keep this read, recompute,
            // write order.
            composerImpl.Y(-1748730664);
            boolean linkChanged = composerImpl.g(link);
            Object cachedQr = composerImpl.N();
            T_2 empty = T.l_2.a;
            if (linkChanged || cachedQr == empty) {
                // The cache is keyed on the raw link, but the image encodes DeepLink.webLink of
                // that link at a requested 480 by 480. A null result is stored like any other
                // value and later hides the QR section.
                cachedQr = qrBitmap(DeepLink.INSTANCE.webLink(fingerprint.getLink()), 480);
                composerImpl.i0(cachedQr);
            }
            final m0.E_2 qr = (m0.E_2) cachedQr;
            composerImpl.r(false);
            composerImpl.Y(-1748728140);
            boolean lovesChanged = composerImpl.g(fingerprint);
            Object cachedLoves = composerImpl.N();
            if (lovesChanged || cachedLoves == empty) {
                // The loves list uses limit 3 and keeps only weights above zero. The avoids list
                // below uses limit 2 and weights below zero, so a tag with zero weight appears in
                // neither list. Both lists are keyed on the whole fingerprint.
                cachedLoves = tagLabels(fingerprint, true, 3);
                composerImpl.i0(cachedLoves);
            }
            final List list = (List) cachedLoves;
            composerImpl.r(false);
            composerImpl.Y(-1748725707);
            boolean avoidsChanged = composerImpl.g(fingerprint);
            Object cachedAvoids = composerImpl.N();
            if (avoidsChanged || cachedAvoids == empty) {
                cachedAvoids = tagLabels(fingerprint, false, 2);
                composerImpl.i0(cachedAvoids);
            }
            final List list2 = (List) cachedAvoids;
            composerImpl.r(false);
            // All visible content is built in the content lambda passed here. It captures title,
            // fingerprint, qr and both label lists as finals, so it always sees the values
            // computed in this pass.
            p3_2.a(null, null, ((Q.Z_2) composerImpl.l(Q.b0_2.a)).n, 0L, 0.0f, 0.0f, null, b0.g_2.b(-860460199, new D3.e_2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((T.m_2) innerComposer, ((Number) innerChanged).intValue());
                    return q3.n_2.a;
                }

                public final void invoke(T.m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2) {
                        q_2 skipComposer = (q_2) innerComposer;
                        if (skipComposer.E()) {
                            skipComposer.S();
                            return;
                        }
                    }
                    f0.n_2 modifier = f0.n_2.a;
                    f0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.q(340), 24);
                    f0.g_2 centered = f0.b_2.q;
                    y.i spacing = y.l_2.g(14);
                    final String titleText = title;
                    final PalateFingerprint.Fingerprint fingerprint2 = fingerprint;
                    final m0.E_2 qrImage = qr;
                    List<String> loveLabels = list;
                    List<String> avoidLabels = list2;
                    v_2 columnPolicy = y.u_2.a(spacing, centered, innerComposer, 54);
                    q_2 layoutComposer = (q_2) innerComposer;
                    int hash = layoutComposer.P;
                    T.l0_2 locals = layoutComposer.n();
                    f0.q_2 materialized = f0.a_2.d(innerComposer, cardModifier);
                    E0.k_2.a.getClass();
                    E0.i factory = j_2.b;
                    B.m0_2 applier = layoutComposer.a;
                    // Opens a layout node: c0(), then m(factory) when O is set, or l0() otherwise,
                    // followed by the measure policy, locals, hash and modifier setters. The two
                    // nested nodes below repeat this exact sequence. Each c0() in this lambda is
                    // matched by an r(true).
                    layoutComposer.c0();
                    if (layoutComposer.O) {
                        layoutComposer.m(factory);
                    } else {
                        layoutComposer.l0();
                    }
                    E0.h_2 setMeasurePolicy = j_2.f;
                    T.d_2.U(setMeasurePolicy, innerComposer, columnPolicy);
                    E0.h_2 setLocals = j_2.e;
                    T.d_2.U(setLocals, innerComposer, locals);
                    E0.h_2 setHash = j_2.g;
                    // The hash is written only when O is set or when the stored value no longer
                    // equals hash.
                    if (layoutComposer.O || !E3.k_2.a(layoutComposer.N(), Integer.valueOf(hash))) {
                        T0.r_2.s(hash, layoutComposer, hash, setHash);
                    }
                    E0.h_2 setModifier = j_2.d;
                    T.d_2.U(setModifier, innerComposer, materialized);
                    ComponentsKt.BrandHeader(false, innerComposer, 0, 1);
                    T.U0_2 colorSchemeLocal = Q.b0_2.a;
                    q_2 themeComposer = (q_2) innerComposer;
                    Q.G1_2.d(null, 0.0f, ((Q.Z_2) themeComposer.l(colorSchemeLocal)).a, innerComposer, 0, 3);
                    S0.e_2 monoOrSerif = ThemeKt.getMonoOrSerif(innerComposer, 0);
                    S0.m_2 titleWeight = S0.m_2.i;
                    long titleSize = F2.l_2.b(22);
                    Y0.i titleAlign = new Y0.i(3);
                    L3_2.b(titleText, null, 0L, titleSize, null, titleWeight, monoOrSerif, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null, innerComposer, 199680, 0, 130454);
                    // Example: a getN() of 12 produces "Palate fingerprint  ·  12 tastings".
                    StringBuilder sb = new StringBuilder("Palate fingerprint  \u00b7  ");
                    sb.append(fingerprint2.getN());
                    sb.append(" tastings");
                    String subtitle = sb.toString();
                    long subtitleSize = F2.l_2.b(12);
                    long mutedColor = ((Q.Z_2) themeComposer.l(colorSchemeLocal)).s;
                    L3_2.b(subtitle, null, mutedColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                    // The axes come from getV, getB and getL, narrowed from double to float and
                    // labeled Visc, Bold and Story in that order.
                    q3.f_2[] axes = new q3.f_2[3];
                    axes[0] = new q3.f_2("Visc", Float.valueOf((float) fingerprint2.getAxes().getV()));
                    axes[1] = new q3.f_2("Bold", Float.valueOf((float) fingerprint2.getAxes().getB()));
                    axes[2] = new q3.f_2("Story", Float.valueOf((float) fingerprint2.getAxes().getL()));
                    RadarChartKt.RadarChart(r3.m_2.f(axes), androidx.compose.foundation.layout.c_2.m(modifier, 160), null, null, null, 0.0f, false, null, null, null, false, false, innerComposer, 48, 0, 4092);
                    // The inner node for the tag lines uses the same open sequence as the outer
                    // column, with 4 instead of 14. It is closed by the r(true) just after both
                    // tag blocks.
                    v_2 tagsPolicy = y.u_2.a(y.l_2.g(4), centered, innerComposer, 54);
                    int tagsHash = layoutComposer.P;
                    T.l0_2 tagsLocals = layoutComposer.n();
                    f0.q_2 tagsModifier = f0.a_2.d(innerComposer, modifier);
                    layoutComposer.c0();
                    if (layoutComposer.O) {
                        layoutComposer.m(factory);
                    } else {
                        layoutComposer.l0();
                    }
                    T.d_2.U(setMeasurePolicy, innerComposer, tagsPolicy);
                    T.d_2.U(setLocals, innerComposer, tagsLocals);
                    if (layoutComposer.O || !E3.k_2.a(layoutComposer.N(), Integer.valueOf(tagsHash))) {
                        T0.r_2.s(tagsHash, layoutComposer, tagsHash, setHash);
                    }
                    T.d_2.U(setModifier, innerComposer, tagsModifier);
                    // Each conditional TagLine has its own Y/r(false) group. The group is opened
                    // and closed even when the list is empty, so the group structure is the same
                    // either way.
                    layoutComposer.Y(705874364);
                    if (!loveLabels.isEmpty()) {
                        FingerprintCardKt.TagLine("Loves", r3.l_2.y(loveLabels, "  \u00b7  ", null, null, null, 62), innerComposer, 6);
                    }
                    layoutComposer.r(false);
                    layoutComposer.Y(705877119);
                    if (!avoidLabels.isEmpty()) {
                        FingerprintCardKt.TagLine("Avoids", r3.l_2.y(avoidLabels, "  \u00b7  ", null, null, null, 62), innerComposer, 6);
                    }
                    layoutComposer.r(false);
                    layoutComposer.r(true);
                    layoutComposer.Y(2086012098);
                    // The framed image and the hint are drawn only when qrBitmap succeeded. The Y
                    // group opened above and the r(false) after the block still bracket it when it
                    // is skipped.
                    if (qrImage != null) {
                        f0.q_2 qrFrame = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.a(F2_2.a(modifier,
                                F.e_2.b(8)), m0.u_2.c, m0.N.a), 10);
                        F_2 boxPolicy = y.p_2.e(f0.b_2.d, false);
                        int boxHash = layoutComposer.P;
                        T.l0_2 boxLocals = layoutComposer.n();
                        f0.q_2 boxModifier = f0.a_2.d(innerComposer, qrFrame);
                        layoutComposer.c0();
                        if (layoutComposer.O) {
                            layoutComposer.m(factory);
                        } else {
                            layoutComposer.l0();
                        }
                        T.d_2.U(setMeasurePolicy, innerComposer, boxPolicy);
                        T.d_2.U(setLocals, innerComposer, boxLocals);
                        if (layoutComposer.O || !E3.k_2.a(layoutComposer.N(), Integer.valueOf(boxHash))) {
                            T0.r_2.s(boxHash, layoutComposer, boxHash, setHash);
                        }
                        T.d_2.U(setModifier, innerComposer, boxModifier);
                        E3_2.b(qrImage, "Palate fingerprint QR code", androidx.compose.foundation.layout.c_2.m(modifier, 140), null, innerComposer, 432, 120);
                        // Closes the box node. The hint that follows belongs to the outer column,
                        // below the box, because the tag node was already closed.
                        layoutComposer.r(true);
                        long hintSize = F2.l_2.b(11);
                        L3_2.b("Scan in Copper Still to compare palates", null, ((Q.Z_2) themeComposer.l(colorSchemeLocal)).s, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3078, 0, 131058);
                    }
                    layoutComposer.r(false);
                    S0.e_2 footerFont = ThemeKt.getMonoOrSerif(innerComposer, 0);
                    long footerSize = F2.l_2.b(11);
                    L3_2.b("Copper Still  \u00b7  palate fingerprint", null, ((Q.Z_2) themeComposer.l(colorSchemeLocal)).s, footerSize, null, null, footerFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3078, 0, 130994);
                    // Closes the outer column opened at the top of the lambda. This balances the
                    // third c0() against the third r(true).
                    layoutComposer.r(true);
                }
            }, composerImpl), composerImpl, 12582912, 123);
        } else {
            composerImpl.S();
        }
        // v() may return null, and in that case no restart lambda is attached.
        T.p0_2 scope = composerImpl.v();
        if (scope != null) {
            // Recompose with the same inputs
            scope.d = new D3.e_2() {
                @Override
                public Object invoke(Object nextComposer, Object unused) {
                    FingerprintCard(fingerprint, (T.m_2) nextComposer, T.d_2.Y(changed | 1));
                    return q3.n_2.a;
                }
            };
        }
    }

    /**
     * Draws label, uppercased, beside text in one row. changed carries two flag fields: bits 1–2
     * for label and bits 4–5 for text.
     */
    private static final void TagLine(final String label, final String text, T.m_2 composer, final int changed) {
        int dirty;
        q_2 composerImpl = (q_2) composer;
        composerImpl.a0(1840386930);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(text) ? 32 : 16;
        }
        // Skip test: an unchanged label gives 2 and an unchanged text gives 16, so dirty & 19 is
        // 18 only when both are unchanged and bit 0 is clear. A changed text contributes 32
        // instead of 16, which gives 2, and the row is drawn.
        if ((dirty & 19) == 18 && composerImpl.E()) {
            composerImpl.S();
        } else {
            y.i spacing = y.l_2.g(6);
            f0.n_2 modifier = f0.n_2.a;
            f0.h_2 centered = f0.b_2.n;
            y.m0_2 rowPolicy = y.l0_2.b(spacing, centered, composerImpl, 54);
            int hash = composerImpl.P;
            T.l0_2 locals = composerImpl.n();
            f0.q_2 materialized = f0.a_2.d(composerImpl, modifier);
            E0.k_2.a.getClass();
            E0.i factory = j_2.b;
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            T.d_2.U(j_2.f, composerImpl, rowPolicy);
            T.d_2.U(j_2.e, composerImpl, locals);
            E0.h_2 setHash = j_2.g;
            if (composerImpl.O || !E3.k_2.a(composerImpl.N(), Integer.valueOf(hash))) {
                T0.r_2.s(hash, composerImpl, hash, setHash);
            }
            T.d_2.U(j_2.d, composerImpl, materialized);
            // Locale.ROOT makes the uppercase mapping independent of the device locale, so "Loves"
            // always becomes "LOVES".
            String upperCase = label.toUpperCase(Locale.ROOT);
            long labelSize = F2.l_2.b(10);
            S0.m_2 labelWeight = S0.m_2.h;
            L3_2.b(upperCase, null, ((Q.Z_2) composerImpl.l(Q.b0_2.a)).a, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
            // (dirty >> 3) & 14 moves the text flags from bits 4–5 down to bits 1–2, the first
            // argument's slot: 32 becomes 4 and 16 becomes 2. The result is then combined with the
            // constant 0xc00.
            L3_2.b(text, null, 0L, F2.l_2.b(12), null, null, null, 0L, null, new Y0.i(3), 0L, 0, false, 0, 0, null, null, composerImpl, ((dirty >> 3) & 14) | 0xc00, 0, 130550);
            composerImpl.r(true);
        }
        T.p0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new D3.e_2() {
                @Override
                public Object invoke(Object nextComposer, Object unused) {
                    TagLine(label, text, (T.m_2) nextComposer, T.d_2.Y(changed | 1));
                    return q3.n_2.a;
                }
            };
        }
    }

    /**
     * Any Throwable thrown while building the matrix or the bitmap is turned into a null return,
     * so callers must handle a missing image rather than an exception.
     */
    public static final m0.E_2 qrBitmap(String text, int size) {
        m0.g_2 image;
        try {
            k3.b_2 matrix = Q2_2.a(size, size, text);
            int width = matrix.d;
            int height = matrix.e;
            // The pixel dimensions are read from the returned matrix instead of from size. The
            // array holds one int per cell, stored row by row.
            int[] pixels = new int[width * height];
            int row = 0;
            while (row < height) {
                int column = 0;
                while (column < width) {
                    // Set modules black, the rest white
                    pixels[(row * width) + column] = matrix.a(column, row) ? -16777216 : -1;
                    column++;
                }
                row++;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            image = new m0.g_2(bitmap);
        } catch (Throwable ignored) {
            image = null;
        }
        return image;
    }

    /**
     * Each tag is a pair whose first value is an id string and whose second is a numeric weight.
     * The weight's sign decides whether the tag matches. The matches, in tag order, are passed
     * with limit to r3.l_2.J before they are mapped to labels.
     */
    private static final List<String> tagLabels(PalateFingerprint.Fingerprint fingerprint, boolean positive, int limit) {
        Iterable tags = fingerprint.getTags();
        ArrayList matching = new ArrayList();
        for (Object obj : tags) {
            q3.f_2 tag = (q3.f_2) obj;
            if (positive ? ((Number) tag.e).doubleValue() > 0.0d : ((Number) tag.e).doubleValue() < 0.0d) {
                matching.add(obj);
            }
        }
        Iterable top = r3.l_2.J(matching, limit);
        ArrayList<String> labels = new ArrayList<>(r3.n_2.j(top, 10));
        for (Object obj : top) {
            q3.f_2 tag = (q3.f_2) obj;
            // An id the taxonomy cannot label falls back to the raw id. As a result, every tag
            // that passes the limit step yields exactly one entry.
            String label = FlavorTaxonomy.INSTANCE.label((String) tag.d);
            if (label == null) {
                label = (String) tag.d;
            }
            labels.add(label);
        }
        return labels;
    }
}
