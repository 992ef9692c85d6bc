package com.velvivex.tastingnotes.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * The tastings' photos, kept as files in the app's private storage. A tasting stores only the file
 * name that [save] returns.
 */
object PhotoStore {

    private fun dir(context: Context): File = File(context.filesDir, "photos").apply { mkdirs() }

    /** Copies the picked image at [uri] into a new photo file; its name, or null when it can't be read. */
    suspend fun save(context: Context, uri: Uri): String? = withContext(Dispatchers.IO) {
        val name = "${UUID.randomUUID()}.jpg"
        val file = File(dir(context), name)
        try {
            val input = context.contentResolver.openInputStream(uri) ?: return@withContext null
            input.use { src -> file.outputStream().use { src.copyTo(it) } }
            name
        } catch (e: Exception) {
            file.delete()
            null
        }
    }

    /** Removes the photo file [fileName]; a blank or unknown name does nothing. */
    fun delete(context: Context, fileName: String?) {
        if (fileName.isNullOrBlank()) return
        File(dir(context), File(fileName).name).delete()
    }

    /** The photo [fileName] decoded, or null when there is none. */
    fun loadBitmap(context: Context, fileName: String?): Bitmap? {
        if (fileName.isNullOrBlank()) return null
        val file = File(dir(context), File(fileName).name)
        return if (file.isFile) BitmapFactory.decodeFile(file.path) else null
    }
}
