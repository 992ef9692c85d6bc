/*
 * Adapts removeSampleTastings, bound to its context and prefs, into a suspend callback taking a
 * CoroutineScope.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class RemoveSampleTastingsAction(
    private val context: Context,
    private val prefs: AppPrefs
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        removeSampleTastings(context, prefs)
    }
}
