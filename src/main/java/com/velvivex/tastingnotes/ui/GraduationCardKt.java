/*
 * Draws a card marked "GRADUATED" that shows the curriculum title, a step count, an optional name
 * and a formatted date, stacked in a column with 12 units of spacing. GraduationCard first folds
 * which of its four inputs changed into a dirty bitmask, and skips its body when that mask and
 * composerImpl.E() allow it. Otherwise it passes p3_2.a the colour field n read from Q.b0_2.a,
 * together with the content lambda wrapped by b0.g_2.b. Afterwards it stores a
 * GraduationCardRestarter holding the same inputs on the scope from composerImpl.v().
 * recomposeGraduationCard re-enters GraduationCard through GraduationCard$lambda$0 with saved
 * arguments.
 */
package com.velvivex.tastingnotes.ui;

import E0.j_2;

import Q.L3_2;
import Q.p3_2;

import T.q_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import y.v_2;

public final class GraduationCardKt {
    public static q3.n_2 recomposeGraduationCard(String curriculumTitle, String graduateName, long dateMillis,
            int stepCount, int changed, T.m_2 composer, int ignored) {
        return GraduationCard$lambda$0(curriculumTitle, graduateName, dateMillis, stepCount, changed, composer, ignored);
    }

    /**
     * Ignores its last argument and forces bit 0 of changed on before handing it through T.d_2.Y.
     * It returns q3.n_2.a so it can serve as a value-returning callback.
     */
    private static final q3.n_2 GraduationCard$lambda$0(String curriculumTitle, String graduateName, long dateMillis,
            int stepCount, int changed, T.m_2 composer, int ignored) {
        GraduationCard(curriculumTitle, graduateName, dateMillis, stepCount, composer, T.d_2.Y(changed | 1));
        return q3.n_2.a;
    }

