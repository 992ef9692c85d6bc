/*
 * Saves a drill's records and then updates the screen state from a coroutine. The three upserts
 * run inside a single withContext block in the order flight, entry, drill. The outcome and the
 * reveal flag are written only after that block returns.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.DrillResult
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Persists the flight, the tasting entry and the drill result one after
// another, then publishes the outcome and reveals the answer.
internal class DrillScreenDrillScreenClosure5x1x11x1x1(
    private val score: Int,
    private val dv: Double,
    private val dbold: Double,
    private val dl: Double,
    private val db: AppDatabase,
    private val flight: Flight,
    private val dao: TastingDao,
    private val entry: TastingEntry,
    private val drill: DrillResult,
    private val result: MutableState<DrillOutcome?>,
    private val revealed: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(N3.g0_2.e) {
            db.flightDao().upsert(flight)
            dao.upsert(entry)
            db.drillResultDao().upsert(drill)
        }
        // If any upsert throws, the exception leaves invoke before this line, so result stays
        // unset and the answer stays hidden.
        result.value = DrillOutcome(score, dv, dbold, dl)
        revealed.value = true
    }
}
