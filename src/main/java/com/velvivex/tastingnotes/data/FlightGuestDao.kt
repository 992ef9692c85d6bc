package com.velvivex.tastingnotes.data

import kotlinx.coroutines.flow.Flow

interface FlightGuestDao {
  suspend fun upsert(g: FlightGuest)

  suspend fun delete(g: FlightGuest)

  suspend fun deleteForFlight(flightId: String)

  suspend fun forFlight(flightId: String): List<FlightGuest>

  fun observeForFlight(flightId: String): Flow<List<FlightGuest>>

  suspend fun listAll(): List<FlightGuest>
}
