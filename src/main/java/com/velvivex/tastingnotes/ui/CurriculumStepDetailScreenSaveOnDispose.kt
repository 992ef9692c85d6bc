/*
 * Effect cleanup that detaches the given lifecycle observer and then calls persistNote, so leaving
 * the composition triggers one more save.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CurriculumStepDetailScreenSaveOnDispose(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val persistNote: () -> Unit,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        persistNote()
    }
}
