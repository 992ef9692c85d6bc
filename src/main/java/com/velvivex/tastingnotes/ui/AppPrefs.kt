package com.velvivex.tastingnotes.ui

import android.content.Context
import android.content.SharedPreferences
import com.velvivex.tastingnotes.data.PalateFingerprint
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose

/** Lightweight app preferences (onboarding flag, display name, palate-card id). */
class AppPrefs(context: Context) {
    /**
     * Renaming this file or any key below orphans previously stored values.
     */
    private val sp = context.getSharedPreferences("threedc", Context.MODE_PRIVATE)

    var hasOnboarded: Boolean
        get() = sp.getBoolean("hasOnboarded", false)
        set(v) = sp.edit().putBoolean("hasOnboarded", v).apply()

    var displayName: String
        get() = sp.getString("displayName", "") ?: ""
        set(v) = sp.edit().putString("displayName", v).apply()

    /** Palate-card identity; only ids that pass normalization are stored. */
    var palateCardId: String?
        get() = PalateFingerprint.normalizePid(sp.getString("palateCardId", null))
        set(v) {
            // Null or ids rejected by normalization are dropped silently, so setting null never
            // clears a stored id.
            val pid = PalateFingerprint.normalizePid(v) ?: return
            sp.edit().putString("palateCardId", pid).apply()
        }

    /**
     * If normalization rejects the fresh UUID, nothing is stored and every call returns a new id.
     */
    fun ensurePalateCardId(): String {
        var id = palateCardId
        if (id == null) {
            id = UUID.randomUUID().toString()
            palateCardId = id
        }
        return id
    }

    var appearance: String
        get() = sp.getString("appearance", "dark") ?: "dark"
        set(v) = sp.edit().putString("appearance", v).apply()

    var themeFamily: String
        get() = sp.getString("themeFamily", "nostalgic") ?: "nostalgic"
        set(v) = sp.edit().putString("themeFamily", v).apply()

    /** Home card order; blank when unset. */
    var homeCardOrder: String
        get() = sp.getString("homeCardOrder", "") ?: ""
        set(v) = sp.edit().putString("homeCardOrder", v).apply()

    /** Auto-backup target and time of the last backup. "" = unconfigured. */
    var autoBackupUri: String
        get() = sp.getString("autoBackupUri", "") ?: ""
        set(v) = sp.edit().putString("autoBackupUri", v).apply()
    /**
     * 0 means no backup has run yet.
     */
    var autoBackupLast: Long
        get() = sp.getLong("autoBackupLast", 0L)
        set(v) = sp.edit().putLong("autoBackupLast", v).apply()

    /** App lock (off by default). */
    var appLockEnabled: Boolean
        get() = sp.getBoolean("appLockEnabled", false)
        set(v) = sp.edit().putBoolean("appLockEnabled", v).apply()

    var sampleDataIds: String
        get() = sp.getString("sampleDataIds", "") ?: ""
        set(v) = sp.edit().putString("sampleDataIds", v).apply()

    /**
     * Flow of [sampleDataIds] that emits the current value and re-emits on every change of that key.
     * The listener is unregistered when the collector goes away.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeSampleDataIds(): Flow<String> = callbackFlow {
        // SharedPreferences holds listeners weakly; the awaitClose capture keeps this one alive. A
        // clear() reports a null key, which emits nothing.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "sampleDataIds") trySend(sampleDataIds)
        }
        // Registered before the first read so a change landing in between still gets emitted.
        sp.registerOnSharedPreferenceChangeListener(listener)
        trySend(sampleDataIds) // current value before the OnChange stream starts
        awaitClose { sp.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
