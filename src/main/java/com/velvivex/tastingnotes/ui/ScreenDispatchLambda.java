/*
 * Reruns one of five list composables with stored arguments. The constructor keeps the list, a
 * count and a variant. invoke() casts its arguments to a T.m_2 composer and an Integer, then
 * forwards items, count and both of them to the restart helper chosen by variant.
 */
package com.velvivex.tastingnotes.ui;

import java.util.List;

// Lambda for 2-arg function dispatch, picked by the variant number
public final class ScreenDispatchLambda implements D3.e_2 {
    public final int variant;
    public final List items;
    public final int count;

    public ScreenDispatchLambda(List items, int count, int variant) {
        this.variant = variant;
        this.items = items;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        T.m_2 composer = (T.m_2) o;
        int changed = (Integer) o1;
        // Variants 0 to 3 name their targets; any other value, negatives included, runs
        // restartListSummary.
        switch (variant) {
            case 0:
                return ExchangeScreenKt.restartListSection(items, count, composer, changed);
            case 1:
                return FlavorTagsKt.restartTagList(items, count, composer, changed);
            case 2:
                return InsightsScreenKt.restartListCard(items, count, composer, changed);
            case 3:
                return InsightsScreenKt.restartListChart(items, count, composer, changed);
            default:
                return InsightsScreenKt.restartListSummary(items, count, composer, changed);
        }
    }
}
