/*
 * Serves two unrelated one-argument callbacks through one class by storing captures in shared
 * Object fields whose meaning depends on mode. The first constructor sets mode 0 and feeds
 * HomeScreenKt.populateCustomizeList with a z.n_2 argument. The second constructor sets mode 1 and
 * feeds SettingsScreenKt.onAutoBackupFolderPicked with a Uri. invoke casts each field back to the
 * type its constructor stored, so a field must only be read under the mode that wrote it.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.velvivex.tastingnotes.data.TastingDao;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda: mode 0 fills the home customize list, mode 1 handles
 * a picked auto-backup folder.
 */
public final class NavigationCallback implements Function1 {
    public final int mode;

    /**
     * Holds a Map in mode 0 and an AppPrefs in mode 1. Likewise, source is a Function1 or an
     * S3.e_2, dao is a MutableState or a TastingDao, and context is a d0.r_2 or a Context.
     */
    public final Object prefs;

    public final Object source;

    public final Object dao;

    public final MutableState state;

    public final MutableState secondState;

    public final Object context;

    public final Function1 callback;

    /**
     * Fields are assigned in a different order from the parameters; for example, the last
     * parameter, a MutableState, goes into dao.
     */
    public NavigationCallback(d0.r_2 context, Map prefs, Function1 callback, Function1 source, MutableState state, MutableState secondState, MutableState dao) {
        this.mode = 0;
        this.prefs = prefs;
        this.callback = callback;
        this.source = source;
        this.state = state;
        this.secondState = secondState;
        this.dao = dao;
        this.context = context;
    }

    public NavigationCallback(Context context, AppPrefs prefs, S3.e_2 source, MutableState state, TastingDao dao, Function1 callback, MutableState secondState) {
        this.mode = 1;
        this.context = context;
        this.prefs = prefs;
        this.source = source;
        this.state = state;
        this.dao = dao;
        this.callback = callback;
        this.secondState = secondState;
    }

    @Override
    public Object invoke(Object a1) {
        switch (mode) {
            // Only the two constructors set mode, so only 0 and 1 occur, and default always means
            // the settings constructor was used.
            case 0: return HomeScreenKt.populateCustomizeList(
                (d0.r_2) context,
                (Map) prefs,
                callback,
                (Function1) source,
                state,
                secondState,
                (MutableState) dao,
                (z.n_2) a1
            );
            default: {
                Object result = SettingsScreenKt.onAutoBackupFolderPicked(
                    (Context) context,
                    (AppPrefs) prefs,
                    (S3.e_2) source,
                    state,
                    (TastingDao) dao,
                    callback,
                    secondState,
                    (Uri) a1
                );
                return result;
            }
        }
    }
}
