/*
 * Turns a toggled Boolean into a call on one of three curriculum screen handlers, each given the
 * same captured curriculum and state.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.Curriculum;

// Toggle callback over a captured curriculum and state; the selector picks the handler.
public final class CurriculumBooleanHandler implements D3.c_2 {
  public final int selector;
  public final Curriculum curriculum;
  public final T.b0_2 state;

  public CurriculumBooleanHandler(Curriculum curriculum, T.b0_2 mutableState, int i) {
    this.selector = i;
    this.curriculum = curriculum;
    this.state = mutableState;
  }

  @Override
  public Object invoke(Object obj) {
    int selector = this.selector;
    // The argument is unboxed before the switch, so a null argument throws NullPointerException
    // whatever the selector.
    boolean booleanValue = ((Boolean) obj).booleanValue();
    switch (selector) {
      case 0:
        return CurriculumScreenKt$CurriculumScreen$3.firstToggle(this.curriculum, this.state, booleanValue);
      case 1:
        return CurriculumScreenKt$CurriculumScreen$3.secondToggle(this.curriculum, this.state, booleanValue);
      // Selector 2, and any other value except 0 and 1, reaches the third toggle.
      default:
        return CurriculumScreenKt$CurriculumScreen$3.thirdToggle(this.curriculum, this.state, booleanValue);
    }
  }
}
