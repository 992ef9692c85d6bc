/*
 * Relays every SharedPreferences change, with the preferences object and the key, to
 * handlePreferenceChange along with the captured P3.o_2 and AppPrefs values; the listener does
 * nothing else.
 */
package com.velvivex.tastingnotes.ui;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final P3.o_2 $$groupId;
    public final AppPrefs $$itemId;

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences preferences, final String key) {
        AppPrefs$observeSampleDataIds$1.handlePreferenceChange(this.$$groupId, this.$$itemId, preferences, key);
    }

    public PreferenceChangeListener(final P3.o_2 $$groupId, final AppPrefs $$itemId) {
        this.$$groupId = $$groupId;
        this.$$itemId = $$itemId;
    }
}
