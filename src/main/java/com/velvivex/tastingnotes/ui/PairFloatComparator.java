/*
 * Compares kotlin.Pair values by their Float first components using compareValues, which sorts
 * null before any number; BottleLifeChartKt uses it to order end labels by y.
 */
package com.velvivex.tastingnotes.ui;


import java.util.Comparator;

/**
 * Orders pairs by their Float first component.
 */
public final class PairFloatComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    return kotlin.comparisons.ComparisonsKt.compareValues((Float) ((kotlin.Pair) first).getFirst(), (Float) ((kotlin.Pair) second).getFirst());
  }
}
