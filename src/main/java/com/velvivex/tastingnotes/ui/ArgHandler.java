/*
 * Wraps a number and a string so that a one-argument call casts its argument to L0.x_2 and passes
 * all three to one of two screen functions. Which constructor ran fixes the target.
 */
package com.velvivex.tastingnotes.ui;

public final class ArgHandler implements D3.c_2 {
  public final int selector;
  public final int number;
  public final String text;

  public ArgHandler(int number, String text) {
    this.selector = 0;
    this.number = number;
    this.text = text;
  }

  /**
   * Putting the text first sets selector 1, so invoke goes to the detail screen function instead
   * of the blind flight one.
   */
  public ArgHandler(String text, int number) {
    this.selector = 1;
    this.text = text;
    this.number = number;
  }

  @Override
  public Object invoke(Object obj) {
    int selector = this.selector;
    L0.x_2 node = (L0.x_2) obj;
    switch (selector) {
      case 0:
        return BlindFlightScreenKt$BlindFlightScreen$6.configureIndexedText(this.number, this.text, node);
      default:
        return DetailScreenKt.configureIndexedText(this.number, this.text, node);
    }
  }
}
