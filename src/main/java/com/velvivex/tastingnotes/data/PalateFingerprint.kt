package com.velvivex.tastingnotes.data

import org.json.JSONObject
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * A palate fingerprint: the shareable summary of one drinker's tastings in some categories
 * (mean axes, grade-point spread, flavor-tag affinities, cool/warm seasons). Its payload is
 * versioned canonical JSON carried in a `3dc://f?d=…` link; any other `v` fails closed.
 */
object PalateFingerprint {

    const val VERSION = 1

    /** Tastings needed before a fingerprint exists. */
    const val MIN_TASTINGS = 5

    /** Canonical flavor-tag order (taxonomy order). */
    val ORDER_INDEX: Map<String, Int> = FlavorTaxonomy.order.withIndex().associate { (i, id) -> id to i }

    private val PID = Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$")

    /** Mean viscosity, boldness and length of story, each on the 1–5 scale. */
    data class Axes(val viscosity: Double, val boldness: Double, val lengthOfStory: Double) {
        val v: Double get() = viscosity
        val b: Double get() = boldness
        val l: Double get() = lengthOfStory
    }

    /** Axes of the cool (Oct–Mar) and warm (Apr–Sep) months. */
    data class Seasons(val cool: Axes, val warm: Axes)

    /** What comparisons use: the axes and each tag's affinity. */
    data class Profile(val axes: Axes, val tags: Map<String, Double>)

    /** How two palates line up: a percent, whether only the axes counted, and the shared tags. */
    data class Agreement(
        val percent: Int,
        val axesOnly: Boolean,
        val bothChase: List<String>,
        val disagree: List<String>,
    )

    data class Fingerprint(
        val v: Int = VERSION,
        val at: Long,
        val n: Int,
        val name: String,
        val cats: List<String>,
        val axes: Axes,
        val gpMean: Double,
        val gpSd: Double,
        /** Tag affinities in grade points, strongest first. */
        val tags: List<Pair<String, Double>>,
        val seasons: Seasons? = null,
        val calibrated: Boolean = false,
        val cscore: Int? = null,
        /** The sharer's palate-card id (pid). */
        val id: String? = null,
    ) {
        val calibrationScore: Int? get() = cscore

        val profile: Profile get() = Profile(axes, tags.toMap())

        val payload: Map<String, Any?>
            get() {
                val m = mutableMapOf<String, Any?>(
                    "v" to v, "at" to at, "n" to n, "name" to name, "cats" to cats,
                    "axes" to axesPayload(axes),
                    "gp" to mapOf("mean" to round2(gpMean), "sd" to round2(gpSd)),
                    "tags" to tags.associate { it.first to round2(it.second) },
                )
                seasons?.let { m["seasons"] = mapOf("cool" to axesPayload(it.cool), "warm" to axesPayload(it.warm)) }
                if (calibrated) m["cal"] = true
                cscore?.let { m["cscore"] = it }
                normalizePid(id)?.let { m["pid"] = it }
                return m
            }

        val json: String get() = PalateMath.canonicalJson(payload)

        val link: String get() = "3dc://f?d=" + PalateMath.base64UrlEncode(json)
    }

    sealed interface ParseResult {
        data class Ok(val fingerprint: Fingerprint) : ParseResult
        data object UnknownVersion : ParseResult
        data object Malformed : ParseResult
    }

    /** A lowercase UUID, or null when [raw] is not one. */
    fun normalizePid(raw: String?): String? =
        raw?.trim()?.lowercase(Locale.ROOT)?.takeIf { PID.matches(it) }

    /**
     * The fingerprint of the tastings in [cats]; null below [MIN_TASTINGS] of them. Tag affinity is the
     * mean grade points of the tastings carrying the tag less the overall mean.
     */
    fun build(
        entries: List<TastingEntry>,
        cats: Set<String>,
        name: String,
        now: Long,
        calibrated: Boolean = false,
        calibrationScore: Int? = null,
        palateId: String? = null,
    ): Fingerprint? {
        val picked = entries.filter { it.categoryRaw in cats }
        if (picked.size < MIN_TASTINGS) return null
        val gps = picked.map { it.gp }
        val mean = gps.average()
        val sd = sqrt(gps.sumOf { (it - mean) * (it - mean) } / gps.size)
        val tagged = HashMap<String, MutableList<Double>>()
        picked.forEach { e -> e.flavorTagIds.distinct().forEach { tagged.getOrPut(it) { mutableListOf() } += e.gp } }
        val tags = tagAffinities(tagged.mapValues { round2(it.value.average() - mean) }.filterValues { it != 0.0 })
        val cal = Calendar.getInstance()
        val (cool, warm) = picked.partition {
            cal.timeInMillis = it.tastingDate
            cal.get(Calendar.MONTH) !in Calendar.APRIL..Calendar.SEPTEMBER
        }
        val seasons = if (cool.size >= 2 && warm.size >= 2) Seasons(axesOf(cool), axesOf(warm)) else null
        return Fingerprint(
            at = now, n = picked.size, name = DeepLink.cleanText(name), cats = cats.sorted(),
            axes = axesOf(picked), gpMean = round2(mean), gpSd = round2(sd), tags = tags, seasons = seasons,
            calibrated = calibrated, cscore = if (calibrated) calibrationScore else null, id = normalizePid(palateId),
        )
    }

