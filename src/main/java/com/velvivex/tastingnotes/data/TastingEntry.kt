/*
 * Holds one tasting record as an immutable data class whose category, grade and modifier are kept
 * as raw strings and parsed into typed values on each read. Derived properties build a display
 * title and a normalized key for grouping entries of the same bottle.
 */
package com.velvivex.tastingnotes.data

import java.util.Locale
import java.util.UUID

/**
 * The id, createdAt and tastingDate defaults are evaluated per construction, so each new entry
 * gets its own id and timestamps; copy() keeps the existing ones.
 */
data class TastingEntry(
    val id: String = UUID.randomUUID().toString(),
    val createdAt: Long = System.currentTimeMillis(),
    val event: String = "",
    val tastingDate: Long = System.currentTimeMillis(),
    val makerBottler: String = "",
    val regionType: String = "",
    val ageBottleYear: String = "",
    val barcode: String = "",
    val photoFileName: String = "",
    val categoryRaw: String = BeverageCategory.WHISKY_BOURBON.display,
    val bottlingNotes: String = "",
    val nose: String = "",
    val flavor: String = "",
    val finish: String = "",
    val viscosity: Int = 3,
    val boldness: Int = 3,
    val lengthOfStory: Int = 3,
    val gradeRaw: String = TasteGrade.B.display,
    val modifierRaw: String = TasteModifier.NONE.raw,
    val extraneousNotes: String = "",
    val flavorTags: String = "",
    val pricePaid: Double? = null,
    val marketValue: Double? = null,
    val blind: Boolean = false,
    val flightId: String? = null,
    val pourLabel: String = "",
    val revealedAt: Long? = null,
    val fillPercent: Int? = null,
    val myBottle: Boolean = true
) {
    /**
     * These getters re-parse on every access, so a copy with a new raw string is reflected
     * immediately.
     */
    val category: BeverageCategory get() = BeverageCategory.fromRaw(categoryRaw)
    val grade: TasteGrade get() = TasteGrade.fromRaw(gradeRaw)
    val modifier: TasteModifier get() = TasteModifier.fromRaw(modifierRaw)
    val gradeDisplay: String get() = grade.display + modifier.symbol

    val flavorTagIds: List<String> get() = FlavorTaxonomy.decode(flavorTags)

    val title: String
        get() =
            if (!makerBottler.isBlank()) {
                makerBottler
            } else if (blind && !pourLabel.isBlank()) {
                "Pour $pourLabel"
            } else if (!event.isBlank()) {
                event
            } else {
                "Untitled Dram"
            }

    // Grouping key for "same bottle" tracking. Barcode wins when present, otherwise it
    // falls back to the maker + age/bottle-year fingerprint. Null means there isn't enough
    // data to group by.
    val bottleKey: String?
        get() {
            val code = barcode.trim()
            // The "bc:" and "ma:" prefixes keep the two key kinds apart; Locale.ROOT lowercasing
            // makes matching case-insensitive regardless of device locale, so " ABC12 " becomes
            // "bc:abc12".
            if (code.isNotEmpty()) return "bc:${code.lowercase(Locale.ROOT)}"
            val maker = makerBottler.trim().lowercase(Locale.ROOT)
            val expr = ageBottleYear.trim().lowercase(Locale.ROOT)
            // Both parts are required; maker "Foo" with age "12 Year" gives "ma:foo|12 year".
            return if (maker.isNotEmpty() && expr.isNotEmpty()) "ma:$maker|$expr" else null
        }
}
