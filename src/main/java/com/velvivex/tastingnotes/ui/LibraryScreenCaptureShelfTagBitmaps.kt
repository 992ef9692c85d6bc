/*
 * Waits two frames, then reads every graphics layer back as an Android bitmap and hands the whole
 * list to onCaptured in one call.
 */
package com.velvivex.tastingnotes.ui

import android.graphics.Bitmap
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CoroutineScope

internal class LibraryScreenCaptureShelfTagBitmaps(
    private val onCaptured: (List<Bitmap>) -> Unit,
    private val layers: List<GraphicsLayer>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Let two frames pass before reading the layers back as bitmaps
        withFrameNanos { }
        withFrameNanos { }
        // The result keeps the order of layers, so bitmap i comes from layers[i]; an empty layer
        // list gives an empty list.
        onCaptured(layers.map { it.toImageBitmap().asAndroidBitmap() })
    }
}
