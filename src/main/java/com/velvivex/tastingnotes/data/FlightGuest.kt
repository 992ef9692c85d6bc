/*
 * Names one guest of a flight, with a generated id and order index.
 */
package com.velvivex.tastingnotes.data

import java.util.UUID

data class FlightGuest(
    val id: String = UUID.randomUUID().toString(),
    val flightId: String,
    val name: String,
    val orderIdx: Int
)
