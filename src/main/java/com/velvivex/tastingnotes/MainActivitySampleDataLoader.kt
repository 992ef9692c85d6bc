package com.velvivex.tastingnotes

import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.SampleData
import com.velvivex.tastingnotes.ui.AppPrefs
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the bundled sample tasting notes, records the ids it imported, then marks the
 * user as onboarded. Every failure path is swallowed.
 */
internal class MainActivitySampleDataLoader(
    private val activity: MainActivity,
    private val prefs: AppPrefs,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val ctx = activity.applicationContext
            val db = AppDatabase.get(ctx)
            val palateIds = SampleData.load(db.tastingDao(), db.palateCardDao())

            // Remember every id the sample data imported.
            try {
                prefs.sampleDataIds = SampleData.joinIds(palateIds)
            } catch (_: Throwable) {
            }
        } catch (_: Throwable) {
            // Seeding failed; still mark onboarded below.
        }
        prefs.hasOnboarded = true
    }
}
