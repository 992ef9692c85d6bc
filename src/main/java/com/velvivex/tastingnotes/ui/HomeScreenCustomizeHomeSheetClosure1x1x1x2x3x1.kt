package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class HomeScreenCustomizeHomeSheetClosure1x1x1x2x3x1(
    private val dragging: Boolean,
    private val dragOffsetY: MutableState<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationY = if (dragging) dragOffsetY.value else 0f
    }
}