    public static final void GraduationCard(final String curriculumTitle, final String graduateName, final long dateMillis, final int stepCount, T.m_2 composer, final int changed) {
        // Both strings go to E3.k_2.f with their parameter names before the composer is touched.
        E3.k_2.f(curriculumTitle, "curriculumTitle");
        E3.k_2.f(graduateName, "graduateName");
        q_2 composerImpl = (q_2) composer;
        composerImpl.a0(1400630977);
        int dirty;
        // Each parameter owns a slot in changed: 6 for curriculumTitle, 48 for graduateName, 384
        // for dateMillis and 3072 for stepCount. Only when a slot is zero does the code ask
        // composerImpl (g for the strings, f for the long, e for the int). It writes 4, 32, 256 or
        // 2048 when that call returns true, and 2, 16, 128 or 1024 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(curriculumTitle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(graduateName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.f(dateMillis) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.e(stepCount) ? 2048 : 1024;
        }
        // The result equals 1170 only when bit 0 is clear and 2, 16, 128 and 1024 are all set. For
        // example, changed 0 with every check false gives dirty 1170, so the body is skipped if
        // E() is true. A caller that set bit 0 gets 1171, and the body always runs.
        if ((dirty & 1171) == 1170 && composerImpl.E()) {
            composerImpl.S();
        } else {
            p3_2.a(null, null, ((Q.Z_2) composerImpl.l(Q.b0_2.a)).n, 0L, 0.0f, 0.0f, null, b0.g_2.b(1474437532, new D3.e_2() { // from class: com.velvivex.tastingnotes.ui.GraduationCardKt$GraduationCard$1
                @Override // D3.e_2
                public Object invoke(Object obj, Object obj2) {
                    invoke((T.m_2) obj, ((Number) obj2).intValue());
                    return q3.n_2.a;
                }

                public final void invoke(T.m_2 innerComposer, int innerChanged) {
                    // The lambda applies its own rule: it returns early only when the low two bits
                    // of innerChanged are exactly 2 and skipComposer.E() is true.
                    if ((innerChanged & 3) == 2) {
                        q_2 skipComposer = (q_2) innerComposer;
                        if (skipComposer.E()) {
                            skipComposer.S();
                            return;
                        }
                    }
                    // The constants 340 and 24 shape the card's modifier, and spacing 12 with
                    // alignment f0.b_2.q define the column policy built by y.u_2.a.
                    f0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.q(340), 24);
                    f0.g_2 alignment = f0.b_2.q;
                    y.i spacing = y.l_2.g(12);
                    v_2 measurePolicy = y.u_2.a(spacing, alignment, innerComposer, 54);
                    q_2 composerImpl2 = (q_2) innerComposer;
                    int compositeKeyHash = composerImpl2.P;
                    T.l0_2 localMap = composerImpl2.n();
                    f0.q_2 materialized = f0.a_2.d(innerComposer, cardModifier);
                    E0.k_2.a.getClass();
                    E0.i nodeConstructor = j_2.b;
                    B.m0_2 applier = composerImpl2.a;
                    // After c0(), a node is made from j_2.b only when O is true; otherwise l0() is
                    // called. The key hash is rewritten only when O is true or N() differs from
                    // the P value captured above. All card content follows, up to
                    // composerImpl2.r(true).
                    composerImpl2.c0();
                    if (composerImpl2.O) {
                        composerImpl2.m(nodeConstructor);
                    } else {
                        composerImpl2.l0();
                    }
                    T.d_2.U(j_2.f, innerComposer, measurePolicy);
                    T.d_2.U(j_2.e, innerComposer, localMap);
                    E0.h_2 setCompositeKeyHash = j_2.g;
                    if (composerImpl2.O || !E3.k_2.a(composerImpl2.N(), compositeKeyHash)) {
                        T0.r_2.s(compositeKeyHash, composerImpl2, compositeKeyHash, setCompositeKeyHash);
                    }
                    T.d_2.U(j_2.d, innerComposer, materialized);
                    ComponentsKt.BrandHeader(false, innerComposer, 0, 1);
                    T.U0_2 colorsLocal = Q.b0_2.a;
                    q_2 composerImpl3 = (q_2) innerComposer;
                    Q.G1_2.d(null, 0.0f, ((Q.Z_2) composerImpl3.l(colorsLocal)).a, innerComposer, 0, 3);
                    // Text sizes step down: 48 for the emoji, 22 for the title, 15 for the name,
                    // 13 for the badge and the step count, and 12 for the date and the footer. The
                    // badge, the step count and the G1_2 call use colour a; the date and the
                    // footer use colour s.
                    L3_2.b("🎓", null, 0L, F2.l_2.b(48), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3078, 0, 131062);
                    S0.e_2 monoOrSerif = ThemeKt.getMonoOrSerif(innerComposer, 0);
                    S0.m_2 weight = S0.m_2.i;
                    long badgeSize = F2.l_2.b(13);
                    L3_2.b("GRADUATED", null, ((Q.Z_2) composerImpl3.l(colorsLocal)).a, badgeSize, null, weight, monoOrSerif, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 199686, 0, 130962);
                    String climbedText = T0.r_2.x("Climbed ", curriculumTitle);
                    S0.e_2 monoOrSerif2 = ThemeKt.getMonoOrSerif(innerComposer, 0);
                    L3_2.b(climbedText, null, 0L, F2.l_2.b(22), null, weight, monoOrSerif2, 0L, null, new Y0.i(3), 0L, 0, false, 0, 0, null, null, innerComposer, 199680, 0, 130454);
                    // The singular is used for exactly one only: 1 gives "1 step climbed", 0 gives
                    // "0 steps climbed" and 5 gives "5 steps climbed".
                    String str = stepCount + " " + (stepCount == 1 ? "step" : "steps") + " climbed";
                    long stepsSize = F2.l_2.b(13);
                    L3_2.b(str, null, ((Q.Z_2) composerImpl3.l(colorsLocal)).a, stepsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                    // The name line is conditional, so it sits between Y with a fixed key and
                    // r(false). The text is left out whenever M3.k_2.s returns true for
                    // graduateName.
                    composerImpl2.Y(1904057367);
                    if (!M3.k_2.s(graduateName)) {
                        L3_2.b(graduateName, null, 0L, F2.l_2.b(15), null, null, null, 0L, null, new Y0.i(3), 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 130550);
                    }
                    composerImpl2.r(false);
                    // A new SimpleDateFormat is built on every run of the lambda. Its pattern
                    // gives the full month name, an unpadded day and a four-digit year in the
                    // default locale, with dateMillis read as epoch milliseconds.
                    String format = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(dateMillis));
                    E3.k_2.e(format, "format(...)");
                    long dateSize = F2.l_2.b(12);
                    L3_2.b(format, null, ((Q.Z_2) composerImpl3.l(colorsLocal)).s, dateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                    long footerSize = F2.l_2.b(12);
                    L3_2.b("Earned in Palate Curricula", null, ((Q.Z_2) composerImpl3.l(colorsLocal)).s, footerSize, new S0.k_2(1), null, null, 0L, null, new Y0.i(3), 0L, 0, false, 0, 0, null, null, innerComposer, 3078, 0, 130530);
                    composerImpl2.r(true);
                }
            }, composerImpl), composerImpl, 12582912, 123);
        }
        // This runs whether or not the body was skipped. A null scope means no restarter is
        // stored, and the restarter gets the original changed value, not dirty.
        T.p0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GraduationCardRestarter(curriculumTitle, graduateName, dateMillis, stepCount, changed);
        }
    }
}
