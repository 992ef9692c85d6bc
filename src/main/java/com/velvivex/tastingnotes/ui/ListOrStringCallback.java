/*
 * Routes one callback argument to one of two saves that both take the captured AppPrefs and
 * MutableState. Mode 0 treats the argument as a List for HomeScreen's refillAndSaveOrder, and
 * every other mode treats it as a String for SettingsScreen's saveBackupName.
 */
package com.velvivex.tastingnotes.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda: mode 0 takes a reordered list for home, any other mode
 * a string for settings.
 */
public final class ListOrStringCallback implements Function1 {
    public final int mode;
    public final AppPrefs prefs;
    public final MutableState state;

    public ListOrStringCallback(AppPrefs prefs, MutableState state, int mode) {
        this.mode = mode;
        this.prefs = prefs;
        this.state = state;
    }

    @Override
    public Object invoke(Object a1) {
        // Mode is fixed at construction. For example, mode 3 falls to default and casts a1 to
        // String, so a List passed there throws ClassCastException.
        switch (mode) {
            case 0: {
                Object result = HomeScreenKt$HomeScreen$4.refillAndSaveOrder(
                    prefs,
                    state,
                    (List) a1
                );
                return result;
            }
            default: return SettingsScreenKt$SettingsScreen$6.saveBackupName(
                prefs,
                state,
                (String) a1
            );
        }
    }
}
