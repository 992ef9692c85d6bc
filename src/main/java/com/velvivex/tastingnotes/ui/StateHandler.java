/*
 * Binds three captured values so that a one-argument call can reach one of eleven handlers across
 * the curriculum, settings, fill slider, capture, drill, insights, library, reveal and settings
 * code. Each branch casts the captured fields and the argument to the types its handler takes. The
 * constructor used must therefore place values where the chosen selector's branch reads them.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;
import android.net.Uri;

import com.velvivex.tastingnotes.data.AppDatabase;
import com.velvivex.tastingnotes.data.LabelScan;
import com.velvivex.tastingnotes.data.TastingEntry;

import java.util.List;

// One-argument callback over three captured values; the selector decides
// how the captured values are cast and which screen function runs.
public final class StateHandler implements D3.c_2 {
  public final int selector;
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;

  /**
   * Fixes selector 8 and stores the values in parameter order, which is how case 8 reads them.
   */
  public StateHandler(N3.w_2 scope, T.b0_2 mutableState, Context context) {
    this.selector = 8;
    this.firstArg = scope;
    this.secondArg = mutableState;
    this.thirdArg = context;
  }

  /**
   * Fixes selector 3 and stores the context in thirdArg and the state in firstArg, matching the
   * casts in case 3.
   */
  public StateHandler(Context context, T.b0_2 mutableState, D3.c_2 oneArgFunction) {
    this.selector = 3;
    this.thirdArg = context;
    this.firstArg = mutableState;
    this.secondArg = oneArgFunction;
  }

  /**
   * The second parameter goes to thirdArg and the third to secondArg. For example, new
   * StateHandler(scope, context, db, 0) gives case 0 the context from thirdArg and the database
   * from secondArg.
   */
  public StateHandler(Object obj, Object obj2, Object obj3, int i) {
    this.selector = i;
    this.firstArg = obj;
    this.thirdArg = obj2;
    this.secondArg = obj3;
  }

  @Override
  public Object invoke(Object arg) {
    int selector = this.selector;
    switch (selector) {
      case 0:
        return CurriculumScreenKt$CurriculumScreen$3.handleDatabaseText((N3.w_2) this.firstArg, (Context) this.thirdArg, (AppDatabase) this.secondArg, (String) arg);
      case 1:
        // The Boolean cases unbox the argument, so a null argument throws NullPointerException.
        boolean booleanValue = ((Boolean) arg).booleanValue();
        return SettingsScreenKt$SettingsScreen$6.onPrefsToggle((AppPrefs) this.firstArg, (Context) this.thirdArg, (T.b0_2) this.secondArg, booleanValue);
      case 2:
        return BottleFillSliderKt.configureFill((Integer) this.firstArg, (T.b0_2) this.thirdArg, (T.b0_2) this.secondArg, (L0.x_2) arg);
      case 3:
        boolean booleanValue2 = ((Boolean) arg).booleanValue();
        return CaptureScreenKt.onCaptureToggle((Context) this.thirdArg, (T.b0_2) this.firstArg, (D3.c_2) this.secondArg, booleanValue2);
      case 4:
        return CaptureScreenKt.onLaunchText((c.i) this.firstArg, (Context) this.thirdArg, (T.b0_2) this.secondArg, (String) arg);
      case 5:
        return DrillScreenKt.configureText((String) this.firstArg, (String) this.thirdArg, (String) this.secondArg, (L0.x_2) arg);
      case 6:
        return InsightsScreenKt.configureEntry((String) this.firstArg, (String) this.thirdArg, (TastingEntry) this.secondArg, (L0.x_2) arg);
      case 7:
        return LibraryScreenKt.configureEntry((TastingEntry) this.firstArg, (D3.a_2) this.thirdArg, (D3.a_2) this.secondArg, (L0.x_2) arg);
      case 8:
        return LibraryScreenKt.onListResult((N3.w_2) this.firstArg, (T.b0_2) this.secondArg, (Context) this.thirdArg, (List) arg);
      case 9:
        return RevealScreenKt.onLabelScan((d0.u_2) this.firstArg, (String) this.thirdArg, (d0.u_2) this.secondArg, (LabelScan) arg);
      // Selector 10, and any other unlisted value, treats the argument as a Uri for the settings
      // screen.
      default:
        return SettingsScreenKt.onUriResult((S3.e_2) this.firstArg, (Context) this.thirdArg, (AppPrefs) this.secondArg, (Uri) arg);
    }
  }
}
