/*
 * Forwards a draw-scope call to one screen's drawing function chosen by kind, passing the captured
 * target and the scope cast to o0.e_2.
 */
package com.velvivex.tastingnotes.ui;

/**
 * Draw callback shared by several screens; [kind] selects which screen's drawing code runs
 * against the captured [target].
 */
public final class CanvasLambda implements D3.c_2 {
  public final int kind;
  public final o0.c_2 target;

  public CanvasLambda(o0.c_2 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object scope) {
    // Kinds 0 to 5 are matched explicitly. Any other value, negative ones included, falls to
    // LibraryScreenKt.drawCanvas.
    switch (kind) {
      case 0:
        return DetailScreenKt$DetailScreen$2.draw(target, (o0.e_2) scope);
      case 1:
        return DetailScreenKt$DetailScreen$2.drawOverlay(target, (o0.e_2) scope);
      case 2:
        return ExchangeScreenKt$ExchangeScreen$2$1$1$1.draw(target, (o0.e_2) scope);
      case 3:
        return RevealScreenKt$RevealScreen$4.draw(target, (o0.e_2) scope);
      case 4:
        return SessionResultsScreenKt$SessionResultsScreen$3.draw(target, (o0.e_2) scope);
      case 5:
        return CurriculumScreenKt.drawCanvas(target, (o0.e_2) scope);
      default:
        return LibraryScreenKt.drawCanvas(target, (o0.e_2) scope);
    }
  }
}
