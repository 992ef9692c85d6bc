package com.velvivex.tastingnotes.data

/**
 * Ranks palate peers against mine by fingerprint agreement. Pure: no storage, network, or UI state.
 */
object TasteTwins {

    data class Twin(
        val name: String,
        val agreementPercent: Int,
        val profile: PalateFingerprint.Profile,
    )

    /**
     * How well one bottle, described by [candidateAxes] and [candidateTags], fits the [twin] profile.
     * The caller supplies the bottle's stats; the score is [PalateFingerprint.matchScore].
     */
    fun bottleFit(
        candidateAxes: PalateFingerprint.Axes,
        candidateTags: Set<String>,
        twin: PalateFingerprint.Profile,
    ): Int = PalateFingerprint.matchScore(candidateAxes, candidateTags, twin)

    /**
     * Best first. Ties are broken by byte-lexicographic name order (see [compareUtf8]).
     */
    fun rank(mine: PalateFingerprint.Profile, others: List<Pair<String, PalateFingerprint.Profile>>): List<Twin> =
        others.map { (name, profile) ->
            Twin(name, PalateFingerprint.compare(mine, profile).percent, profile)
        }.sortedWith(
            Comparator<Twin> { a, b -> b.agreementPercent.compareTo(a.agreementPercent) }
                .thenComparator { a, b -> compareUtf8(a.name, b.name) },
        )

    /**
     * Compares the unsigned UTF-8 bytes of [a] and [b]; on a shared prefix the shorter string comes first.
     */
    internal fun compareUtf8(a: String, b: String): Int {
        val aBytes = a.toByteArray(Charsets.UTF_8)
        val bBytes = b.toByteArray(Charsets.UTF_8)
        val shared = minOf(aBytes.size, bBytes.size)
        for (i in 0 until shared) {
            // Kotlin bytes are signed, so the mask is needed. Without it a lead byte such as 0xC3
            // reads as -61 and non-ASCII names would sort before ASCII ones; masked it is 195.
            val delta = (aBytes[i].toInt() and 0xFF) - (bBytes[i].toInt() and 0xFF)
            // Only the sign of the result is meaningful to the comparator. The magnitude is the
            // raw byte difference.
            if (delta != 0) return delta
        }
        // All shared bytes are equal here, so the length decides. For example "Ann" vs "Anna"
        // gives 3 - 4 = -1, putting the shorter first.
        return aBytes.size - bBytes.size
    }
    /**
     * Palate cards ranked by agreement with mine, best first; cards that don't parse are dropped.
     * Equal scores break by display name.
     */
    fun rankCards(mine: PalateFingerprint.Profile, cards: List<PalateCard>): List<RankedCard> =
        cards.mapNotNull { card ->
            val fp = card.parsed() ?: return@mapNotNull null
            // Agreement is computed against the parsed profile, not the raw card.
            RankedCard(card, fp, PalateFingerprint.compare(mine, fp.profile).percent)
        }.sortedWith(
            Comparator<RankedCard> { a, b -> b.agreement.compareTo(a.agreement) }
                .thenBy { it.card.name },
        )

    /**
     * One palate card plus its parsed fingerprint and agreement number derived for the viewer.
     */
    data class RankedCard(
        val card: PalateCard,
        val fp: PalateFingerprint.Fingerprint,
        val agreement: Int,
    )
}
