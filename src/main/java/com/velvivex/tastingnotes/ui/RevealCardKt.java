/*
 * Draws a blind-flight summary card. The header has a brand line, the flight name, a dated
 * subtitle and an optional callout; then comes one row per pour with its 1-based position, a grade
 * badge, the title with three scores and a mini radar; a fixed footer line closes the card.
 * RevealCard first folds per-parameter checks into a dirty mask to decide whether the whole body
 * can be skipped, and passes the body as an anonymous D3.e_2 lambda to p3_2.a. It then registers
 * restartRevealCard so the card can be rerun with the same four inputs.
 */
package com.velvivex.tastingnotes.ui;

import E0.j_2;

import Q.L3_2;
import Q.p3_2;

import T.q_2;

import com.velvivex.tastingnotes.data.TastingEntry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import y.v_2;

public final class RevealCardKt {
    /**
     * flightName and pours go through E3.k_2.f with their names. callout may be null, and then no
     * callout line is drawn. dateMillis is read by java.util.Date as milliseconds since the epoch
     * when the subtitle is formatted.
     */
    public static final void RevealCard(String flightName, long dateMillis, List<TastingEntry> pours,
            String callout, T.m_2 composer, int changed) {
        int dirty = changed;
        E3.k_2.f(flightName, "flightName");
        E3.k_2.f(pours, "pours");
        q_2 composerImpl = (q_2) composer;
        composerImpl.a0(1130097460);
        // Record for each parameter whether it changed, unless the caller already knows
        if ((changed & 6) == 0) {
            // Each parameter owns a two-bit slot in changed (6, 0x30, 0x180, 0xc00). When a slot
            // is zero, its check fills it with the high bit (4, 32, 256, 2048) if the check
            // returns true, and with the low bit (2, 16, 128, 1024) otherwise. This first check
            // assigns dirty; the later ones OR into it.
            dirty = (composerImpl.g(flightName) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(dateMillis) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(pours) ? 256 : 128;
        }
        // The callout slot is folded in only for this test and is not kept in dirty. 0x493 masks
        // the 1 bit plus each slot's low bit, and 1170 is 2+16+128+1024. Worked case: with changed
        // = 0 and all four checks false the masked value is exactly 1170, and the body is skipped
        // via S() only if composerImpl.E() also returns true. Any slot holding its high bit, or a
        // set 1 bit, forces drawing.
        if ((((changed & 0xc00) == 0 ? dirty | (composerImpl.g(callout) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composerImpl.E()) {
            composerImpl.S();
        } else {
            p3_2.a(null, null, ((Q.Z_2) composerImpl.l(Q.b0_2.a)).n, 0L, 0.0F, 0.0F, null,
                    b0.g_2.b(1761306809, new D3.e_2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    // Bridges the untyped two-argument form to the typed overload below, and
                    // always returns q3.n_2.a.
                    invoke((T.m_2) o, ((Number) o1).intValue());
                    return q3.n_2.a;
                }

                public final void invoke(T.m_2 innerComposer, int innerChanged) {
                    // The inner skip happens only when the two low bits of innerChanged equal 2
                    // and E() returns true: it calls S() and returns before any of the drawing
                    // code below. In every other case the whole body is drawn again.
                    if ((innerChanged & 3) == 2) {
                        q_2 skipComposer = (q_2) innerComposer;
                        if (skipComposer.E()) {
                            skipComposer.S();
                            return;
                        }
                    }
                    f0.n_2 modifierCompanion = f0.n_2.a;
                    // The card modifier is built from 340 and then 24. The outer column that holds
                    // everything uses it, with spacing 12 and center alignment.
                    f0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.layout.c_2.q(340), 24);
                    f0.g_2 centerAlignment = f0.b_2.q;
                    y.i columnSpacing = y.l_2.g(12);
                    String flightTitle = flightName;
                    long date = dateMillis;
                    String calloutText = callout;
                    Iterable pourItems = pours;
                    v_2 columnPolicy = y.u_2.a(columnSpacing, centerAlignment, innerComposer, 54);
                    q_2 impl = (q_2) innerComposer;
                    int columnHash = impl.P;
                    T.l0_2 columnLocals = impl.n();
                    f0.q_2 columnModifier = f0.a_2.d(innerComposer, cardModifier);
                    E0.k_2.a.getClass();
                    E0.i nodeFactory = j_2.b;
                    B.m0_2 applier = impl.a;
                    // This node setup sequence repeats for the rows column, each row and each
                    // details column. A node is created through nodeFactory when impl.O is true,
                    // otherwise l0() is called. Then the policy, the locals, the hash and finally
                    // the modifier are set; the hash is set only when impl.O is true or N()
                    // differs from the captured hash. Keep this order, and keep each j_2 field
                    // matched to its value, when editing any of the four copies.
                    impl.c0();
                    if (impl.O) {
                        impl.m(nodeFactory);
                    } else {
                        impl.l0();
                    }
                    E0.h_2 setPolicy = j_2.f;
                    T.d_2.U(setPolicy, innerComposer, columnPolicy);
                    E0.h_2 setLocals = j_2.e;
                    T.d_2.U(setLocals, innerComposer, columnLocals);
                    E0.h_2 setHash = j_2.g;
                    if (impl.O || !E3.k_2.a(impl.N(), columnHash)) {
                        T0.r_2.s(columnHash, impl, columnHash, setHash);
                    }
                    E0.h_2 setModifier = j_2.d;
                    T.d_2.U(setModifier, innerComposer, columnModifier);
                    // Header: brand, flight name, date and the optional callout
                    ComponentsKt.BrandHeader(false, innerComposer, 0, 1);
                    T.U0_2 colorsLocal = Q.b0_2.a;
                    q_2 colorsComposer = (q_2) innerComposer;
                    Q.G1_2.d(null, 0.0F, ((Q.Z_2) colorsComposer.l(colorsLocal)).a, innerComposer, 0, 3);
                    S0.e_2 titleFont = ThemeKt.getMonoOrSerif(innerComposer, 0);
                    S0.m_2 titleWeight = S0.m_2.i;
                    L3_2.b(flightTitle, null, 0L, F2.l_2.b(22), null, titleWeight, titleFont, 0L, null,
                            new Y0.i(3), 0L, 0, false, 0, 0, null, null, innerComposer, 199680, 0, 130454);
                    // The subtitle joins a fixed prefix with the date formatted as "MMM d, yyyy"
                    // in Locale.getDefault(), so month names follow the default locale. A new
                    // SimpleDateFormat is built each time this body runs.
                    String subtitle = T0.r_2.x("Blind flight  \u00b7  ",
                            new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(new Date(date)));
                    long subtitleSize = F2.l_2.b(12);
                    L3_2.b(subtitle, null, ((Q.Z_2) colorsComposer.l(colorsLocal)).s, subtitleSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                    // This Y(-1283497916) call is matched by the r(false) after the callout check
                    // and brackets the only conditional text. With a null callout nothing is drawn
                    // between them.
                    impl.Y(-1283497916);
                    if (calloutText != null) {
                        L3_2.b(calloutText, null, ((Q.Z_2) colorsComposer.l(colorsLocal)).a, F2.l_2.b(13),
                                new S0.k_2(1), null, null, 0L, null, new Y0.i(3), 0L, 0, false, 0, 0, null, null,
                                innerComposer, 3072, 0, 130530);
                    }
                    impl.r(false);
                    f0.q_2 rowsModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    // rowGap 10 spaces the pour rows and is reused for the gap between items
                    // inside each row, so changing it changes both.
                    float rowGap = 10;
                    y.i rowsSpacing = y.l_2.g(rowGap);
                    f0.g_2 startAlignment = f0.b_2.p;
                    v_2 rowsPolicy = y.u_2.a(rowsSpacing, startAlignment, innerComposer, 6);
                    int rowsHash = impl.P;
                    T.l0_2 rowsLocals = impl.n();
                    f0.q_2 rowsMaterialized = f0.a_2.d(innerComposer, rowsModifier);
                    impl.c0();
                    if (impl.O) {
                        impl.m(nodeFactory);
                    } else {
                        impl.l0();
                    }
                    T.d_2.U(setPolicy, innerComposer, rowsPolicy);
                    T.d_2.U(setLocals, innerComposer, rowsLocals);
                    if (impl.O || !E3.k_2.a(impl.N(), rowsHash)) {
                        T0.r_2.s(rowsHash, impl, rowsHash, setHash);
                    }
                    T.d_2.U(setModifier, innerComposer, rowsMaterialized);
                    // One row per pour: position, grade, title with scores, and a mini radar
                    impl.Y(-459225254);
                    // index counts from 0 and position is index + 1, so the first pour is labelled
                    // "1". An empty pours list draws no rows but still draws the header and
                    // footer.
                    int index = 0;
                    for (Object item : pourItems) {
                        int position = index + 1;
                        // index only turns negative if it wraps past Integer.MAX_VALUE. In that
                        // case r3.m_2.i() runs and throw null raises a NullPointerException.
                        if (index < 0) {
                            r3.m_2.i();
                            throw null;
                        }
                        TastingEntry entry = (TastingEntry) item;
                        f0.h_2 verticalCenter = f0.b_2.n;
                        y.m0_2 rowPolicy = y.l0_2.b(y.l_2.g(rowGap), verticalCenter, innerComposer, 54);
                        int rowHash = impl.P;
                        T.l0_2 rowLocals = impl.n();
                        f0.q_2 rowModifier = f0.a_2.d(innerComposer, modifierCompanion);
                        E0.k_2.a.getClass();
                        E0.i rowNodeFactory = j_2.b;
                        impl.c0();
                        if (impl.O) {
                            impl.m(rowNodeFactory);
                        } else {
                            impl.l0();
                        }
                        E0.h_2 rowSetPolicy = j_2.f;
                        T.d_2.U(rowSetPolicy, innerComposer, rowPolicy);
                        E0.h_2 rowSetLocals = j_2.e;
                        T.d_2.U(rowSetLocals, innerComposer, rowLocals);
                        E0.h_2 rowSetHash = j_2.g;
                        if (impl.O || !E3.k_2.a(impl.N(), rowHash)) {
                            T0.r_2.s(rowHash, impl, rowHash, rowSetHash);
                        }
                        E0.h_2 rowSetModifier = j_2.d;
                        T.d_2.U(rowSetModifier, innerComposer, rowModifier);
                        y.o0_2 rowScope = y.o0_2.a;
                        String positionText = String.valueOf(position);
                        S0.e_2 positionFont = ThemeKt.getMonoOrSerif(innerComposer, 0);
                        S0.m_2 positionWeight = S0.m_2.i;
                        long positionSize = F2.l_2.b(15);
                        T.U0_2 rowColorsLocal = Q.b0_2.a;
                        long positionColor = ((Q.Z_2) colorsComposer.l(rowColorsLocal)).s;
                        L3_2.b(positionText, androidx.compose.foundation.layout.c_2.q(18), positionColor,
                                positionSize, null, positionWeight, positionFont, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, innerComposer, 199728, 0, 130960);
                        // The badge shows getGradeDisplay() with the value 36. The details column
                        // beside it takes its modifier from rowScope.a(modifierCompanion, true).
                        ComponentsKt.GradeBadge_rAjV9yQ(entry.getGradeDisplay(), 36, innerComposer, 48, 0);
                        f0.q_2 detailsModifier = rowScope.a(modifierCompanion, true);
                        v_2 detailsPolicy = y.u_2.a(y.l_2.c, startAlignment, innerComposer, 0);
                        int detailsHash = impl.P;
                        T.l0_2 detailsLocals = impl.n();
                        f0.q_2 detailsMaterialized = f0.a_2.d(innerComposer, detailsModifier);
                        impl.c0();
                        if (impl.O) {
                            impl.m(rowNodeFactory);
                        } else {
                            impl.l0();
                        }
                        T.d_2.U(rowSetPolicy, innerComposer, detailsPolicy);
                        T.d_2.U(rowSetLocals, innerComposer, detailsLocals);
                        if (impl.O || !E3.k_2.a(impl.N(), detailsHash)) {
                            T0.r_2.s(detailsHash, impl, detailsHash, rowSetHash);
                        }
                        T.d_2.U(rowSetModifier, innerComposer, detailsMaterialized);
                        String pourTitle = entry.getTitle();
                        S0.e_2 pourTitleFont = ThemeKt.getMonoOrSerif(innerComposer, 0);
                        L3_2.b(pourTitle, null, 0L, F2.l_2.b(14), null, null, pourTitleFont, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, innerComposer, 3072, 0, 130998);
                        // Example: viscosity 3, boldness 4 and length 2 give "V3 · B4 · L2".
                        String scores = "V" + entry.getViscosity() + " \u00b7 B" + entry.getBoldness() + " \u00b7 L"
                                + entry.getLengthOfStory();
                        long scoresSize = F2.l_2.b(11);
                        L3_2.b(scores, null, ((Q.Z_2) colorsComposer.l(rowColorsLocal)).s, scoresSize, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0,
                                131058);
                        // This r(true) matches the details column's c0(), and the one after the
                        // radar matches the row's c0(). After the loop, r(false) matches
                        // Y(-459225254), and the next two r(true) calls match the rows column and
                        // the outer column. Keep these pairings when adding or removing a node.
                        impl.r(true);
                        // The radar receives the same three scores as the text line above, so both
                        // show identical values; 38 goes into its modifier.
                        RadarChartKt.PourMiniRadar(entry.getViscosity(), entry.getBoldness(),
                                entry.getLengthOfStory(),
                                androidx.compose.foundation.layout.c_2.m(modifierCompanion, 38), innerComposer,
                                3072, 0);
                        impl.r(true);
                        index = position;
                    }
                    impl.r(false);
                    impl.r(true);
                    S0.e_2 footerFont = ThemeKt.getMonoOrSerif(innerComposer, 0);
                    long footerSize = F2.l_2.b(11);
                    // Fixed footer line. It reads the same s field that the subtitle, position and
                    // scores texts use.
                    L3_2.b("Rated blind  \u00b7  Oakbarrel Studio", null,
                            ((Q.Z_2) colorsComposer.l(Q.b0_2.a)).s, footerSize, null, null, footerFont, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, innerComposer, 3078, 0, 130994);
                    impl.r(true);
                }
            }, composerImpl), composerImpl, 12582912, 123);
        }
        // composerImpl.v() may return null, and then nothing is registered. Otherwise its d field
        // gets a lambda that reruns RevealCard through restartRevealCard with the original four
        // inputs and the original changed, not dirty.
        T.p0_2 restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = (nextComposer, force) -> restartRevealCard(flightName, dateMillis, pours, callout,
                    changed, (T.m_2) nextComposer, (Integer) force);
        }
    }

    /**
     * Reruns RevealCard after setting the lowest bit of changed and passing the result through
     * T.d_2.Y.
     */
    private static final q3.n_2 RevealCard$lambda$0(String flightName, long dateMillis, List pours, String callout,
            int changed, T.m_2 composer, int force) {
        RevealCard(flightName, dateMillis, pours, callout, composer, T.d_2.Y(changed | 1));
        return q3.n_2.a;
    }

    public static q3.n_2 restartRevealCard(String flightName, long dateMillis, List pours, String callout,
            int changed, T.m_2 composer, int force) {
        return RevealCard$lambda$0(flightName, dateMillis, pours, callout, changed, composer, force);
    }
}
