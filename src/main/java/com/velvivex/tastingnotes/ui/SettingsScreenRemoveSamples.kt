/*
 * Suspend function object that hands its context and preferences to removeSampleTastings and
 * ignores the coroutine scope it receives.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// Coroutine body that removes the sample tastings.
internal class SettingsScreenRemoveSamples(
    private val context: Context,
    private val prefs: AppPrefs,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        removeSampleTastings(context, prefs)
    }
}
