package com.velvivex.tastingnotes.data

import org.json.JSONArray
import org.json.JSONObject

/**
 * Encodes and decodes a dram pack: up to [MAX_DRAMS] tasting codes shared together.
 * Payload: `{"v":1,"pack":[<TastingCode.payload>,…],"name"?,"by"?}` → JSON →
 * base64url → `3dc://p?d=…`.
 */
object DramPackCodec {
    const val VERSION = 1
    const val MAX_DRAMS = 50

    data class Pack(val codes: List<TastingCode.Code>, val name: String?, val by: String?) {
        /** Payload map → canonical JSON text → base64url → `3dc://p?d=…`. */
        val payload: Map<String, Any?>
            get() {
                val map = mutableMapOf<String, Any?>("v" to VERSION, "pack" to codes.map { it.payload })
                // Empty name or by values are left out, so the canonical JSON and link are the
                // same as when they are null.
                name?.takeIf { it.isNotEmpty() }?.let { map["name"] = it }
                by?.takeIf { it.isNotEmpty() }?.let { map["by"] = it }
                return map
            }
        val json: String get() = PalateMath.canonicalJson(payload)
        val link: String get() = "3dc://p?d=" + PalateMath.base64UrlEncode(json)
    }

    sealed interface ParseResult {
        data class Ok(val pack: Pack) : ParseResult
        data object UnknownVersion : ParseResult
        data object Malformed : ParseResult
    }

    /**
     * Entries past MAX_DRAMS are dropped; 60 entries give a pack of the first 50.
     */
    fun from(entries: List<TastingEntry>, name: String?, by: String?): Pack =
        Pack(entries.take(MAX_DRAMS).map { TastingCode.from(it, null) }, name, by)

    fun parse(payloadJson: String): ParseResult {
        return try {
            val obj = JSONObject(payloadJson)
            // Only a JSON number counts as a version, so 1.0 is accepted as 1, while a string "1"
            // or a missing key gives Malformed rather than UnknownVersion.
            val v = (obj.opt("v") as? Number)?.toInt()
            when {
                v == null -> ParseResult.Malformed
                v != VERSION -> ParseResult.UnknownVersion
                !obj.has("pack") -> ParseResult.Malformed
                else -> {
                    val arr = obj.getJSONArray("pack")
                    val codes = mutableListOf<TastingCode.Code>()
                    // Elements that are not JSON objects, or that TastingCode.parse rejects, are
                    // skipped; reading stops once MAX_DRAMS codes have been collected.
                    for (i in 0 until arr.length()) {
                        if (codes.size == MAX_DRAMS) break
                        val element = arr.optJSONObject(i) ?: continue
                        (TastingCode.parse(element.toString()) as? TastingCode.ParseResult.Ok)?.let { codes += it.code }
                    }
                    // An empty array, or one where every element was skipped, is Malformed, so Ok
                    // always holds at least one code.
                    if (codes.isEmpty()) ParseResult.Malformed
                    else ParseResult.Ok(Pack(codes, TastingCode.text(obj, "name"), TastingCode.text(obj, "by")))
                }
            }
        } catch (_: Throwable) {
            ParseResult.Malformed
        }
    }

    /**
     * Materialise a scanned [com.velvivex.tastingnotes.data.TastingCode.Code] into a
     * [TastingEntry]. A code without a parsable grade maps to "B" with no modifier, a missing
     * category falls back to [BeverageCategory.WHISKY_BOURBON], and missing value/burn/length
     * scores default to 3; scores are clamped to 1..5.
     */
    fun toEntry(code: TastingCode.Code): TastingEntry {
        val (grade, modifier) =
            (code.grade?.let { TastingCode.parseGrade(it) } ?: (TasteGrade.B to TasteModifier.NONE))
        val vbl = code.vbl
        return TastingEntry(
            makerBottler = code.maker ?: "",
            ageBottleYear = code.age ?: "",
            categoryRaw = code.cat ?: BeverageCategory.WHISKY_BOURBON.display,
            viscosity = vbl.getOrNull(0)?.toInt()?.coerceIn(1, 5) ?: 3,
            boldness = vbl.getOrNull(1)?.toInt()?.coerceIn(1, 5) ?: 3,
            lengthOfStory = vbl.getOrNull(2)?.toInt()?.coerceIn(1, 5) ?: 3,
            gradeRaw = grade.display,
            modifierRaw = modifier.raw,
            flavorTags = FlavorTaxonomy.encode(code.tags.toSet()),
        )
    }

}
