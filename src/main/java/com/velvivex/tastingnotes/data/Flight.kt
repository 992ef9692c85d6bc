package com.velvivex.tastingnotes.data

import java.util.UUID

/**
 * A flight of blind pours: a [pourCount] of pours grouped as one flight, with
 * an optional [name].
 *
 * [statusRaw]/[revealedAt] carry the reveal lifecycle; [modeRaw] and
 * [kindRaw] hold the raw [FlightMode] and [FlightKind] of the flight.
 */
data class Flight(
    val id: String = UUID.randomUUID().toString(),
    val createdAt: Long = System.currentTimeMillis(),
    val name: String = "",
    val categoryRaw: String = BeverageCategory.WHISKY_BOURBON.display, // the flight's category (display name)
    val pourCount: Int = 2,
    // FlightStatus raw, and the reveal time, null by default.
    val statusRaw: String = FlightStatus.OPEN.raw,
    val revealedAt: Long? = null,
    // FlightMode raw.
    val modeRaw: String = FlightMode.SOLO.raw,
    // FlightKind raw.
    val kindRaw: String = FlightKind.NORMAL.raw,
) {
    /** The flight's category, looked up from [categoryRaw]. */
    val category: BeverageCategory get() = BeverageCategory.fromRaw(categoryRaw)

    /** The flight's kind, looked up from [kindRaw]. */
    val kind: FlightKind get() = FlightKind.fromRaw(kindRaw)

    /** The flight's mode, looked up from [modeRaw]. */
    val mode: FlightMode get() = FlightMode.fromRaw(modeRaw)

    /** The flight's lifecycle step. */
    val status: FlightStatus get() = FlightStatus.fromRaw(statusRaw)
}
