/*
 * Captures an imported curriculum and a state so that a no-argument call can run one of two
 * imported-curriculum actions.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.ImportedCurriculum;

// Zero-argument callback over a captured imported curriculum and state.
public final class ImportedCurriculumThunk implements D3.a_2 {
  public final int selector;
  public final ImportedCurriculum curriculum;
  public final T.b0_2 state;

  public ImportedCurriculumThunk(ImportedCurriculum importedCurriculum, T.b0_2 mutableState, int i) {
    this.selector = i;
    this.curriculum = importedCurriculum;
    this.state = mutableState;
  }

  @Override
  public Object invoke() {
    switch (this.selector) {
      case 0:
        return CurriculumScreenKt$CurriculumScreen$3.firstImportedAction(this.curriculum, this.state);
      // Any selector except 0 runs the second action, so an out-of-range value still dispatches
      // there.
      default:
        return CurriculumScreenKt$CurriculumScreen$3.secondImportedAction(this.curriculum, this.state);
    }
  }
}
