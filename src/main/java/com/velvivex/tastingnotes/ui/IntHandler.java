/*
 * Routes one argument, with a captured state, to a handler on the blind flight, capture, drill or
 * session flight screen. The selector fixes both the target and how the argument is read.
 */
package com.velvivex.tastingnotes.ui;

import T.Y_2;

// One-argument callback over a captured state; most selectors take an int argument.
public final class IntHandler implements D3.c_2 {
  public final int selector;
  public final Y_2 state;

  public IntHandler(Y_2 state, int i) {
    this.selector = i;
    this.state = state;
  }

  @Override
  public Object invoke(Object obj) {
    switch (this.selector) {
      // Only case 0 casts the argument to L0.x_2. Every other case unboxes an Integer, which
      // throws NullPointerException on null.
      case 0:
        return BlindFlightScreenKt$BlindFlightScreen$6.configureState(this.state, (L0.x_2) obj);
      case 1:
        return BlindFlightScreenKt$BlindFlightScreen$6.firstIndexChange(this.state, ((Integer) obj).intValue());
      case 2:
        return BlindFlightScreenKt$BlindFlightScreen$6.secondIndexChange(this.state, ((Integer) obj).intValue());
      case 3:
        return BlindFlightScreenKt$BlindFlightScreen$6.thirdIndexChange(this.state, ((Integer) obj).intValue());
      // Selectors come in groups of three per screen: 1 to 3 for blind flight, 4 to 6 for capture,
      // 7 to 9 for drill, and 10 to 12 for session flight.
      case 4:
        return CaptureScreenKt$CaptureScreen$5.firstIndexChange(this.state, ((Integer) obj).intValue());
      case 5:
        return CaptureScreenKt$CaptureScreen$5.secondIndexChange(this.state, ((Integer) obj).intValue());
      case 6:
        return CaptureScreenKt$CaptureScreen$5.thirdIndexChange(this.state, ((Integer) obj).intValue());
      case 7:
        return DrillScreenKt$DrillScreen$5.firstIndexChange(this.state, ((Integer) obj).intValue());
      case 8:
        return DrillScreenKt$DrillScreen$5.secondIndexChange(this.state, ((Integer) obj).intValue());
      case 9:
        return DrillScreenKt$DrillScreen$5.thirdIndexChange(this.state, ((Integer) obj).intValue());
      case 10:
        return SessionFlightScreenKt.firstIndexChange(this.state, ((Integer) obj).intValue());
      case 11:
        return SessionFlightScreenKt.secondIndexChange(this.state, ((Integer) obj).intValue());
      // Selector 12, and any other value not listed, reaches the third session flight handler.
      default:
        return SessionFlightScreenKt.thirdIndexChange(this.state, ((Integer) obj).intValue());
    }
  }
}
