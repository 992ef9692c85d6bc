package com.velvivex.tastingnotes.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.velvivex.tastingnotes.data.PhotoStore

/**
 * Saves a picked photo. A previous photo that was added during this session
 * is deleted and dropped from the session set before the new one replaces it.
 */
internal class CaptureScreenCaptureScreenPhotoPickerClosure1x1x1(
    private val context: Context,
    private val uri: Uri,
    private val photoFileName: T.b0_2<String?>,
    private val sessionPhotos: T.b0_2<Set<String>>,
) : suspend (N3.w_2) -> Unit {
    override suspend fun invoke(scope: N3.w_2) {
        val name = PhotoStore.save(context, uri)
        if (name == null) {
            Toast.makeText(context, "Couldn't add that photo.",
                Toast.LENGTH_LONG).show()
            return
        }
        val previous = getPhotoFileName(photoFileName)
        if (getSessionPhotos(sessionPhotos).contains(previous)) {
            PhotoStore.delete(context, previous)
            setSessionPhotos(sessionPhotos, getSessionPhotos(sessionPhotos) - previous)
        }
        setPhotoFileName(photoFileName, name)
        setSessionPhotos(sessionPhotos, getSessionPhotos(sessionPhotos) + name)
    }
}
