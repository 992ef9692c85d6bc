package com.velvivex.tastingnotes.data

/**
 * Resolves a freshly identified bottle against the tasting entries already on
 * the shelf: first by barcode (stored as a `bc:<barcode>` bottle key), then by
 * normalized maker name.
 */
object ShelfMatch {
    /**
     * Compares two normalized maker names: true when they are equal, when one
     * starts with the other, or when every token of the shorter token list is
     * in the longer one and at least one of those tokens has four or more
     * characters.
     */
    fun makerMatches(a: String, b: String): Boolean {
        if (a.isEmpty() || b.isEmpty()) return false
        if (a == b) return true
        // The prefix test runs on whole strings before any token rule, so "ab" matches "abcd" with
        // no length requirement.
        if (a.startsWith(b) || b.startsWith(a)) return true
        val ta = a.split(" ").filter { it.isNotEmpty() }
        val tb = b.split(" ").filter { it.isNotEmpty() }
        if (ta.isEmpty() || tb.isEmpty()) return false
        // With equal token counts, a's tokens are the shorter list. Example: "old mill" against
        // "mill old town" is true.
        val (short, long) = if (ta.size <= tb.size) ta to tb else tb to ta
        val longSet = long.toSet()
        // At least one shared token must have four or more characters.
        return short.all { it in longSet } && short.any { it.length >= 4 }
    }
    /** What the shelf already knows about this bottle. */
    sealed interface Result {
        /** Entries with the barcode's bottle key, most recent first. */
        data class SameBottle(val entries: List<TastingEntry>) : Result

        /** The matching maker group with the latest tasting, most recent
         *  first. */
        data class SameMaker(val entries: List<TastingEntry>) : Result

        /** Nothing on the shelf matches. */
        data object New : Result
    }

    /**
     * Matches by barcode first, then by normalized maker name.
     */
    fun resolve(barcode: String, makerGuess: String, entries: List<TastingEntry>): Result {
        val b = barcode.trim()
        if (b.isNotEmpty()) {
            // Barcodes are trimmed and lowercased, so only keys stored in that form match; a
            // barcode hit returns before any maker check.
            val key = "bc:" + b.lowercase()
            val sameBottle = entries.filter { it.bottleKey == key }
            if (sameBottle.isNotEmpty()) {
                return Result.SameBottle(sameBottle.sortedByDescending { it.tastingDate })
            }
        }

        val guess = PalateMath.norm(makerGuess)
        if (guess.isNotEmpty()) {
            val matches = entries.filter {
                it.makerBottler.isNotBlank() && makerMatches(PalateMath.norm(it.makerBottler), guess)
            }
            if (matches.isNotEmpty()) {
                // The group holding the newest tasting wins; on equal dates, the group met first
                // in entries.
                val group = matches.groupBy { PalateMath.norm(it.makerBottler) }
                    .values.maxBy { g -> g.maxOf { it.tastingDate } }
                return Result.SameMaker(group.sortedByDescending { it.tastingDate })
            }
        }
        return Result.New
    }

}
