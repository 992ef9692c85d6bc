package com.velvivex.tastingnotes.data

/**
 * Imports a dram pack: parses the payload with [DramPackCodec] and stores each code as a
 * [TastingEntry] through [TastingDao.upsert].
 */
object DramPackImport {

    sealed interface Outcome {
        data class Imported(val count: Int, val name: String?) : Outcome
        data object UnknownVersion : Outcome
        data object Malformed : Outcome
    }

    /** Parse [payloadJson] via the codec and upsert each dram, reporting the outcome. */
    suspend fun store(payloadJson: String, dao: TastingDao): Outcome {
        val pack = when (val parsed = DramPackCodec.parse(payloadJson)) {
            is DramPackCodec.ParseResult.Ok -> parsed.pack
            DramPackCodec.ParseResult.UnknownVersion -> return Outcome.UnknownVersion
            DramPackCodec.ParseResult.Malformed -> return Outcome.Malformed
        }
        // Codes are upserted one at a time, in order, with no catch; if an upsert throws, the
        // earlier drams stay stored and the exception propagates.
        pack.codes.forEach { dao.upsert(DramPackCodec.toEntry(it)) }
        return Outcome.Imported(pack.codes.size, pack.name)
    }

    /** Resolves a `3dc://p?d=…` deep link and stores it when it carries a dram pack. */
    suspend fun storeLink(link: String, dao: TastingDao): Outcome = when (val parsed = DeepLink.parse(link)) {
        is DeepLink.Parsed.DramPack -> store(parsed.payloadJson, dao)
        else -> Outcome.Malformed
    }
}
