/*
 * Captures a curriculum and a state and, when called with no arguments, hands both to one of three
 * curriculum actions picked by the selector.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.Curriculum;

// Zero-argument callback over a captured curriculum and state.
public final class CurriculumThunk2 implements D3.a_2 {
  public final int selector;
  public final Curriculum curriculum;
  public final T.b0_2 state;

  /**
   * The selector is stored as given with no range check, so every value except 0 and 1 reaches the
   * third action.
   */
  public CurriculumThunk2(Curriculum curriculum, T.b0_2 state, int selector) {
    this.selector = selector;
    this.curriculum = curriculum;
    this.state = state;
  }

  @Override
  public Object invoke() {
    switch (this.selector) {
      case 0: {
        Curriculum c = this.curriculum;
        T.b0_2 s = this.state;
        return CurriculumScreenKt$CurriculumScreen$3.firstCurriculumAction(c, s);
      }
      case 1: {
        Curriculum c = this.curriculum;
        T.b0_2 s = this.state;
        return CurriculumScreenKt$CurriculumScreen$3.secondCurriculumAction(c, s);
      }
      default: {
        Curriculum c = this.curriculum;
        T.b0_2 s = this.state;
        return CurriculumScreenKt$CurriculumScreen$3.thirdCurriculumAction(c, s);
      }
    }
  }
}
