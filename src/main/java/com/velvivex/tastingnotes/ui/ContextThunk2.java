/*
 * Captures up to four values so that a no-argument call can run an action in the curriculum,
 * exchange, library, settings or open-flight code. Each typed constructor fixes its selector and
 * places its values in the fields that invoke later casts them back from. The generic constructor
 * takes the selector as its last argument.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;

import com.velvivex.tastingnotes.data.AppDatabase;
import com.velvivex.tastingnotes.data.Flight;
import com.velvivex.tastingnotes.data.ImportedCurriculum;
import com.velvivex.tastingnotes.data.PalateFingerprint;
import com.velvivex.tastingnotes.data.TastingDao;

import java.util.List;

// Zero-argument callback over four captured values whose types depend on the selector.
public final class ContextThunk2 implements D3.a_2 {
  public final int selector;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  /**
   * Values go into first through fourth in argument order. For selector 0 that means scope, state,
   * database and imported curriculum, which matches the casts in case 0.
   */
  public ContextThunk2(N3.w_2 coroutineScope, Object obj, Object obj2, Object obj3, int i) {
    this.selector = i;
    this.first = coroutineScope;
    this.second = obj;
    this.third = obj2;
    this.fourth = obj3;
  }

  /**
   * The context goes to first and the mutable state to second, not in parameter order, because
   * case 3 reads them from those fields.
   */
  public ContextThunk2(Context context, List list, String str, T.b0_2 mutableState) {
    this.selector = 3;
    this.first = context;
    this.third = list;
    this.fourth = str;
    this.second = mutableState;
  }

  /**
   * For selector 1, the fingerprint sits in second and the scope in first, matching the argument
   * order that case 1 uses.
   */
  public ContextThunk2(PalateFingerprint.Fingerprint fingerprint, N3.w_2 coroutineScope, Context context, p0.c_2 layer) {
    this.selector = 1;
    this.second = fingerprint;
    this.first = coroutineScope;
    this.third = context;
    this.fourth = layer;
  }

  public ContextThunk2(List list, Context context, T.b0_2 mutableState, T.b0_2 mutableState2) {
    this.selector = 2;
    this.first = list;
    this.third = context;
    this.second = mutableState;
    this.fourth = mutableState2;
  }

  @Override
  public Object invoke() {
    // Any selector above 4, or below 0, falls through to the open flight action.
    return switch (this.selector) {
      case 0 -> {
        yield CurriculumScreenKt$CurriculumScreen$7.onImportAction((N3.w_2) this.first, (T.b0_2) this.second, (AppDatabase) this.third, (ImportedCurriculum) this.fourth);
      }
      case 1 -> {
        yield ExchangeScreenKt$ExchangeScreen$2$1$1$1.onFingerprintAction((PalateFingerprint.Fingerprint) this.second, (N3.w_2) this.first, (Context) this.third, (p0.c_2) this.fourth);
      }
      case 2 -> {
        yield LibraryScreenKt$LibraryScreen$1$1$1$2$3.onListAction((List) this.first, (Context) this.third, (T.b0_2) this.second, (T.b0_2) this.fourth);
      }
      case 3 -> {
        yield LibraryScreenKt$LibraryScreen$1$1$1$2$3.onNamedListAction((Context) this.first, (List) this.third, (String) this.fourth, (T.b0_2) this.second);
      }
      case 4 -> {
        yield SettingsScreenKt$SettingsScreen$6.onPrefsAction((N3.w_2) this.first, (Context) this.second, (TastingDao) this.third, (AppPrefs) this.fourth);
      }
      default -> {
        yield OpenFlightBannerKt.onFlightAction((S3.e_2) this.first, (T.b0_2) this.second, (AppDatabase) this.third, (Flight) this.fourth);
      }
    };
  }
}
