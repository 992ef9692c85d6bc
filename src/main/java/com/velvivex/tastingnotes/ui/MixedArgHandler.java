/*
 * Dispatches a single argument, plus two captured values, to handlers on the blind flight,
 * exchange, fill slider, capture and curriculum step detail screens. The selector decides the
 * types of both captured values and of the argument.
 */
package com.velvivex.tastingnotes.ui;

import C0.Q_2;

import android.content.Context;
import android.net.Uri;

// One-argument callback over two captured values whose types depend on the selector.
public final class MixedArgHandler implements D3.c_2 {
  public final int selector;
  public final Object first;
  public final Object second;

  /**
   * The selector is the middle constructor argument, between the first and second values.
   */
  public MixedArgHandler(Object obj, int i, Object obj2) {
    this.selector = i;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public Object invoke(Object obj) {
    switch (this.selector) {
      case 0: {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return BlindFlightScreenKt$BlindFlightScreen$6.onToggle((T.b0_2) this.first, (T.b0_2) this.second, booleanValue);
      }
      case 1: {
        C0.P_2 event = (C0.P_2) obj;
        return ExchangeScreenKt$ExchangeScreen$2$1$1$1.handleEvent((Q_2) this.first, (C0.H_2) this.second, event);
      }
      case 2: {
        float floatValue = ((Float) obj).floatValue();
        return BottleFillSliderKt.onFillChange((T.T0_2) this.first, (T.T0_2) this.second, floatValue);
      }
      case 3: {
        String text = (String) obj;
        return CaptureScreenKt.onTextChange((D3.c_2) this.first, (String) this.second, text);
      }
      case 4: {
        Uri uri = (Uri) obj;
        return CaptureScreenKt.onUriResult((Context) this.first, (D3.c_2) this.second, uri);
      }
      // Selector 5, and any unlisted value, treats the argument as T.H_2, the first value as
      // androidx.lifecycle.w_2 and the second as a no-argument callback.
      default: {
        T.H_2 scope = (T.H_2) obj;
        return CurriculumStepDetailScreenKt.onLifecycleEffect((androidx.lifecycle.w_2) this.first, (D3.a_2) this.second, scope);
      }
    }
  }
}
