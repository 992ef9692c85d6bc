/*
 * Captures a value and an index and, when called with no arguments, runs either a curriculum index
 * action or a blind flight index action.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.Curriculum;

// Zero-argument callback over a captured value and index.
public final class IntThunk implements D3.a_2 {
  public final int selector;
  public final Object state;
  public final int index;

  public IntThunk(int i, int i2, Object obj) {
    this.selector = i2;
    this.state = obj;
    this.index = i;
  }

  @Override
  public Object invoke() {
    // Selector 0 treats the value as a state, and any other selector casts it to Curriculum.
    return this.selector != 0 ? CurriculumScreenKt.onCurriculumIndex((Curriculum) this.state, this.index) : BlindFlightScreenKt$BlindFlightScreen$6.indexAction((T.b0_2) this.state, this.index);
  }
}
