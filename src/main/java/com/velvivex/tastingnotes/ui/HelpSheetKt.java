/*
 * Renders a help sheet: a "Help" heading, then a title-and-body block for each HelpTopic, then a
 * pointer to Settings when a screen is given. A null screen takes every topic from
 * Help.INSTANCE.getTopics(), while a non-null one narrows them with topicsFor(screen). HelpSheet
 * tracks only whether screen changed, and skips its body when that check and composerImpl.E()
 * allow it. Finally it stores a ComposableRestarter on the scope returned by v().
 * recomposeHelpSheet re-enters HelpSheet through HelpSheet$lambda$3 with bit 0 of changed forced
 * on.
 */
package com.velvivex.tastingnotes.ui;

import E0.j_2;

import F2.F3_2;

import Q.L3_2;

import T.q_2;

import com.velvivex.tastingnotes.data.Help;
import com.velvivex.tastingnotes.data.HelpScreen;
import com.velvivex.tastingnotes.data.HelpTopic;

import y.v_2;

public final class HelpSheetKt {
    public static q3.n_2 recomposeHelpSheet(HelpScreen screen, int changed, T.m_2 composer, int ignored) {
        return HelpSheet$lambda$3(screen, changed, composer, ignored);
    }

    private static final q3.n_2 HelpSheet$lambda$3(HelpScreen screen, int changed, T.m_2 composer, int ignored) {
        HelpSheet(screen, composer, T.d_2.Y(changed | 1));
        return q3.n_2.a;
    }

    public static final void HelpSheet(final HelpScreen screen, T.m_2 composer, final int changed) {
        q_2 composerImpl = (q_2) composer;
        composerImpl.a0(1932434823);
        // With one parameter, only the slot masked by 6 is checked: it becomes 4 when g(screen) is
        // true and 2 otherwise. The body is skipped only when the low two bits are exactly 2 and
        // E() is true. For example, changed 0 with g false gives 2.
        int dirty = (changed & 6) == 0 ? (composerImpl.g(screen) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composerImpl.E()) {
            composerImpl.S();
        } else {
            Help help = Help.INSTANCE;
            // An empty iterable draws no topic blocks; the heading, the hint and the trailing
            // spacer are drawn as usual.
            Iterable<HelpTopic> topics = screen == null ? help.getTopics() : help.topicsFor(screen);
            f0.n_2 modifierCompanion = f0.n_2.a;
            f0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            float horizontalPadding = 16;
            // The modifier is full width with 16 units of horizontal padding, then passed through
            // F3_2.c together with F3_2.b(composerImpl).
            f0.q_2 sheetModifier = F3_2.c(androidx.compose.foundation.layout.b_2.k(fullWidth, horizontalPadding, 0.0f, 2), F3_2.b(composerImpl));
            y.i spacing = y.l_2.g(20);
            f0.g_2 start = f0.b_2.p;
            // The outer column puts 20 units between the heading and each topic and aligns its
            // children with f0.b_2.p.
            v_2 measurePolicy = y.u_2.a(spacing, start, composerImpl, 6);
            int compositeKeyHash = composerImpl.P;
            T.l0_2 localMap = composerImpl.n();
            f0.q_2 materialized = f0.a_2.d(composerImpl, sheetModifier);
            E0.k_2.a.getClass();
            E0.i nodeConstructor = j_2.b;
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor);
            } else {
                composerImpl.l0();
            }
            T.d_2.U(j_2.f, composerImpl, measurePolicy);
            T.d_2.U(j_2.e, composerImpl, localMap);
            E0.h_2 setCompositeKeyHash = j_2.g;
            if (composerImpl.O || !E3.k_2.a(composerImpl.N(), compositeKeyHash)) {
                T0.r_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            T.d_2.U(j_2.d, composerImpl, materialized);
            S0.e_2 monoOrSerif = ThemeKt.getMonoOrSerif(composerImpl, 0);
            S0.m_2 headerWeight = S0.m_2.i;
            long headerSize = F2.l_2.b(20);
            L3_2.b("Help", A11yKt.asHeading(modifierCompanion), 0L, headerSize, null, headerWeight, monoOrSerif, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0, 130964);
            // The topic loop sits between Y with a fixed key and the r(false) after it. Each
            // iteration builds its own inner column with spacing 6, started by c0() and ended by
            // r(true).
            composerImpl.Y(-1116548148);
            for (HelpTopic helpTopic : topics) {
                v_2 topicPolicy = y.u_2.a(y.l_2.g(6), start, composerImpl, 6);
                int topicKeyHash = composerImpl.P;
                T.l0_2 topicLocalMap = composerImpl.n();
                f0.q_2 topicModifier = f0.a_2.d(composerImpl, modifierCompanion);
                E0.k_2.a.getClass();
                E0.i topicConstructor = j_2.b;
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(topicConstructor);
                } else {
                    composerImpl.l0();
                }
                T.d_2.U(j_2.f, composerImpl, topicPolicy);
                T.d_2.U(j_2.e, composerImpl, topicLocalMap);
                E0.h_2 setTopicKeyHash = j_2.g;
                if (composerImpl.O || !E3.k_2.a(composerImpl.N(), topicKeyHash)) {
                    T0.r_2.s(topicKeyHash, composerImpl, topicKeyHash, setTopicKeyHash);
                }
                T.d_2.U(j_2.d, composerImpl, topicModifier);
                String title = helpTopic.getTitle();
                S0.e_2 monoOrSerif2 = ThemeKt.getMonoOrSerif(composerImpl, 0);
                S0.m_2 titleWeight = S0.m_2.h;
                long titleSize = F2.l_2.b(17);
                // Topic titles use size 17 and weight S0.m_2.h, below the size-20 header with
                // S0.m_2.i. Both carry the asHeading modifier, and the body uses size 15 in colour
                // s.
                L3_2.b(title, A11yKt.asHeading(modifierCompanion), 0L, titleSize, null, titleWeight, monoOrSerif2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 130964);
                String body = helpTopic.getBody();
                long bodySize = F2.l_2.b(15);
                L3_2.b(body, null, ((Q.Z_2) composerImpl.l(Q.b0_2.a)).s, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                composerImpl.r(true);
            }
            composerImpl.r(false);
            composerImpl.Y(-1116536469);
            // The hint is shown only for a non-null screen, that is, only when the list was
            // narrowed by topicsFor.
            if (screen != null) {
                long hintSize = F2.l_2.b(13);
                L3_2.b("More in Settings › Help & Guide.", null, ((Q.Z_2) composerImpl.l(Q.b0_2.a)).s, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
            }
            composerImpl.r(false);
            // The trailing y.d_2.b call reuses the horizontal padding value of 16 as its size.
            y.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.f(modifierCompanion, horizontalPadding));
            composerImpl.r(true);
        }
        T.p0_2 scope = composerImpl.v();
        if (scope != null) {
            // The restarter stores the original changed value, the constant 1 and screen.
            scope.d = new ComposableRestarter(changed, 1, screen);
        }
    }
}
