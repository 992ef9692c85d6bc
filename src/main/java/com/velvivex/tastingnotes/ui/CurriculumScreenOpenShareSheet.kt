/*
 * Shares a card that was drawn into a graphics layer: it waits for two frames, passes the context
 * and the layer to shareCard, and then clears pendingShare.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CoroutineScope

internal class CurriculumScreenOpenShareSheet(
    private val context: Context,
    private val shareLayer: GraphicsLayer,
    private val pendingShare: MutableState<PendingShare?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Let the share card draw for two frames, then open the share sheet.
        withFrameMillis { }
        withFrameMillis { }
        shareCard(context, shareLayer)
        // This runs only after shareCard returns, so pendingShare stays set if shareCard throws.
        pendingShare.value = null
    }
}
