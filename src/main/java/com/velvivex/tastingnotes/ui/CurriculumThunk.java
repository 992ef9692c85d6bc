/*
 * Binds a context and a curriculum so that a no-argument call can run one of three curriculum
 * actions on them. The selector fixed at construction chooses the action.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;

import com.velvivex.tastingnotes.data.Curriculum;

// Zero-argument callback over a captured context and curriculum.
public final class CurriculumThunk implements D3.a_2 {
  public final int selector;
  public final Context context;
  public final Curriculum curriculum;

  /**
   * Selectors 0 and 1 pick the first and second actions. Any other value, such as 2 or -1, picks
   * the third.
   */
  public CurriculumThunk(Context context, Curriculum curriculum, int selector) {
    this.selector = selector;
    this.context = context;
    this.curriculum = curriculum;
  }

  @Override
  public Object invoke() {
    switch (this.selector) {
      case 0: {
        Context ctx = this.context;
        Curriculum c = this.curriculum;
        return CurriculumScreenKt$CurriculumScreen$3.firstContextAction(ctx, c);
      }
      case 1: {
        Context ctx = this.context;
        Curriculum c = this.curriculum;
        return CurriculumScreenKt$CurriculumScreen$3.secondContextAction(ctx, c);
      }
      default: {
        Context ctx = this.context;
        Curriculum c = this.curriculum;
        return CurriculumScreenKt$CurriculumScreen$3.thirdContextAction(ctx, c);
      }
    }
  }
}
