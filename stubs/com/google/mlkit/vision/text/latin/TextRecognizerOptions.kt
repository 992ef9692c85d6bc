// Stand-in for ML Kit's Latin-script recognizer options (com.google.mlkit:text-recognition): only the
// DEFAULT_OPTIONS that LabelOcr passes to the tesseract-backed TextRecognition stand-in.
package com.google.mlkit.vision.text.latin

class TextRecognizerOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}
