package com.velvivex.tastingnotes.data

import java.math.BigDecimal
import java.util.Base64
import java.util.Locale

/**
 * Shared math and encoding: grade points, canonical JSON (sorted keys, no whitespace,
 * shortest numbers) and unpadded base64url, so the same data always yields the same link.
 */
object PalateMath {

    /** Grade points: A 4 … D 1, F 0; a plus adds and a minus takes off [STEP]. F takes no modifier. */
    private const val STEP = 0.3

    fun gradePoints(gradeRaw: String, modifierRaw: String): Double {
        val grade = TasteGrade.fromRaw(gradeRaw)
        val base = when (grade) {
            TasteGrade.A -> 4.0
            TasteGrade.B -> 3.0
            TasteGrade.C -> 2.0
            TasteGrade.D -> 1.0
            TasteGrade.F -> return 0.0
        }
        return when (TasteModifier.fromRaw(modifierRaw)) {
            TasteModifier.PLUS -> base + STEP
            TasteModifier.MINUS -> base - STEP
            TasteModifier.NONE -> base
        }
    }

    fun gp(grade: TasteGrade, modifier: TasteModifier): Double = gradePoints(grade.display, modifier.raw)

    /** Lowercased, accents and punctuation dropped, runs of spaces collapsed: for matching names. */
    fun norm(s: String): String {
        val plain = java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")
            .lowercase(Locale.ROOT)
        return plain.replace(Regex("[^\\p{L}\\p{N}]+"), " ").trim()
    }

    fun base64UrlEncode(text: String): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray(Charsets.UTF_8))

    /** The decoded UTF-8 text, or null when [b64] is not base64url or not valid UTF-8. */
    fun base64UrlDecode(b64: String): String? = try {
        val bytes = Base64.getUrlDecoder().decode(b64.trim().trimEnd('='))
        Charsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(bytes)).toString()
    } catch (_: Exception) {
        null
    }

    /** Whole numbers without a fraction, others in their shortest plain decimal form. */
    fun canonicalNumber(n: Number): String {
        val d = n.toDouble()
        if (n is Int || n is Long || n is Short || n is Byte) return n.toString()
        require(!d.isNaN() && !d.isInfinite()) { "not a JSON number: $n" }
        if (d == 0.0) return "0"
        return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    }

    /** Canonical JSON of maps (keys sorted), lists, strings, numbers, booleans and null. */
    fun canonicalJson(value: Any?): String = when (value) {
        null -> "null"
        is String -> quote(value)
        is Boolean -> value.toString()
        is Number -> canonicalNumber(value)
        is Map<*, *> -> value.entries.sortedBy { it.key.toString() }
            .joinToString(",", "{", "}") { selectEntry(it) }
        is Iterable<*> -> value.joinToString(",", "[", "]") { selectItem(it) }
        is Array<*> -> value.asList().joinToString(",", "[", "]") { selectItem(it) }
        else -> quote(value.toString())
    }

    @JvmStatic
    fun selectItem(item: Any?): String = canonicalJson(item)

    @JvmStatic
    fun selectEntry(entry: Map.Entry<*, *>): String = quote(entry.key.toString()) + ":" + canonicalJson(entry.value)

    private fun quote(s: String): String {
        val out = StringBuilder(s.length + 2).append('"')
        for (ch in s) {
            when {
                ch == '"' -> out.append("\\\"")
                ch == '\\' -> out.append("\\\\")
                ch == '\n' -> out.append("\\n")
                ch == '\r' -> out.append("\\r")
                ch == '\t' -> out.append("\\t")
                ch < ' ' -> out.append(String.format(Locale.ROOT, "\\u%04x", ch.code))
                else -> out.append(ch)
            }
        }
        return out.append('"').toString()
    }
}

/** Grade points of this tasting. */
val TastingEntry.gp: Double
    get() = PalateMath.gradePoints(gradeRaw, modifierRaw)
