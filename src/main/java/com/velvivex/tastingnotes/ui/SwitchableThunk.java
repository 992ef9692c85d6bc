package com.velvivex.tastingnotes.ui;

import T.Y_2;

// Zero-argument callback passing a captured handler and state to one of two targets.
public final class SwitchableThunk implements D3.a_2 {
  public final int selector;
  public final D3.c_2 handler;
  public final Y_2 state;

  public SwitchableThunk(D3.c_2 oneArgFunction, Y_2 state, int i) {
    this.selector = i;
    this.handler = oneArgFunction;
    this.state = state;
  }

  @Override
  public Object invoke() {
    // Selector 0 runs the first callback action and any other value runs the second. Both get the
    // same handler and state.
    return this.selector != 0 ? BlindFlightScreenKt$BlindFlightScreen$6.secondCallbackAction(this.handler, this.state) : BlindFlightScreenKt$BlindFlightScreen$6.firstCallbackAction(this.handler, this.state);
  }
}
