/*
 * Marks this card's id as the one being dragged and starts its offset at zero; the touch position
 * is ignored.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class DragStartHandler(
    private val id: String,
    private val draggingId: MutableState<String?>,
    private val dragOffsetY: MutableState<Float>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        draggingId.value = id
        dragOffsetY.value = 0f
    }
}
