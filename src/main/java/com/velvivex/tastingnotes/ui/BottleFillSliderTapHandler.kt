/*
 * Feeds each tap on the slider's pointer-input area to `BottleFillSlider$setFromY`, along with the
 * tap's y offset, the area's height, the haptic handle, and the states holding the current value
 * and callback.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

internal class BottleFillSliderTapHandler(
    private val haptic: HapticFeedback,
    private val currentValue: State<Int?>,
    private val currentOnChange: State<(Int?) -> Unit>,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(t: PointerInputScope) {
        // detectTapGestures keeps suspending while the pointer input runs and calls this lambda
        // once for each completed tap.
        t.detectTapGestures { offset: Offset ->
            `BottleFillSlider$setFromY`(
                haptic,
                currentValue,
                currentOnChange,
                offset.y,
                // the height of the packed size
                t.size.height,
            )
        }
    }
}
