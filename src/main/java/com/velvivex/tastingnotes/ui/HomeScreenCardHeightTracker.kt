/*
 * Records the card's measured pixel height, the row size DragChangeHandler uses to turn an offset
 * into index steps.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class HomeScreenCardHeightTracker(
    private val itemHeightPx: MutableState<Int>,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        itemHeightPx.value = size.height
    }
}
