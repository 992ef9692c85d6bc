package com.velvivex.tastingnotes.data

import kotlinx.coroutines.flow.Flow

interface FlightDao {
   suspend fun byId(id: String): Flight?

   suspend fun delete(flight: Flight)

   suspend fun detachPours(flightId: String)

   suspend fun listAll(): List<Flight>

   fun observeAll(): Flow<List<Flight>>

   fun observeById(id: String): Flow<Flight?>

   fun observePours(flightId: String): Flow<List<TastingEntry>>

   suspend fun pours(flightId: String): List<TastingEntry>

   suspend fun upsert(flight: Flight)
}
