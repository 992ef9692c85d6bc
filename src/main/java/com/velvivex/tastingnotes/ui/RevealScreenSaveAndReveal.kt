/*
 * Commits the reveal. For each loaded pour, it merges the typed maker, age, barcode and price into
 * the stored entry, keyed by entry id, and upserts it. It then marks the flight revealed, reloads
 * the pours and sets revealed to true so the UI shows results.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.FlightDao
import com.velvivex.tastingnotes.data.FlightStatus
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope

/** Saves the edited details of every pour, marks the flight revealed and reloads the pours. */
internal class RevealScreenSaveAndReveal(
    private val flightDao: FlightDao,
    private val flightId: String,
    private val poursDelegate: MutableState<List<TastingEntry>>,
    private val makers: SnapshotStateMap<String, String>,
    private val ages: SnapshotStateMap<String, String>,
    private val barcodes: SnapshotStateMap<String, String>,
    private val prices: SnapshotStateMap<String, String>,
    private val dao: TastingDao,
    private val flightDelegate: MutableState<Flight?>,
    private val revealedDelegate: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    poursDelegate.value.forEach { entry ->
      val makerText = (makers[entry.id] ?: "").trim()
      val ageText = (ages[entry.id] ?: "").trim()
      val barcodeText = (barcodes[entry.id] ?: "").trim()
      // A null from parseMoney keeps the stored pricePaid.
      val price = parseMoney(prices[entry.id].orEmpty().trim())
      dao.upsert(
          entry.copy(
              makerBottler = makerText.ifBlank { entry.makerBottler },
              ageBottleYear = ageText.ifBlank { entry.ageBottleYear },
              barcode = barcodeText.ifBlank { entry.barcode },
              pricePaid = price ?: entry.pricePaid,
              revealedAt = System.currentTimeMillis()))
    }
    // When no flight is loaded this is skipped, but the pours are still saved and reloaded.
    flightDelegate.value?.let {
      flightDao.upsert(
          it.copy(statusRaw = FlightStatus.REVEALED.raw, revealedAt = System.currentTimeMillis()))
    }
    // Replaces the edited list with the stored rows, including their new revealedAt stamps.
    poursDelegate.value = flightDao.pours(flightId)
    revealedDelegate.value = true
  }
}
