package com.velvivex.tastingnotes.data

import org.json.JSONObject
import java.util.UUID

/**
 * A stored palate card. [payload] is the serialized card; [parsed] and [pid]
 * read from it on demand.
 */
data class PalateCard(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val payload: String = "",
    val importedAt: Long = System.currentTimeMillis(),
    val calibrated: Boolean = false,
) {
    /** Parsed fingerprint, or null if the payload is unparsable. */
    fun parsed(): PalateFingerprint.Fingerprint? =
        (PalateFingerprint.parse(payload) as? PalateFingerprint.ParseResult.Ok)?.fingerprint

    /** Normalized pid from the payload, or null if it is missing or unreadable. */
    fun pid(): String? =
        runCatching { PalateFingerprint.normalizePid(JSONObject(payload).opt("pid") as? String) }.getOrNull()
}
