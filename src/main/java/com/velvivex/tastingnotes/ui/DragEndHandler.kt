/*
 * Ends a drag: clears the drag state, then reports the current order to onReorder.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class DragEndHandler(
    private val onReorder: (List<String>) -> Unit,
    private val list: SnapshotStateList<String>,
    private val draggingId: MutableState<String?>,
    private val dragOffsetY: MutableState<Float>,
) : () -> Unit {
    override fun invoke() {
        draggingId.value = null
        dragOffsetY.value = 0f
        // The list is copied so later edits to the state list don't change what was reported.
        onReorder(list.toList())
    }
}
