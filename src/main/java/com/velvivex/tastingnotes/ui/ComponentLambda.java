/*
 * Holds the arguments of one of two text composables and reruns it on demand. The constructor
 * overload that matches the argument order fixes variant 0 (String, q_2, String) or variant 1
 * (String, String, q_2). invoke() then casts its two arguments to a T.m_2 and an Integer and
 * forwards everything to ComponentsKt.restartTwoLineLabel or InsightsScreenKt.restartStatTile.
 */
package com.velvivex.tastingnotes.ui;

import f0.q_2;

public final class ComponentLambda implements D3.e_2 {
    public final int variant;
    public final String text;
    public final q_2 modifier;
    public final String secondText;
    public final int count;
    public final int count2;

    public ComponentLambda(String text, q_2 modifier, String secondText, int count, int count2) {
        variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.secondText = secondText;
        this.count = count;
        this.count2 = count2;
    }

    public ComponentLambda(String text, String secondText, q_2 modifier, int count, int count2) {
        variant = 1;
        this.text = text;
        this.secondText = secondText;
        this.modifier = modifier;
        this.count = count;
        this.count2 = count2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the two constructors set variant, so default is reached only for 1; both branches
        // pass the stored fields to their target in the same order.
        switch (variant) {
            case 0:
                {
                    T.m_2 composer = (T.m_2) o;
                    // Unboxing throws NullPointerException on null, and the cast throws
                    // ClassCastException on a non-Integer.
                    int changed = (Integer) o1;
                    int count = this.count;
                    int count2 = this.count2;
                    return ComponentsKt.restartTwoLineLabel(this.text, modifier, this.secondText, count, count2,
                            composer, changed);
                }
            default:
                {
                    T.m_2 composer = (T.m_2) o;
                    int changed = (Integer) o1;
                    int count = this.count;
                    int count2 = this.count2;
                    String text = this.text;
                    String secondText = this.secondText;
                    return InsightsScreenKt.restartStatTile(text, modifier, secondText, count, count2, composer,
                            changed);
                }
        }
    }
}
