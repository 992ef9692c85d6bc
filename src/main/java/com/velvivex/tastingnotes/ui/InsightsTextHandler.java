/*
 * Casts its one argument to L0.x_2 and passes it, after a captured string and two ints, to an
 * insights function.
 */
package com.velvivex.tastingnotes.ui;

public final class InsightsTextHandler implements D3.c_2 {
  public final String text;
  public final int first;
  public final int second;

  public InsightsTextHandler(int i, int i2, String str) {
    this.text = str;
    this.first = i;
    this.second = i2;
  }

  @Override
  public Object invoke(Object obj) {
    L0.x_2 receiver = (L0.x_2) obj;
    return InsightsScreenKt.configureCounts(this.text, this.first, this.second, receiver);
  }
}
