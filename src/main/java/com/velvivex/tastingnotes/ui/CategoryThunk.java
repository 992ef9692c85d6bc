/*
 * Holds a category and two states so that a no-argument call can report that category as chosen,
 * on either the blind flight screen or the capture screen.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.BeverageCategory;

// Zero-argument callback over a captured category and two states.
public final class CategoryThunk implements D3.a_2 {
  public final int selector;
  public final BeverageCategory category;
  public final T.b0_2 first;
  public final T.b0_2 second;

  /**
   * The trailing int is stored as the selector. With 0, invoke goes to the blind flight handler,
   * and with any other value it goes to the capture handler.
   */
  public CategoryThunk(BeverageCategory beverageCategory, T.b0_2 mutableState, T.b0_2 mutableState2, int i) {
    this.selector = i;
    this.category = beverageCategory;
    this.first = mutableState;
    this.second = mutableState2;
  }

  @Override
  public Object invoke() {
    int selector = this.selector;
    BeverageCategory beverageCategory = this.category;
    T.b0_2 mutableState = this.first;
    T.b0_2 mutableState2 = this.second;
    switch (selector) {
      case 0:
        return BlindFlightScreenKt$BlindFlightScreen$6$1$2$1$4.onCategorySelected(beverageCategory, mutableState, mutableState2);
      default:
        return CaptureScreenKt$CaptureScreen$5$1$9$1$4.onCategorySelected(beverageCategory, mutableState, mutableState2);
    }
  }
}
