package com.velvivex.tastingnotes.data

import java.util.Locale

/**
 * Guarded import of another drinker's palate card.
 * Evaluates an incoming payload link, guards the user's OWN card, parses it, and
 * reports what happened. The caller shows a dialog for [Outcome.AskReplace] and
 * maps the user's choice to [answer]; every other case is decided here without asking.
 */
object PalateCardImport {

    sealed interface Outcome {
        /** A new card, saved by [store] or only parsed by [evaluate]. */
        data class Imported(val card: PalateCard) : Outcome
        /** A card from the same device already existed and was replaced, keeping its id. */
        data class Updated(val card: PalateCard) : Outcome
        /** The link carried the user's OWN fingerprint — this device already has it. */
        data object OwnCard : Outcome
        /** A card under this name already exists, possibly from another person — the caller should ask replace-vs-keep-both. */
        data class AskReplace(val incoming: PalateCard, val existing: PalateCard) : Outcome
        data object UnknownVersion : Outcome
        data object Malformed : Outcome
    }

    /**
     * Write carries the card to upsert. inPlace only picks whether the result is reported as
     * Updated or Imported.
     */
    sealed interface Plan {
        data class Write(val card: PalateCard, val inPlace: Boolean) : Plan
        data class Done(val outcome: Outcome) : Plan
    }

    /**
     * Checks run in a fixed order and the first match wins: parse, byte-identical payload, own
     * pid, same pid, same name, then new. So an exact re-share is overwritten before the own-card
     * guard is consulted.
     */
    private suspend fun plan(payloadJson: String, dao: PalateCardDao, rawPid: String?, now: Long): Plan {
        val incoming = when (val e = evaluate(payloadJson, now)) {
            is Outcome.Imported -> e.card
            else -> return Plan.Done(e)
        }
        // Exact re-share (byte-identical payload)? Overwrite that card, reusing its id.
        dao.byPayload(payloadJson)?.let { exact ->
            return Plan.Write(incoming.copy(id = exact.id), inPlace = false)
        }
        // Guard our own fingerprint regardless of how its payload was captured.
        val incomingPid = incoming.pid()
        // A card without a pid never counts as the own card. Its only guards are the payload and
        // name checks.
        if (incomingPid != null && incomingPid == PalateFingerprint.normalizePid(rawPid)) {
            return Plan.Done(Outcome.OwnCard)
        }
        val itemized = dao.listAll()
        // Same device (pid), different payload → update in place, keep identity.
        if (incomingPid != null) {
            // Only the first card with this pid is replaced. Any later cards sharing it stay
            // untouched.
            itemized.firstOrNull { it.pid() == incomingPid }?.let { same ->
                return Plan.Write(incoming.copy(id = same.id), inPlace = true)
            }
        }
        // Same name, possibly another person (different device) → ask replace-vs-keep-both.
        nameKey(incoming.name)?.let { key ->
            itemized.firstOrNull { nameKey(it.name) == key }?.let { conflict ->
                return Plan.Done(Outcome.AskReplace(incoming, conflict))
            }
        }
        // Nothing matched, so the card is written with the id set by evaluate.
        return Plan.Write(incoming, inPlace = false)
    }

    /**
     * If the link in [payload] would trigger the own-card guard or the replace
     * question, returns that outcome so the caller can ask first. Otherwise null.
     */
    suspend fun beforeConfirm(payload: String, dao: PalateCardDao, rawPid: String?): Outcome? {
        // Links that are not fingerprint links raise no question here. They yield null, whereas
        // evaluateLink reports them as Malformed.
        val p = DeepLink.parse(payload) as? DeepLink.Parsed.Fingerprint ?: return null
        val plan = plan(p.payloadJson, dao, rawPid, System.currentTimeMillis())
        val done = plan as? Plan.Done
        // Only the two question-raising outcomes pass through. Any Write plan, UnknownVersion or
        // Malformed gives null, and the import proceeds.
        return when (val o = done?.outcome) {
            is Outcome.AskReplace,
            is Outcome.OwnCard -> o
            else -> null
        }
    }

    /** Parse a payload into the card that WOULD be stored. Pure; no guard, no persistence. */
    fun evaluate(payloadJson: String, now: Long = System.currentTimeMillis()): Outcome =
        when (val r = PalateFingerprint.parse(payloadJson)) {
            is PalateFingerprint.ParseResult.Ok ->
                Outcome.Imported(PalateCard(name = r.fingerprint.name, payload = payloadJson, importedAt = now, calibrated = r.fingerprint.calibrated))
            PalateFingerprint.ParseResult.UnknownVersion -> Outcome.UnknownVersion
            PalateFingerprint.ParseResult.Malformed -> Outcome.Malformed
        }

    /**
     * Any link that does not parse as a fingerprint link is reported as Malformed.
     */
    fun evaluateLink(uri: String, now: Long = System.currentTimeMillis()): Outcome =
        when (val p = DeepLink.parse(uri)) {
            is DeepLink.Parsed.Fingerprint -> evaluate(p.payloadJson, now)
            else -> Outcome.Malformed
        }

    /**
     * Persist a payload as a palate card, unless the own-card guard or the
     * replace question decides otherwise. [rawPid] is this device's own pid,
     * used for the own-card guard.
     */
    suspend fun store(
        payloadJson: String,
        dao: PalateCardDao,
        rawPid: String? = null,
        now: Long = System.currentTimeMillis(),
    ): Outcome = when (val p = plan(payloadJson, dao, rawPid, now)) {
        is Plan.Done -> p.outcome
        is Plan.Write -> {
            dao.upsert(p.card)
            // An exact re-share reuses an id but still reports Imported, because its plan has
            // inPlace false.
            if (p.inPlace) Outcome.Updated(p.card) else Outcome.Imported(p.card)
        }
    }

    suspend fun storeLink(uri: String, dao: PalateCardDao, rawPid: String? = null): Outcome =
        when (val p = DeepLink.parse(uri)) {
            is DeepLink.Parsed.Fingerprint -> store(p.payloadJson, dao, rawPid)
            else -> Outcome.Malformed
        }

    /**
     * Apply the user's answer to an [Outcome.AskReplace]. When [lookUpExisting]
     * is true and the existing card is still stored, the incoming card replaces
     * it, keeping its id. Otherwise the incoming card is saved as a separate card.
     */
    suspend fun answer(replace: Outcome.AskReplace, lookUpExisting: Boolean, dao: PalateCardDao): Outcome {
        // The card is looked up again because it may have been deleted while the question was
        // shown. If it is gone, the answer falls back to keeping both.
        val existing = if (lookUpExisting) dao.byId(replace.existing.id) else null
        if (existing == null) {
            // Keep both saves the incoming card under its own id, leaving the conflicting card as
            // it is.
            dao.upsert(replace.incoming)
            return Outcome.Imported(replace.incoming)
        }
        val updated = replace.incoming.copy(id = existing.id)
        dao.upsert(updated)
        return Outcome.Updated(updated)
    }

    // Trimmed and lowercased so trivial case/whitespace variants still register as the same name;
    // an empty or default name counts as no name.
    private fun nameKey(name: String): String? =
        name.trim().lowercase(Locale.ROOT).takeIf { it.isNotEmpty() && it != "unnamed palate" }

    // Wording for the replace-vs-keep-both question; the user decides.
    fun askTitle(name: String) = "Replace $name's card?"
    fun askMessage(name: String) =
        "You already have a palate card from $name. If this is the same person on a new phone, replace the old card. If it's someone else with the same name, keep both."
}
