package com.velvivex.tastingnotes.ui

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

// Writes the captured shelf-tag bitmaps out as a PDF.
internal class LibraryScreenWriteShelfTagsPdf(
    private val context: Context,
    private val bitmaps: List<Bitmap>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        writeShelfTagsPdf(context, bitmaps)
    }
}
