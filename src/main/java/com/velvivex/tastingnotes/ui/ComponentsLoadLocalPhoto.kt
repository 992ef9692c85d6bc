/*
 * Wraps a PhotoStore bitmap load for a fixed context and file name as a suspend function object
 * that returns a Compose ImageBitmap.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.velvivex.tastingnotes.data.PhotoStore
import kotlinx.coroutines.CoroutineScope

internal class ComponentsLoadLocalPhoto(
    private val context: Context,
    private val fileName: String
) : suspend (CoroutineScope) -> ImageBitmap? {
    override suspend fun invoke(scope: CoroutineScope): ImageBitmap? {
        val bmp = PhotoStore.loadBitmap(context, fileName)
        // A null load result stays null rather than being converted.
        return bmp?.asImageBitmap()
    }
}
