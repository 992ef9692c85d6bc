/*
 * Writes the picked library entry's maker, age and barcode into the three per-pour text maps under
 * the pour id tid, then clears libraryTargetId so the picker closes.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.velvivex.tastingnotes.data.TastingEntry

/** Copies the chosen library entry's details into the pour's fields and closes the picker. */
internal class RevealScreenCopyLibraryEntry(
    private val makers: SnapshotStateMap<String, String>,
    private val tid: String,
    private val e: TastingEntry,
    private val ages: SnapshotStateMap<String, String>,
    private val barcodes: SnapshotStateMap<String, String>,
    private val libraryTargetId: MutableState<String?>) : kotlin.Function0<Unit>  {

  override operator fun invoke() {
    // put replaces any text the user already typed for this pour.
    makers.put(tid, e.makerBottler)
    ages.put(tid, e.ageBottleYear)
    barcodes.put(tid, e.barcode)
    libraryTargetId.value = null
  }
}
