/*
 * Loads a flight into shared screen state as a suspending step, preferring the active flight id
 * over the resume id. A missing row sets loadFailed. A flight with all pours stored navigates away
 * instead of being shown. Otherwise the flight is published and, on a fresh start, the pour
 * counter and inputs are seeded.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.FlightDao
import com.velvivex.tastingnotes.data.FlightMode
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import kotlinx.coroutines.CoroutineScope

// Loads the active or resumed flight; continues it, or leaves for the result screen once every pour is recorded.
internal class BlindFlightScreenLoadFlight(
    private val resumeFlightId: String?,
    private val flightDao: FlightDao,
    private val nav: NavController,
    private val activeFlightId: MutableState<String?>,
    private val flight: MutableState<Flight?>,
    private val loadFailed: MutableState<Boolean>,
    private val currentPour: MutableIntState,
    private val viscosity: MutableIntState,
    private val boldness: MutableIntState,
    private val lengthOfStory: MutableIntState,
    private val fillPercent: MutableState<Int?>,
    private val grade: MutableState<TasteGrade>,
    private val modifierValue: MutableState<TasteModifier>,
    private val nose: MutableState<String>,
    private val flavor: MutableState<String>,
    private val finish: MutableState<String>,
    private val flavorTags: MutableState<Set<String>>,
    private val extraneousNotes: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val active = activeFlightId.value
        val id = active ?: resumeFlightId
        // The flight.value check makes repeat runs do nothing once a flight is loaded.
        if (id == null || flight.value != null) return
        val loaded = flightDao.byId(id)
        if (loaded == null) { loadFailed.value = true; return }
        val done = flightDao.pours(id).size
        // Example: pourCount 4 with 4 stored pours navigates; with 2 stored, pour 3 is the next to
        // record.
        if (done >= loaded.pourCount) {
            val route = if (loaded.mode == FlightMode.GROUP) "session/${loaded.id}" else "reveal/${loaded.id}"
            // popUpTo the blind route with inclusive removes this screen, so back does not return
            // to a finished flight.
            nav.navigate(route) { popUpTo("blind?flightId={flightId}") { inclusive = true } }
        } else {
            flight.value = loaded
            activeFlightId.value = loaded.id
            // Only seed the next pour when no flight was active before this load.
            if (active == null) {
                // Pours are numbered from 1, so the next pour is one past the stored count.
                currentPour.intValue = done + 1
                resetPour(
                    viscosity, boldness, lengthOfStory,
                    fillPercent, grade, modifierValue, nose, flavor, finish, flavorTags, extraneousNotes,
                )
            }
        }
    }
}
