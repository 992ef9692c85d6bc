package com.velvivex.tastingnotes.ui

import android.content.Context
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.FlightDao
import com.velvivex.tastingnotes.data.FlightGuest

/**
 * Persists a flight and, in a group flight, its guest names.
 */
internal class BlindFlightScreenBlindFlightScreenClosure6x1x7x1x1(
    private val flightDao: FlightDao,
    private val newFlight: Flight,
    private val context: Context,
    private val names: List<String>,
    private val isGroup: T.b0_2<Boolean>
) : suspend (N3.w_2) -> Unit {

    override suspend fun invoke(scope: N3.w_2) {
        flightDao.upsert(newFlight)
        if (!readIsGroup(isGroup)) return
        val flightGuestDao = AppDatabase.get(context).flightGuestDao()
        names.forEachIndexed { index, name ->
            flightGuestDao.upsert(
                FlightGuest(flightId = newFlight.id, name = name, sortOrder = index)
            )
        }
    }
}
