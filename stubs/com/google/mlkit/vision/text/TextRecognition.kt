// Stand-in for ML Kit's on-device text recognition (com.google.mlkit:text-recognition), which has no
// runtime on this host. It does real OCR by handing the image to Debian's `tesseract` command
// (package tesseract-ocr) and returns its lines through ML Kit's own API: getClient, process -> Task<Text>.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.io.IOException

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions): TextRecognizer = TextRecognizer()
}

class TextRecognizer internal constructor() {
    /** Recognizes the text of [image] off the main thread; the task fails when tesseract can't run. */
    fun process(image: InputImage): Task<Text> {
        val source = TaskCompletionSource<Text>()
        Thread {
            val input = File.createTempFile("ocr", ".img")
            try {
                input.writeBytes(image.bytes)
                val proc = ProcessBuilder("tesseract", input.path, "stdout").redirectErrorStream(false).start()
                val out = proc.inputStream.bufferedReader().readText()
                proc.errorStream.readBytes()
                if (proc.waitFor() != 0) throw IOException("tesseract exited with ${proc.exitValue()}")
                source.setResult(Text.parse(out))
            } catch (e: Exception) {
                source.setException(e)
            } finally {
                input.delete()
            }
        }.start()
        return source.task
    }
}

/** Recognized text: blocks (tesseract's paragraphs, split at blank lines) of lines. */
class Text internal constructor(val textBlocks: List<TextBlock>) {
    class TextBlock internal constructor(val lines: List<Line>)
    class Line internal constructor(val text: String)

    internal companion object {
        fun parse(out: String): Text = Text(
            out.split(Regex("""\n\s*\n""")).map { para ->
                TextBlock(para.lines().filter { it.isNotBlank() }.map { Line(it.trim()) })
            }.filter { it.lines.isNotEmpty() },
        )
    }
}
