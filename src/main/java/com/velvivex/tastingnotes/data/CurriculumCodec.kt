package com.velvivex.tastingnotes.data

import org.json.JSONObject

object CurriculumCodec {
    /**
     * Written as "v" by payload, and the only version parse accepts.
     */
    const val VERSION = 1
    const val MAX_STEPS = 30
    const val MAX_BRIEF_LEN = 600
    const val MAX_ID_LEN = 120
    const val MAX_STEP_TAGS = 12

    sealed interface ParseResult {
        data class Ok(val curriculum: Curriculum) : ParseResult
        data object UnknownVersion : ParseResult
        data object Malformed : ParseResult
    }

    fun payload(c: Curriculum): Map<String, Any> =
        linkedMapOf(
            "v" to VERSION,
            "id" to c.id,
            "title" to c.title,
            "sub" to c.subtitle,
            "steps" to c.steps.map { stepPayload(it) },
        )

    fun json(c: Curriculum): String = PalateMath.canonicalJson(payload(c))

    fun link(c: Curriculum): String = "3dc://c?d=${PalateMath.base64UrlEncode(json(c))}"

    /** Parses a v1 payload. Any other version yields UnknownVersion;
     * anything unreadable yields Malformed. */
    fun parse(payloadJson: String): ParseResult = try {
        val obj = JSONObject(payloadJson)
        when {
            // A non-numeric "v", such as the string "1", counts as Malformed rather than
            // UnknownVersion, because this check runs before the version comparison.
            obj.opt("v") !is Number -> ParseResult.Malformed
            (obj.opt("v") as Number).toInt() != VERSION -> ParseResult.UnknownVersion
            obj.has("id") && obj.has("title") && obj.has("steps") -> parseV1(obj)
            else -> ParseResult.Malformed
        }
    } catch (_: Throwable) {
        // Catching Throwable means a failing getString or getJSONObject inside parseV1, such as a
        // step with no title, also ends here as Malformed.
        ParseResult.Malformed
    }

    private fun parseV1(obj: JSONObject): ParseResult {
        val id = obj.getString("id")
        // The curriculum id must be non-empty, but step ids below are only checked for length.
        if (id.isEmpty() || DeepLink.codePoints(id) > MAX_ID_LEN) return ParseResult.Malformed
        val steps = mutableListOf<CurriculumStep>()
        val seenIds = mutableSetOf<String>()
        val stepsArr = obj.getJSONArray("steps")
        // Extra steps are dropped rather than rejected: with 40 steps in the array, only the first
        // 30 are read.
        for (i in 0 until minOf(stepsArr.length(), MAX_STEPS)) {
            val s = stepsArr.getJSONObject(i)
            val sid = s.getString("id")
            val sTitle = s.getString("title")
            if (DeepLink.codePoints(sid) > MAX_ID_LEN) return ParseResult.Malformed
            // Duplicate step ids make the whole payload malformed.
            if (!seenIds.add(sid)) return ParseResult.Malformed
            steps += CurriculumStep(
                id = sid,
                title = DeepLink.cleanText(sTitle),
                brief = DeepLink.cleanText(s.optString("brief"), MAX_BRIEF_LEN, true),
                goal = parseGoal(s.optJSONObject("goal")),
            )
        }
        // An empty steps array leaves no steps, so the payload is rejected.
        if (steps.isEmpty()) return ParseResult.Malformed
        return ParseResult.Ok(
            Curriculum(
                id = id,
                title = DeepLink.cleanText(obj.getString("title")),
                subtitle = DeepLink.cleanText(obj.optString("sub")),
                steps = steps,
            ),
        )
    }

    /**
     * The goal key is left out when goalPayload is empty, and parseGoal reads a missing goal back
     * as CurriculumGoal().
     */
    private fun stepPayload(s: CurriculumStep): Map<String, Any> =
        linkedMapOf<String, Any>(
            "id" to s.id,
            "title" to s.title,
            "brief" to s.brief,
        ).also { map -> goalPayload(s.goal).let { if (it.isNotEmpty()) map["goal"] = it } }

    /**
     * Only non-empty tags and non-null bounds are written, under the same short keys that
     * parseGoal reads.
     */
    private fun goalPayload(g: CurriculumGoal): Map<String, Any> = buildMap {
        if (g.tags.isNotEmpty()) put("tags", g.tags)
        g.category?.let { put("cat", it) }
        g.minViscosity?.let { put("vmin", it) }
        g.maxViscosity?.let { put("vmax", it) }
        g.minBoldness?.let { put("bmin", it) }
        g.maxBoldness?.let { put("bmax", it) }
        g.minLengthOfStory?.let { put("lmin", it) }
        g.maxLengthOfStory?.let { put("lmax", it) }
    }

    // Per-field readers: an absent key leaves that dimension open (null).

    private fun parseGoal(obj: JSONObject?): CurriculumGoal = if (obj == null) CurriculumGoal() else CurriculumGoal(
        tags = obj.optJSONArray("tags")?.let { a ->
            (0 until a.length()).map { a.getString(it) }.take(MAX_STEP_TAGS)
        } ?: emptyList(),
        category = obj.category("cat"),
        minViscosity = if (obj.has("vmin")) obj.getInt("vmin") else null,
        maxViscosity = if (obj.has("vmax")) obj.getInt("vmax") else null,
        minBoldness = if (obj.has("bmin")) obj.getInt("bmin") else null,
        maxBoldness = if (obj.has("bmax")) obj.getInt("bmax") else null,
        minLengthOfStory = if (obj.has("lmin")) obj.getInt("lmin") else null,
        maxLengthOfStory = if (obj.has("lmax")) obj.getInt("lmax") else null,
    )

    private fun JSONObject.category(key: String): String? =
        TastingCode.category(this, key)
}
