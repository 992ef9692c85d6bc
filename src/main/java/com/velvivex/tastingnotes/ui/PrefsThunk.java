/*
 * Holds the same four captures, an S3.e_2 value, a MutableState, a Context and AppPrefs, for
 * either of two parameterless actions. invoke passes them in that order to
 * HomeScreenKt.removeSampleTastings when mode is 0, or to SettingsScreenKt.confirmAutoBackup for
 * any other mode.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambda: mode 0 removes the sample tastings from home, any other
 * mode confirms auto-backup in settings.
 */
public final class PrefsThunk implements Function0 {
    public final int mode;

    public final S3.e_2 source;

    public final MutableState state;

    public final Context context;

    public final AppPrefs prefs;

    public PrefsThunk(S3.e_2 source, MutableState state, Context context, AppPrefs prefs, int mode) {
        this.mode = mode;
        this.source = source;
        this.state = state;
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public Object invoke() {
        // Any nonzero mode, not only 1, runs the settings action.
        switch (mode) {
            case 0: return HomeScreenKt.removeSampleTastings(
                source,
                state,
                context,
                prefs
            );
            default: return SettingsScreenKt.confirmAutoBackup(
                source,
                state,
                context,
                prefs
            );
        }
    }
}
