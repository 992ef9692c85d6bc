package com.velvivex.tastingnotes.data

/**
 * Link codec for shareable artifacts (pack, dram fingerprint, tasting code, curriculum).
 * Payloads are JSON carried as base64url and decoded via [PalateMath.base64UrlDecode].
 */
internal object DeepLink {
    const val WEB_BASE = "3dc://"

    private const val MAX_ENCODED_LEN = 100000

    private const val MAX_JSON_DEPTH = 32

    const val MAX_TEXT_LEN = 120

    /** Drops C0/C1 controls (keeping newlines only when [allowNewline] is set), bidi embedding and
     *  isolate controls, and surrogate code points; keeps at most [maxLen] code points. */
    fun cleanText(s: String, maxLen: Int = MAX_TEXT_LEN, allowNewline: Boolean = false): String {
        val out = StringBuilder()
        var emitted = 0
        var i = 0
        while (i < s.length) {
            val cp = s.codePointAt(i)
            val width = Character.charCount(cp)
            val directional = (cp in 0x202A..0x202E) || (cp in 0x2066..0x2069)
            val bad =
                ((cp < 0x20 || (cp in 0x7F..0x9F)) && (!allowNewline || cp != 0x0A)) ||
                    directional ||
                    (cp in 0xD800..0xDFFF)
            if (!bad) {
                if (emitted == maxLen) break
                out.appendCodePoint(cp)
                emitted++
            }
            i += width
        }
        return out.toString()
    }

    /** Length in Unicode code points rather than UTF-16 units. */
    fun codePoints(s: String): Int {
        return s.codePointCount(0, s.length)
    }

    // Tracks bracket nesting outside JSON string literals and rejects anything deeper than MAX_JSON_DEPTH.
    private fun withinDepthLimit(json: String): Boolean {
        var depth = 0
        var inString = false
        var escaped = false
        for (ch in json) {
            if (inString) {
                when {
                    escaped -> escaped = false
                    ch == '\\' -> escaped = true
                    ch == '"' -> inString = false
                }
            } else when (ch) {
                '"' -> inString = true
                '[', '{' -> if (++depth > MAX_JSON_DEPTH) return false
                ']', '}' -> depth--
            }
        }
        return true
    }

    /** Canonicalizes a link: the first matching payload parameter, taken from the fragment first and
     *  then the query, is re-attached after the path with `?`. Other links pass through unchanged. */
    fun normalize(uri: String): String {
        if (!uri.startsWith(WEB_BASE)) return uri
        val afterOrigin = uri.removePrefix(WEB_BASE)
        val jsonHash = afterOrigin.indexOf('#')
        val fragment = if (jsonHash >= 0) afterOrigin.substring(jsonHash + 1) else ""
        var path = if (jsonHash >= 0) afterOrigin.substring(0, jsonHash) else afterOrigin
        val query = path.indexOf('?')
        var queryPart = ""
        if (query >= 0) {
            queryPart = path.substring(query + 1)
            path = path.substring(0, query)
        }
        val payload = (fragment.split('&') + queryPart.split('&'))
            .filter { it.isNotEmpty() }
            .firstOrNull { it.startsWith("d=") }
            ?: return "$WEB_BASE$path"
        return "$WEB_BASE$path?$payload"
    }

    sealed interface Parsed {
        val payloadJson: String
        data class DramPack(override val payloadJson: String) : Parsed
        data class Fingerprint(override val payloadJson: String) : Parsed
        data class TastingCode(override val payloadJson: String) : Parsed
        data class Curriculum(override val payloadJson: String) : Parsed
    }

    /** Parses a shared link into its artifact kind and JSON payload. Returns null for unknown kinds,
     *  missing or oversized payloads, undecodable data, and JSON that is not an object within the
     *  nesting limit. */
    fun parse(uri: String): Parsed? {
        val raw = normalize(uri.trim())
        if (raw.length < 7 || !raw.substring(0, 6).lowercase().startsWith("3dc://")) return null
        val after = raw.substring(6)
        val q = after.indexOf('?')
        if (q < 0) return null
        val kind = after.substring(0, q).lowercase()
        val data = after.substring(q + 1)
        val segment = data.split('&').firstOrNull { it.startsWith("d=") } ?: return null
        val b64 = segment.substring(2)
        if (b64.isEmpty() || b64.length > MAX_ENCODED_LEN) return null
        val json = PalateMath.base64UrlDecode(b64) ?: return null
        if (!json.startsWith("{") || !json.endsWith("}") || !withinDepthLimit(json)) return null
        return when (kind) {
            "p" -> Parsed.DramPack(json)
            "f" -> Parsed.Fingerprint(json)
            "t" -> Parsed.TastingCode(json)
            "c" -> Parsed.Curriculum(json)
            else -> null
        }
    }

    /** Turns the query part of a link into a fragment for its web form; other links pass through. */
    fun webLink(link: String): String {
        if (!link.startsWith(WEB_BASE)) return link
        val afterOrigin = link.removePrefix(WEB_BASE)
        val q = afterOrigin.indexOf('?')
        if (q < 0) return WEB_BASE + afterOrigin
        return WEB_BASE + afterOrigin.substring(0, q) + "#" + afterOrigin.substring(q + 1)
    }
}
