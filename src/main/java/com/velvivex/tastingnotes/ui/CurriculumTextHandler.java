/*
 * Passes a captured controller and curriculum, along with the incoming string, to one of three
 * curriculum text actions chosen by the selector.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import com.velvivex.tastingnotes.data.Curriculum;

// Text callback over a captured controller and curriculum; the selector picks the handler.
public final class CurriculumTextHandler implements D3.c_2 {
  public final int selector;
  /**
   * Receives the constructor's controller argument and is passed first to each text action.
   */
  public final s_2 state;
  public final Curriculum curriculum;

  public CurriculumTextHandler(s_2 controller, Curriculum curriculum, int i) {
    this.selector = i;
    this.state = controller;
    this.curriculum = curriculum;
  }

  @Override
  public Object invoke(Object obj) {
    switch (this.selector) {
      case 0: {
        Curriculum c = this.curriculum;
        // The cast happens only inside each branch, so a non-String argument throws
        // ClassCastException when invoke runs, not when the handler is built.
        String text = (String) obj;
        return CurriculumScreenKt$CurriculumScreen$3.firstTextAction(this.state, c, text);
      }
      case 1: {
        Curriculum c = this.curriculum;
        String text = (String) obj;
        return CurriculumScreenKt$CurriculumScreen$3.secondTextAction(this.state, c, text);
      }
      default: {
        Curriculum c = this.curriculum;
        String text = (String) obj;
        return CurriculumScreenKt$CurriculumScreen$3.thirdTextAction(this.state, c, text);
      }
    }
  }
}
