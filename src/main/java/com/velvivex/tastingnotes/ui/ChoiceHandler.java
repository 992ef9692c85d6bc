/*
 * Routes one argument, together with a captured value and index, to the blind flight, insights or
 * library screen. The selector decides how the captured value is cast.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.TasteGrade;

import java.util.ArrayList;

// One-argument callback over a captured value and index.
public final class ChoiceHandler implements D3.c_2 {
  public final int selector;
  public final Object value;
  public final int index;

  /**
   * The first int is the index and the second is the selector, so new ChoiceHandler(2, 1, grade)
   * calls the insights function with index 2.
   */
  public ChoiceHandler(int i, int i2, Object obj) {
    this.selector = i2;
    this.value = obj;
    this.index = i;
  }

  @Override
  public Object invoke(Object obj) {
    switch (this.selector) {
      case 0:
        return BlindFlightScreenKt$BlindFlightScreen$6.onIndexedText((T.b0_2) this.value, this.index, (String) obj);
      case 1:
        return InsightsScreenKt.configureGrade((TasteGrade) this.value, this.index, (L0.x_2) obj);
      default:
        return LibraryScreenKt.onListItem((ArrayList) this.value, this.index, (o0.c_2) obj);
    }
  }
}
