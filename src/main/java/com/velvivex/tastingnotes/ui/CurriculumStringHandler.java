/*
 * Forwards the incoming string, cast from the single argument, together with a captured state to
 * one of three curriculum text-change handlers.
 */
package com.velvivex.tastingnotes.ui;

// Text callback over a captured state; the selector picks the curriculum handler.
public final class CurriculumStringHandler implements D3.c_2 {
  public final int selector;
  public final T.T0_2 state;

  public CurriculumStringHandler(T.T0_2 state, int i) {
    this.selector = i;
    this.state = state;
  }

  @Override
  public Object invoke(Object obj) {
    switch (this.selector) {
      case 0:
        return CurriculumScreenKt$CurriculumScreen$3.firstTextChange(this.state, (String) obj);
      case 1:
        return CurriculumScreenKt$CurriculumScreen$3.secondTextChange(this.state, (String) obj);
      // Every selector other than 0 or 1, including negative ones, reaches the third handler.
      default:
        return CurriculumScreenKt$CurriculumScreen$3.thirdTextChange(this.state, (String) obj);
    }
  }
}
