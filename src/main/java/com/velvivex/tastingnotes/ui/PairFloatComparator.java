package com.velvivex.tastingnotes.ui;

import F2.H3_2;

import java.util.Comparator;

/**
 * Orders pairs by their Float first component.
 */
public final class PairFloatComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    return H3_2.b((Float) ((q3.f_2) first).d, (Float) ((q3.f_2) second).d);
  }
}
