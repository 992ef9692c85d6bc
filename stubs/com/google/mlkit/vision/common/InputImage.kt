// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), which has no runtime on this host.
// It holds the encoded image bytes read from the uri, for the tesseract-backed TextRecognizer stand-in.
package com.google.mlkit.vision.common

import android.content.Context
import android.net.Uri
import java.io.IOException

class InputImage private constructor(internal val bytes: ByteArray) {
    companion object {
        /** Reads the image at [uri]; throws IOException when it can't be read, as ML Kit does. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IOException("Can't open $uri")
            return InputImage(bytes)
        }
    }
}