    /** Tags by strength of affinity, strongest first, ties in canonical order. */
    private fun tagAffinities(tags: Map<String, Double>): List<Pair<String, Double>> =
        tags.toList().sortedWith(
            PalateFingerprintAffinityTieBreak(PalateFingerprintStrongestAffinityFirst()),
        )

    fun parse(payloadJson: String): ParseResult = try {
        val o = JSONObject(payloadJson)
        val v = o.opt("v") as? Number
        when {
            v == null -> ParseResult.Malformed
            v.toInt() != VERSION -> ParseResult.UnknownVersion
            else -> {
                val tagsObj = o.optJSONObject("tags")
                val tags = HashMap<String, Double>()
                tagsObj?.keys()?.forEach { k ->
                    val a = tagsObj.getDouble(k)
                    if (FlavorTaxonomy.label(k) != null && a.isFinite()) tags[k] = a
                }
                val gp = o.getJSONObject("gp")
                val cats = o.optJSONArray("cats")
                val seasons = o.optJSONObject("seasons")?.let {
                    Seasons(axesFrom(it.getJSONObject("cool")), axesFrom(it.getJSONObject("warm")))
                }
                val n = o.getInt("n")
                if (n < 0) throw IllegalArgumentException("n")
                ParseResult.Ok(
                    Fingerprint(
                        at = o.optLong("at"), n = n, name = DeepLink.cleanText(o.optString("name")),
                        cats = if (cats == null) emptyList() else (0 until cats.length()).map { DeepLink.cleanText(cats.getString(it)) },
                        axes = axesFrom(o.getJSONObject("axes")),
                        gpMean = finite(gp.getDouble("mean")), gpSd = finite(gp.getDouble("sd")),
                        tags = tagAffinities(tags), seasons = seasons,
                        calibrated = o.optBoolean("cal", false),
                        cscore = if (o.has("cscore")) o.getInt("cscore").coerceIn(0, 100) else null,
                        id = normalizePid(o.opt("pid") as? String),
                    ),
                )
            }
        }
    } catch (_: Throwable) {
        ParseResult.Malformed
    }

    /**
     * Agreement of two profiles: the axes' closeness (a 12-point spread at most), averaged with the
     * closeness of the affinities of the tags both have (3 grade points apart at most). Without a
     * shared tag only the axes count.
     */
    fun compare(mine: Profile, theirs: Profile): Agreement {
        val axes = axisCloseness(mine.axes, theirs.axes)
        val shared = mine.tags.keys.filter { it in theirs.tags }.sortedWith(PalateFingerprintSharedTagOrder())
        if (shared.isEmpty()) return Agreement(percent(axes), true, emptyList(), emptyList())
        val tagCloseness = shared.map { 1.0 - (abs(mine.tags.getValue(it) - theirs.tags.getValue(it)) / 3.0).coerceAtMost(1.0) }.average()
        val bothChase = shared.filter { mine.tags.getValue(it) > 0 && theirs.tags.getValue(it) > 0 }
        val disagree = shared.filter { mine.tags.getValue(it) * theirs.tags.getValue(it) < 0 }.sortedWith(
            PalateFingerprintTagOrderTieBreak(PalateFingerprintWidestGapFirst(mine, theirs)),
        )
        return Agreement(percent((axes + tagCloseness) / 2.0), false, bothChase, disagree)
    }

    /**
     * How well a bottle with [axes] and [tags] fits [profile], 0–100: the axes' closeness, averaged
     * with the profile's mean affinity for the bottle's tags (−1.5…+1.5 mapped onto 0…1) when any is known.
     */
    fun matchScore(axes: Axes, tags: Set<String>, profile: Profile): Int {
        val closeness = axisCloseness(axes, profile.axes)
        val known = tags.filter { it in profile.tags }.sortedWith(PalateFingerprintKnownTagOrder())
        if (known.isEmpty()) return percent(closeness)
        val liking = ((known.map { profile.tags.getValue(it) }.average() + 1.5) / 3.0).coerceIn(0.0, 1.0)
        return percent((closeness + liking) / 2.0)
    }

    private fun axisCloseness(a: Axes, b: Axes): Double =
        (1.0 - (abs(a.v - b.v) + abs(a.b - b.b) + abs(a.l - b.l)) / 12.0).coerceIn(0.0, 1.0)

    private fun percent(x: Double): Int = (x * 100).roundToInt().coerceIn(0, 100)

    private fun axesOf(entries: List<TastingEntry>) = Axes(
        round2(entries.map { it.viscosity }.average()),
        round2(entries.map { it.boldness }.average()),
        round2(entries.map { it.lengthOfStory }.average()),
    )

    private fun axesPayload(a: Axes) = mapOf("v" to round2(a.v), "b" to round2(a.b), "l" to round2(a.l))

    private fun axesFrom(o: JSONObject) = Axes(axis(o, "v"), axis(o, "b"), axis(o, "l"))

    private fun axis(o: JSONObject, key: String): Double = finite(o.getDouble(key)).coerceIn(1.0, 5.0)

    private fun finite(d: Double): Double = if (d.isFinite()) d else throw IllegalArgumentException("not finite")

    private fun round2(d: Double): Double = Math.round(d * 100) / 100.0
}
