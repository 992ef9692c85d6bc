/*
 * Moves the dragged id through the shared list each time the accumulated offset passes half a row
 * height.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.roundToInt

internal class DragChangeHandler(
    private val list: SnapshotStateList<String>,
    private val id: String,
    private val dragOffsetY: MutableState<Float>,
    private val itemHeightPx: MutableState<Int>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Offset,
    ) {
        // Marks the event consumed so it isn't handled again.
        change.consume()
        dragOffsetY.value += dragAmount.y
        val height = itemHeightPx.value
        // There is no reordering until a row height has been measured, which avoids dividing by
        // zero.
        if (height > 0) {
            val currentIndex = list.indexOf(id)
            if (currentIndex >= 0) {
                // Example: with height 100 and offset 160, this rounds to 2 steps, so index 3
                // moves to 5 (clamped to the list end) and the offset drops to -40.
                val steps = (dragOffsetY.value / height).roundToInt()
                val targetIndex = (currentIndex + steps).coerceIn(0, list.size - 1)
                if (targetIndex != currentIndex) {
                    list.removeAt(currentIndex)
                    list.add(targetIndex, id)
                    // Compensate the offset so the row under the finger doesn't jump.
                    dragOffsetY.value -= height * (targetIndex - currentIndex)
                }
            }
        }
    }
}
