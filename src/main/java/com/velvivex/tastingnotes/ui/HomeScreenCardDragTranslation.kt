/*
 * Shifts a card vertically by the shared drag offset while it is the one being dragged; other
 * cards stay at zero translation.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class HomeScreenCardDragTranslation(
    private val dragging: Boolean,
    private val dragOffsetY: MutableState<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationY = if (dragging) dragOffsetY.value else 0f
    }
}
