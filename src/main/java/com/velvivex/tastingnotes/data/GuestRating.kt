/*
 * Stores one guest's scores for a pour, keeping grade and modifier as raw strings that are parsed
 * again on each read.
 */
package com.velvivex.tastingnotes.data

import java.util.UUID

/** One guest's rating of one pour in a flight. */
data class GuestRating(
    val id: String = UUID.randomUUID().toString(),
    val flightId: String,
    val guestId: String,
    val pourLabel: String,
    val viscosity: Int,
    val boldness: Int,
    val lengthOfStory: Int,
    val gradeRaw: String,
    val modifierRaw: String,
    val note: String = ""
) {
    val grade: TasteGrade get() = TasteGrade.fromRaw(gradeRaw)
    val modifier: TasteModifier get() = TasteModifier.fromRaw(modifierRaw)
    /**
     * Joins the grade text and modifier symbol with no separator.
     */
    val gradeDisplay: String get() = grade.display + modifier.symbol
}
