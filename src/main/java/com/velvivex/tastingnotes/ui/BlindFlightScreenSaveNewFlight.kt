/*
 * Saves a new flight, then, for a group flight only, saves one guest row per name linked to that
 * flight's id. The flight is upserted before any guest, so guests are written after their flight,
 * and the CoroutineScope argument goes unused.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.FlightDao
import com.velvivex.tastingnotes.data.FlightGuest
import kotlinx.coroutines.CoroutineScope

/**
 * Persists a flight and, in a group flight, its guest names.
 */
internal class BlindFlightScreenSaveNewFlight(
    private val flightDao: FlightDao,
    private val newFlight: Flight,
    private val context: Context,
    private val names: List<String>,
    private val isGroup: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flightDao.upsert(newFlight)
        // When the group flag reads false, the method stops here and names is ignored.
        if (!readIsGroup(isGroup)) return
        val flightGuestDao = AppDatabase.get(context).flightGuestDao()
        // Each guest's orderIdx is its position in names, so the second name gets 1 and entry
        // order is kept.
        names.forEachIndexed { index, name ->
            flightGuestDao.upsert(
                FlightGuest(flightId = newFlight.id, name = name, orderIdx = index)
            )
        }
    }
}
