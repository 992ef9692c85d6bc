package com.velvivex.tastingnotes.data

import kotlinx.coroutines.flow.Flow

interface GuestRatingDao {
  suspend fun upsert(rating: GuestRating)

  suspend fun forFlight(flightId: String): List<GuestRating>

  fun observeForFlight(flightId: String): Flow<List<GuestRating>>

  suspend fun listAll(): List<GuestRating>

  suspend fun deleteForFlight(flightId: String)
}
