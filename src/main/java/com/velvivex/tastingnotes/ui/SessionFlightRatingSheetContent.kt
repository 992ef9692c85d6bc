/*
 * Supplies the rating sheet for one guest and one pour, and hides any stored grade until everyone
 * has rated. Saving checks again whether every cell is filled, now counting the new one. It sets
 * ratedTick on that transition, writes the rating through guestRatingDao in scope and clears
 * editing. Dismissing only clears editing. Both callbacks are remembered between passes.
 */
package com.velvivex.tastingnotes.ui

import T.T_2
import T.q_2
import com.velvivex.tastingnotes.data.FlightGuest
import com.velvivex.tastingnotes.data.GuestRating
import com.velvivex.tastingnotes.data.GuestRatingDao
import com.velvivex.tastingnotes.data.SessionMath
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SessionFlightRatingSheetContent(
    private val guest: FlightGuest,
    private val pour: String,
    private val everyoneRated: Boolean,
    private val ratings: T.T0_2,
    private val pourLabels: List<String>,
    private val hostLabels: Set<String>,
    private val guests: T.T0_2,
    private val flightId: String,
    private val scope: CoroutineScope,
    private val guestRatingDao: GuestRatingDao,
    private val ratedTick: T.b0_2,
    private val editing: T.b0_2,
) : (y.w_2, T.m_2, Int) -> Unit {
    override fun invoke(sheetScope: y.w_2, composer: T.m_2, changed: Int) {
        // Nothing is emitted only when the masked flags equal 16 and E() returns true, after S()
        // is called.
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as q_2
            if (skippingComposer.E()) {
                skippingComposer.S()
                return
            }
        }
        val name = guest.name
        val pourLabel = pour
        val rating = SessionFlightScreenKt.`SessionFlightScreen$ratingFor`(ratings, guest.id, pour)
        // The existing grade is only shown once every guest has rated.
        val shownRating = if (!everyoneRated) null else rating
        // Before everyone has rated, a guest with a saved score gets null and true here.
        // Afterwards the guest gets the rating and false.
        val ratedButHidden = !everyoneRated &&
            SessionFlightScreenKt.`SessionFlightScreen$ratingFor`(ratings, guest.id, pour) != null
        val composerImpl = composer as q_2
        composerImpl.Y(-1580471453)
        // everyoneRated is part of this check, so the snapshot captured by the callback is renewed
        // when it flips.
        val invalid = composerImpl.g(ratings) or composerImpl.g(guest) or composerImpl.g(pour) or
            composerImpl.i(pourLabels) or composerImpl.i(hostLabels) or composerImpl.g(guests) or
            composerImpl.h(everyoneRated) or composerImpl.g(flightId) or composerImpl.i(scope) or
            composerImpl.i(guestRatingDao)
        var onSave = composerImpl.N()
        val empty: T_2 = T.l_2.a
        if (invalid || onSave == empty) {
            // ratedCells is a set, so adding a cell that was already rated changes nothing. If the
            // saved cell is the only one SessionMath still lacks, nowEveryoneRated is true while
            // the captured everyoneRated is still false.
            onSave = { firstScore: Int, secondScore: Int, thirdScore: Int, gr: TasteGrade, md: TasteModifier, note: String ->
                val existing = SessionFlightScreenKt.`SessionFlightScreen$ratingFor`(ratings, guest.id, pour)
                val guestIds = SessionFlightScreenKt.`SessionFlightScreen$lambda$4`(guests).map { it.id }
                val ratedCells = SessionFlightScreenKt.`SessionFlightScreen$lambda$5`(ratings)
                    .map { it.guestId to it.pourLabel }
                    .toSet()
                val nowEveryoneRated = SessionMath.everyoneRated(
                    pourLabels, hostLabels, guestIds, ratedCells + (guest.id to pour)
                )
                if (!everyoneRated && nowEveryoneRated) {
                    // Only this false-to-true transition sets ratedTick. Saving again after
                    // everyone has rated leaves it alone.
                    SessionFlightScreenKt.`SessionFlightScreen$lambda$17`(ratedTick, true)
                }
                val id = existing?.id ?: UUID.randomUUID().toString()
                val saved = GuestRating(
                    id, flightId, guest.id, pour, firstScore, secondScore, thirdScore, gr.display, md.raw, note
                )
                scope.launch {
                    // Reusing existing.id lets the upsert replace the earlier rating instead of
                    // adding a second one. The write runs in scope, and editing is cleared without
                    // waiting for it.
                    guestRatingDao.upsert(saved)
                }
                SessionFlightScreenKt.`SessionFlightScreen$lambda$9`(editing, null)
            }
            composerImpl.i0(onSave)
        }
        @Suppress("UNCHECKED_CAST")
        val saveRating = onSave as (Int, Int, Int, TasteGrade, TasteModifier, String) -> Unit
        composerImpl.r(false)
        composerImpl.Y(-1580439383)
        var onDismiss = composerImpl.N()
        // This callback has no inputs to check, so it is built once, when N() returns the marker.
        if (onDismiss == empty) {
            onDismiss = {
                SessionFlightScreenKt.`SessionFlightScreen$lambda$9`(editing, null)
            }
            composerImpl.i0(onDismiss)
        }
        @Suppress("UNCHECKED_CAST")
        val dismiss = onDismiss as () -> Unit
        composerImpl.r(false)
        SessionFlightScreenKt.GuestRatingSheet(name, pourLabel, shownRating, ratedButHidden, saveRating, dismiss, composerImpl, 196608)
    }
}
