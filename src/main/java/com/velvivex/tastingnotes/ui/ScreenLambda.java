/*
 * Stores up to three captured arguments and a flags value. On invoke it casts the composer,
 * unboxes the Integer changed argument and calls the composable that kind selects. The two typed
 * constructors fix kind at 1 and 3, while the general one takes kind as given. Each case casts
 * label, extra and content to the types its target needs, so a capture that does not match its
 * kind fails with ClassCastException only when invoked.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;

import com.velvivex.tastingnotes.data.BottleMetaDao;

import java.util.List;
import java.util.Map;

/**
 * Restart lambda shared by several screens; [kind] selects which composable is re-invoked with
 * the captured arguments.
 */
public final class ScreenLambda implements D3.e_2 {
  /**
   * Values 0 to 6 each pick a case in invoke; any other value falls to
   * ShelfCheckScreenKt.renderActionRow.
   */
  public final int kind;
  public final Object extra;
  public final Object label;
  public final Object content;
  public final int flags;

  public ScreenLambda(BottleMetaDao extra, String label, List content, int flags) {
    kind = 1;
    this.extra = extra;
    this.label = label;
    this.content = content;
    this.flags = flags;
  }

  /**
   * Takes label before extra, the reverse of the first constructor's order, so callers must match
   * each argument to the casts of the kind they choose.
   */
  public ScreenLambda(Object label, Object extra, Object content, int flags, int kind) {
    this.kind = kind;
    this.label = label;
    this.extra = extra;
    this.content = content;
    this.flags = flags;
  }

  public ScreenLambda(s0.f_2 content, String label, String extra, int flags) {
    kind = 3;
    this.content = content;
    this.label = label;
    this.extra = extra;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (kind) {
      case 0:
        {
          T.m_2 composer = (T.m_2) composerArg;
          // changedArg is unboxed here, so a null value throws NullPointerException.
          int changed = (Integer) changedArg;
          D3.c_2 callback = (D3.c_2) this.content;
          int flags = this.flags;
          return CaptureScreenKt.renderMoneyField((String) label, (String) this.extra, callback, flags, composer, changed);
        }
      case 1:
        {
          T.m_2 composer = (T.m_2) composerArg;
          int changed = (Integer) changedArg;
          List items = (List) this.content;
          int flags = this.flags;
          // Only this case passes extra first, cast to BottleMetaDao, followed by label.
          return DetailScreenKt.renderBottleMeta((BottleMetaDao) this.extra, (String) label, items, flags, composer, changed);
        }
      case 2:
        {
          T.m_2 composer = (T.m_2) composerArg;
          int changed = (Integer) changedArg;
          D3.c_2 callback = (D3.c_2) this.content;
          int flags = this.flags;
          return HomeScreenKt.renderCustomizeHomeSheet((List) label, (Map) this.extra, callback, flags, composer, changed);
        }
      case 3:
        {
          T.m_2 composer = (T.m_2) composerArg;
          int changed = (Integer) changedArg;
          String extra = (String) this.extra;
          int flags = this.flags;
          // content goes first here, cast to s0.f_2, which matches the third constructor's
          // parameter type.
          return OnboardingKt.axisRowEntry((s0.f_2) this.content, (String) label, extra, flags, composer, changed);
        }
      case 4:
        {
          T.m_2 composer = (T.m_2) composerArg;
          int changed = (Integer) changedArg;
          List items = (List) this.content;
          int flags = this.flags;
          return SessionResultsScreenKt.renderSessionCard((String) label, (List) this.extra, items, flags, composer, changed);
        }
      case 5:
        {
          T.m_2 composer = (T.m_2) composerArg;
          int changed = (Integer) changedArg;
          Context context = (Context) this.content;
          int flags = this.flags;
          return SettingsScreenKt.aboutLinkComposable((String) label, (String) this.extra, context, flags, composer, changed);
        }
      case 6:
        {
          T.m_2 composer = (T.m_2) composerArg;
          int changed = (Integer) changedArg;
          // count stays an Integer and is passed to renderCountRow without unboxing.
          Integer count = (Integer) this.content;
          int flags = this.flags;
          return ShelfCheckScreenKt.renderCountRow((String) label, (String) this.extra, count, flags, composer, changed);
        }
      default:
        {
          T.m_2 composer = (T.m_2) composerArg;
          int changed = (Integer) changedArg;
          // Here content is cast to D3.a_2, while extra holds the s0.f_2 passed as the second
          // argument.
          D3.a_2 onClick = (D3.a_2) this.content;
          int flags = this.flags;
          return ShelfCheckScreenKt.renderActionRow((String) label, (s0.f_2) this.extra, onClick, flags, composer, changed);
        }
    }
  }
}
