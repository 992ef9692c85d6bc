/*
 * A suspending action that shares the rendered card by passing the context and the card's graphics
 * layer to shareCard.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CoroutineScope

internal class RevealScreenRevealScreenClosure4x1x6x1x1(
    private val context: Context,
    private val cardLayer: GraphicsLayer
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    shareCard(context, cardLayer)
  }
}
