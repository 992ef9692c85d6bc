/*
 * Replays one of seven composables with the four objects and the int flag it captured, choosing
 * the composable by kind. invoke casts its first argument to the composer type and unboxes the
 * second as an Integer. It then casts each stored Object back to the parameter type that
 * composable expects. The general constructor takes kind from its caller. Kinds 0 to 5 each have
 * their own case, and any other value falls to the reveal screen. A kind that does not match the
 * stored values fails with ClassCastException when invoked, not when constructed.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import com.velvivex.tastingnotes.data.FlightDao;
import com.velvivex.tastingnotes.data.PalateCard;
import com.velvivex.tastingnotes.data.PalateFingerprint;
import com.velvivex.tastingnotes.data.TasteGrade;
import com.velvivex.tastingnotes.data.TasteModifier;
import com.velvivex.tastingnotes.data.TasteTwins;
import com.velvivex.tastingnotes.data.TastingDao;

import java.util.List;

// Composable restart callback (composer, changed flags) that re-invokes the composable selected
// by kind with its four captured arguments and flag.
public final class ComponentsFunction implements D3.e_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Declared before third, yet the grade-picker constructor fills it from the modifier, and case
     * 0 passes it ahead of third; slot names do not give the argument order.
     */
    public final Object fourth;
    public final Object third;
    /**
     * Passed unchanged to each composable; for kind 0 it comes from the respectAbsenceNotZero
     * argument.
     */
    public final int flag;

    /**
     * Always builds kind 0, the grade picker, so it needs no kind parameter.
     */
    public ComponentsFunction(TasteGrade grade, D3.c_2 onCycle,
            TasteModifier modifier, D3.c_2 onTagged,
            int respectAbsenceNotZero) {
        this.kind = 0;
        this.first = grade;
        this.second = onCycle;
        this.fourth = modifier;
        this.third = onTagged;
        this.flag = respectAbsenceNotZero;
    }

    public ComponentsFunction(Object first, Object second,
            Object third, Object fourth, int flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                T.m_2 composer = (T.m_2) arg0;
                // Unboxing a null Integer here throws NullPointerException; the same holds in
                // every case below.
                int changed = (Integer) arg1;
                return ComponentsKt.renderGradePicker((TasteGrade) first,
                        (D3.c_2) second, (TasteModifier) fourth,
                        (D3.c_2) third, flag, composer, changed);
            }
            case 1: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return CurriculumStepDetailScreenKt.recomposeCurriculumStepDetailScreen(
                        (TastingDao) first, (s_2) second,
                        (String) third, (String) fourth, flag, composer, changed);
            }
            case 2: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return ExchangeScreenKt.renderMatchCard((PalateFingerprint.Fingerprint) first,
                        (TasteTwins.RankedCard) second, (D3.a_2) third,
                        (D3.a_2) fourth, flag, composer, changed);
            }
            case 3: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return ExchangeScreenKt.renderMatchList((PalateFingerprint.Fingerprint) first, (List) second,
                        (D3.a_2) third, (D3.a_2) fourth, flag, composer, changed);
            }
            case 4: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return ExchangeScreenKt.renderComparison((PalateFingerprint.Fingerprint) first,
                        (PalateCard) second, (PalateFingerprint.Fingerprint) third,
                        (PalateFingerprint.Agreement) fourth, flag, composer, changed);
            }
            case 5: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return HomeScreenKt.renderHomeLink((String) first, (String) second,
                        (s0.f_2) third, (D3.a_2) fourth,
                        flag, composer, changed);
            }
            // Catches kind 6 and any other value outside 0 to 5.
            default: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return RevealScreenKt.updateRevealScreen((TastingDao) first,
                        (FlightDao) second, (s_2) third, (String) fourth,
                        flag, composer, changed);
            }
        }
    }
}
