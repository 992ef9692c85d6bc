/*
 * Persists one tasting entry and then advances the flight, run as a suspending step with a
 * CoroutineScope. After the last pour it navigates to the group session or reveal route and drops
 * the blind screen from the back stack. Otherwise it bumps the pour counter and clears the pour
 * inputs. In both branches it clears savingPour at the end.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.FlightMode
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope

// Saves the current pour, then moves to the next pour or, after the last one, to the result screen.
internal class BlindFlightScreenSavePour(
    private val dao: TastingDao,
    private val entry: TastingEntry,
    private val isLast: Boolean,
    private val flight: Flight,
    private val nav: NavController,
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
    private val savingPour: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // upsert runs first, so navigation or the counter advance happens only after the entry
        // write returns; if it throws, nothing below runs and savingPour stays true.
        dao.upsert(entry)
        if (isLast) {
            val route = if (flight.mode == FlightMode.GROUP) {
                "session/${flight.id}"
            } else {
                "reveal/${flight.id}"
            }
            nav.navigate(route) { popUpTo("blind?flightId={flightId}") { inclusive = true } }
        } else {
            // Example: saving pour 2 of 4 moves the counter to 3 and resets the inputs for it.
            currentPour.intValue = currentPour.intValue + 1
            resetPour(
                viscosity, boldness, lengthOfStory,
                fillPercent, grade, modifierValue, nose, flavor, finish, flavorTags, extraneousNotes,
            )
        }
        savingPour.value = false
    }
}
