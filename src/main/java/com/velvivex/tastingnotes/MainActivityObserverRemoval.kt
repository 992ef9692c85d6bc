/*
 * Serves as a DisposableEffect result that unregisters the observer from the owner's lifecycle
 * when the effect is disposed.
 */
package com.velvivex.tastingnotes

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Removes the observer from the owner's lifecycle when disposed. */
class MainActivityObserverRemoval(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {

    override fun dispose() {
        // Compose calls dispose when the effect leaves composition or its keys change.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
