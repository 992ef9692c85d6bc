package com.velvivex.tastingnotes.data

/**
 * Turns an incoming curriculum link or payload into a stored user curriculum. The **pure decision**
 * ([evaluate]) needs no Android types; [store] is the thin persistence wrapper. Re-importing a
 * curriculum **overwrites** the existing plain import of the same id rather than adding a second row.
 */
object CurriculumImport {

    /**
     * Sealed so every `when` over an outcome must handle all four cases; adding a case breaks
     * those callers at compile time.
     */
    sealed interface Outcome {
        /** Parsed, not a bundled curriculum — ready to store / list. */
        data class Imported(val curriculum: ImportedCurriculum) : Outcome

        /** The id matches a bundled curriculum, so nothing is stored. */
        data class BuiltIn(val title: String) : Outcome

        /** The payload's version is not one we understand — can't safely read it. */
        data object UnknownVersion : Outcome

        /** Not a curriculum deep link, or it failed to parse. */
        data object Malformed : Outcome
    }

    /** Pure: decide what an incoming curriculum link should become. No Android/DB access. */
    fun evaluate(payloadJson: String, now: Long = System.currentTimeMillis()): Outcome =
        when (val parsed = CurriculumCodec.parse(payloadJson)) {
            is CurriculumCodec.ParseResult.Ok -> {
                val curriculum = parsed.curriculum
                // The bundled-id check comes first, so a payload reusing a bundled curriculum's id
                // is never stored, however well it parses.
                if (Curricula.byId(curriculum.id) != null) {
                    Outcome.BuiltIn(curriculum.title)
                } else {
                    Outcome.Imported(
                        ImportedCurriculum(
                            curriculumId = curriculum.id,
                            title = curriculum.title,
                            payload = payloadJson,
                            importedAt = now,
                        ),
                    )
                }
            }
            CurriculumCodec.ParseResult.UnknownVersion -> Outcome.UnknownVersion
            CurriculumCodec.ParseResult.Malformed -> Outcome.Malformed
        }

    /** Pure: decide what an incoming deep-link `uri` should become. */
    fun evaluateLink(uri: String, now: Long = System.currentTimeMillis()): Outcome =
        when (val parsed = DeepLink.parse(uri)) {
            is DeepLink.Parsed.Curriculum -> evaluate(parsed.payloadJson, now)
            else -> Outcome.Malformed
        }

    /**
     * The id a receiver stores a re-authored curriculum copy under: the source id capped at 113 code
     * points, followed by `-shared`. It is a deterministic function of the source id.
     */
    fun sharedCopyId(id: String): String {
        // offsetByCodePoints keeps a surrogate pair whole. A 120-code-point id keeps its first
        // 113, so the result is 120 code points; ids of 113 or fewer are kept whole.
        val end = if (DeepLink.codePoints(id) > 113) id.offsetByCodePoints(0, 113) else id.length
        return id.substring(0, end) + "-shared"
    }

    /**
     * [curriculum] re-keyed onto the first plain (non-authored) row of [existing], if there is one, so
     * that upserting it overwrites that row; otherwise [curriculum] unchanged.
     */
    private fun target(curriculum: ImportedCurriculum, existing: List<ImportedCurriculum>): ImportedCurriculum =
        existing.firstOrNull {
            !it.authored // only overwrite a plain import — never clobber an authored copy by id alone
        }?.let { curriculum.copy(id = it.id, authored = it.authored) } ?: curriculum

    /**
     * Evaluate, then persist. Any outcome other than [Outcome.Imported] is returned without storing.
     * For an imported payload: if its `curriculumId` already has a plain import, the fresh payload
     * **overwrites** that row; otherwise a new row is added. When every existing row for that id is
     * authored, the payload is instead stored under [sharedCopyId], overwriting a plain row with that
     * id if there is one. Returns [Outcome.Imported] with the curriculum actually stored.
     */
    suspend fun store(payloadJson: String, dao: ImportedCurriculumDao): Outcome {
        // `importedAt` is taken from the current time here.
        val outcome = evaluate(payloadJson)
        if (outcome is Outcome.Imported) {
            val incoming = outcome.curriculum
            val existing = dao.allByCurriculumId(incoming.curriculumId)
            // Only authored rows under this id ⇒ store under the shared copy id instead.
            val stored = if (existing.isNotEmpty() && existing.all { it.authored }) {
                // This re-parses the payload that `evaluate` already accepted, so the cast relies
                // on parse giving the same Ok result for the same input.
                val curriculum = (CurriculumCodec.parse(payloadJson) as CurriculumCodec.ParseResult.Ok).curriculum
                val copyId = sharedCopyId(curriculum.id)
                // The payload is re-encoded with `copyId` so the id inside the stored JSON matches
                // the row's `curriculumId`.
                val copy = incoming.copy(curriculumId = copyId, payload = CurriculumCodec.json(curriculum.copy(id = copyId)))
                // The lookup is under `copyId`, so repeating a shared import overwrites the
                // earlier plain copy. If every `copyId` row is authored, the copy goes in as a new
                // row.
                target(copy, dao.allByCurriculumId(copyId))
            } else {
                target(incoming, existing)
            }
            // This overwrites only when `target` re-keyed onto an existing row's id; otherwise it
            // inserts.
            dao.upsert(stored)
            return Outcome.Imported(stored)
        }
        return outcome
    }

    /** Parse the link's payload then [store] it. */
    suspend fun storeLink(uri: String, dao: ImportedCurriculumDao): Outcome = when (val parsed = DeepLink.parse(uri)) {
        is DeepLink.Parsed.Curriculum -> store(parsed.payloadJson, dao)
        else -> Outcome.Malformed
    }
}
