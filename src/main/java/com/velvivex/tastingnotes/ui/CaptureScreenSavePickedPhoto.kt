package com.velvivex.tastingnotes.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.PhotoStore
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a picked photo. A previous photo that was added during this session
 * is deleted and dropped from the session set before the new one replaces it.
 */
internal class CaptureScreenSavePickedPhoto(
    private val context: Context,
    private val uri: Uri,
    private val photoFileName: MutableState<String>,
    private val sessionPhotos: MutableState<List<String>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = PhotoStore.save(context, uri)
        if (name == null) {
            Toast.makeText(context, "Couldn't add that photo.",
                Toast.LENGTH_LONG).show()
            return
        }
        val previous = photoFileName.value
        if (sessionPhotos.value.contains(previous)) {
            PhotoStore.delete(context, previous)
            sessionPhotos.value = sessionPhotos.value - previous
        }
        photoFileName.value = name
        sessionPhotos.value = sessionPhotos.value + name
    }
}
