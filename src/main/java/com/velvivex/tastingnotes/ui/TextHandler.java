/*
 * Passes two captured strings and the argument, cast to L0.x_2, to the insights text function for
 * selector 0, or to the shelf-check one for any other value.
 */
package com.velvivex.tastingnotes.ui;

// One-argument callback over two captured strings.
public final class TextHandler implements D3.c_2 {
  public final int selector;
  public final String first;
  public final String second;

  public TextHandler(String str, String str2, int i) {
    this.selector = i;
    this.first = str;
    this.second = str2;
  }

  @Override
  public Object invoke(Object obj) {
    switch (this.selector) {
      case 0:
        return InsightsScreenKt.configureText(this.first, this.second, (L0.x_2) obj);
      default:
        return ShelfCheckScreenKt.configureText(this.first, this.second, (L0.x_2) obj);
    }
  }
}
