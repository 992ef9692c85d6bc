package com.velvivex.tastingnotes.data

import android.content.Context
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/**
 * Reads a bottle label with on-device OCR (ML Kit Latin script) and pulls out a
 * best-guess maker and the age / bottling details found on it.
 */
object LabelOcr {

    /**
     * Runs OCR over an image at [uri]. [onResult] always fires: with a [LabelScan]
     * when recognition ran, or null on any failure.
     */
    fun recognize(context: Context, uri: Uri, onResult: (LabelScan?) -> Unit) {
        // An unreadable or missing file throws here. Report null and return so recognition never
        // starts and onResult fires only once.
        val image = try {
            InputImage.fromFilePath(context, uri)
        } catch (e: Throwable) {
            onResult(null)
            return
        }
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        recognizer.process(image)
            .addOnSuccessListener { result ->
                // Collect every block's lines, in order, for the parser.
                val lines = mutableListOf<String>()
                for (block in result.textBlocks) {
                    for (line in block.lines) lines.add(line.text ?: "")
                }
                onResult(parse(lines))
            }
            .addOnFailureListener { onResult(null) }
    }

    /** Pulls a best-guess maker + age/bottling details out of raw label lines. Pure & testable. */
    fun parse(lines: List<String>): LabelScan {
        val raw = lines.joinToString("\n")
        val blob = raw

        // Age / bottling hints: an explicit age statement, an ABV / proof
        // figure, and a vintage-looking year.
        val hints = mutableListOf<String>()
        // Matches forms like "12-year" or "12 Yrs" and records "12 yr". Only the first match
        // counts.
        Regex("""(\d{1,2})\s*-?\s*(?:years?|yrs?)""", RegexOption.IGNORE_CASE)
            .find(blob)?.groupValues?.get(1)?.let { hints.add("$it yr") }
        // Proof is tried only when no percent figure matched, so ABV wins. A comma decimal is
        // normalised, e.g. "43,5 %" becomes "43.5%".
        Regex("""(\d{2}(?:[.,]\d)?)\s*%""").find(blob)?.groupValues?.get(1)
            ?.also { hints.add("${it.replace(',', '.')}%") }
            ?: Regex("""(\d{2,3})\s*proof""", RegexOption.IGNORE_CASE)
                .find(blob)?.groupValues?.get(1)?.let { hints.add("$it proof") }
        // The word boundaries keep a year from matching inside a longer digit run. Only the first
        // 19xx or 20xx year is kept.
        Regex("""\b((?:19|20)\d{2})\b""").find(blob)?.groupValues?.get(1)?.let { hints.add(it) }

        // Brand / maker: the first line of at least four characters that has
        // letters, no digits, and doesn't start with a generic descriptor.
        // It is title-cased word by word.
        val skipPrefixes = listOf(
            "single malt", "scotch whisky", "whisky", "whiskey", "bourbon", "aged",
            "distillery", "product of", "distilled", "bottled", "estd", "est.",
            "alc", "vol"
        )
        // The match is lowercased, then each space-separated word is capitalised, e.g. "THE
        // GLENLIVET" becomes "The Glenlivet".
        val maker = lines.map { it.trim() }
            .firstOrNull { line ->
                line.length >= 4 &&
                    line.any { it.isLetter() } &&
                    line.none { it.isDigit() } &&
                    skipPrefixes.none { line.lowercase().startsWith(it) }
            }
            ?.lowercase()
            ?.split(" ")
            ?.joinToString(" ") { w ->
                w.replaceFirstChar { c ->
                    c.uppercase()
                }
            }

        // With no hints this is null rather than an empty string. Otherwise it reads e.g. "16 yr ·
        // 46% · 2004".
        val ageBottleYear = hints.takeIf { it.isNotEmpty() }?.joinToString(" · ")
        return LabelScan(maker, ageBottleYear, raw)
    }
}
