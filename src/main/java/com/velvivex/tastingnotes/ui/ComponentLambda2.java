/*
 * Defers one of three calls until invoke receives two arguments, a T.m_2 and a boxed Integer. Each
 * constructor sets caseIndex itself from its parameter list, so the stored fields match the casts
 * in the branch they lead to. The List constructor leads to bottleLifeChart, the D3.c_2
 * constructor to labeledSelector, and the three-String constructor to comparisonRow.
 */
package com.velvivex.tastingnotes.ui;

import f0.q_2;

import java.util.List;

public final class ComponentLambda2 implements D3.e_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final String first;
    public final Object second;
    public final int number;
    /**
     * Holds the modifier, the change callback or a third string, depending on which constructor
     * ran.
     */
    public final Object third;
    public final int count;

    public ComponentLambda2(String first, String second, int number, D3.c_2 onChange, int count) {
        this.caseIndex = 1;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = onChange;
        this.count = count;
    }

    public ComponentLambda2(String first, String second, String third, int number, int count) {
        this.caseIndex = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
        this.count = count;
    }

    /**
     * Here second holds the list rather than a string, and third holds the q_2 modifier.
     */
    public ComponentLambda2(List list, q_2 modifier, String first, int number, int count) {
        this.caseIndex = 0;
        this.second = list;
        this.third = modifier;
        this.first = first;
        this.number = number;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                T.m_2 composer = (T.m_2) composerArg;
                // If the second argument is null, unboxing throws NullPointerException before any
                // call is made.
                int changed = (Integer) changedArg;
                int number = this.number;
                int count = this.count;
                return BottleLifeChartKt.bottleLifeChart((List) this.second, (q_2) this.third, this.first, number, count, composer, changed);
            case 1:
                T.m_2 composer2 = (T.m_2) composerArg;
                int changed2 = (Integer) changedArg;
                D3.c_2 onChange = (D3.c_2) this.third;
                int count2 = this.count;
                return ComponentsKt.labeledSelector(this.first, (String) this.second, this.number, onChange, count2, composer2, changed2);
            // Only the three-String constructor reaches this branch, because it is the only one
            // that sets caseIndex to 2.
            default:
                T.m_2 composer3 = (T.m_2) composerArg;
                int changed3 = (Integer) changedArg;
                int number2 = this.number;
                int count3 = this.count;
                return ShelfCheckScreenKt.comparisonRow(this.first, (String) this.second, (String) this.third, number2, count3, composer3, changed3);
        }
    }
}
