/*
 * Runs Compose drag detection for one card, wiring the start, change, end and cancel handlers to
 * the same draggingId, dragOffsetY, list and row height state. Start marks the card, each move may
 * reorder the list, end clears the state and reports the order, and cancel only clears the state.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputScope

internal class HomeScreenCardDragGestures(
    private val id: String,
    private val draggingId: MutableState<String?>,
    private val dragOffsetY: MutableState<Float>,
    private val onReorder: (List<String>) -> Unit,
    private val list: SnapshotStateList<String>,
    private val itemHeightPx: MutableState<Int>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDragStart = DragStartHandler(id, draggingId, dragOffsetY),
            onDragEnd = DragEndHandler(onReorder, list, draggingId, dragOffsetY),
            onDragCancel = DragCancelHandler(draggingId, dragOffsetY),
            onDrag = DragChangeHandler(list, id, dragOffsetY, itemHeightPx),
        )
    }
}
