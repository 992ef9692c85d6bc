/*
 * Clears the drag state on cancel without reporting a new order, so no card stays lifted.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState

internal class DragCancelHandler(
    private val draggingId: MutableState<String?>,
    private val dragOffsetY: MutableState<Float>,
) : () -> Unit {
    override fun invoke() {
        draggingId.value = null
        dragOffsetY.value = 0f
    }
}
