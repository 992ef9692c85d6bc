/*
 * Lays out the Shelf Check screen as a scrollable column and serves as a body lambda that takes
 * padding values. All of its state comes through the constructor as state holders or fixed values.
 * Until a fingerprint exists it shows only a locked card. After that it offers barcode scanning,
 * label capture or a typed maker, plus a Check button. Check writes a ShelfMatch result and bumps
 * a counter in the shared holders, and the next composition turns that result into a verdict card,
 * a twin line and a log button.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvivex.tastingnotes.data.PalateCard
import com.velvivex.tastingnotes.data.PalateFingerprint
import com.velvivex.tastingnotes.data.ShelfMatch
import com.velvivex.tastingnotes.data.ShelfVerdict
import com.velvivex.tastingnotes.data.TastingEntry

/**
 * Holder fields are read during composition, so Compose recomposes when their values change. Plain
 * values such as effectiveMaker and canCheck stay fixed for the life of this object.
 */
internal class ShelfCheckScreenBody(
    private val fingerprint: PalateFingerprint.Fingerprint?,
    private val qualifyingCount: Int,
    private val logATasting: () -> Unit,
    private val context: Context,
    private val barcodeDelegate: MutableState<String>,
    private val launchLabelCamera: () -> Unit,
    private val manualMakerDelegate: MutableState<String>,
    private val effectiveMaker: String,
    private val entriesDelegate: State<List<TastingEntry>>,
    private val canCheck: Boolean,
    private val makerGuessDelegate: MutableState<String>,
    private val checkedDelegate: MutableState<ShelfMatch.Result?>,
    private val checkCountDelegate: MutableState<Int>,
    private val palateCardsDelegate: State<List<PalateCard>>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(pad: PaddingValues) {
        // The outer padding comes before verticalScroll and the 20.dp padding after it, so the
        // screen's padding stays put while the inner margin scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                SectionLabel("Shelf Check")
                Text(
                    "Scan a bottle in the aisle and see it against your own Library: no product database, no internet.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            if (fingerprint == null) {
                // The remaining count is floored at zero. For example, 3 qualifying tastings give
                // 2, and 7 give 0 rather than -2.
                LockedCard((5 - qualifyingCount).coerceAtLeast(0), logATasting)
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    val scanLabel = if (barcodeDelegate.value.isEmpty()) "Scan barcode" else "Barcode: ${barcodeDelegate.value}"
                    ScanRow(scanLabel, Icons.Filled.QrCodeScanner, {
                        // The scan callback writes into barcodeDelegate, which recomposes the row
                        // above so it shows "Barcode: …" instead of the prompt.
                        scanBarcode(context, "You can type the maker instead.") { barcodeDelegate.value = it }
                    })
                    val labelGuessText = if (makerGuessDelegate.value.isEmpty()) "Scan label" else "Label: ${makerGuessDelegate.value}"
                    ScanRow(labelGuessText, Icons.Filled.PhotoCamera, launchLabelCamera)
                    // Without a label guess the maker can be typed in by hand.
                    if (makerGuessDelegate.value.isEmpty()) {
                        // Typed text stays in manualMakerDelegate even after a label guess hides
                        // this field.
                        OutlinedTextField(
                            value = manualMakerDelegate.value,
                            onValueChange = { manualMakerDelegate.value = it },
                            modifier = Modifier.fillMaxWidth(1.0f),
                            label = { Text("Maker") },
                            singleLine = true
                        )
                    }
                    // The barcode and entries are read when the button is clicked, but
                    // effectiveMaker is the value this object was built with.
                    Button(
                        onClick = {
                            checkedDelegate.value = ShelfMatch.resolve(barcodeDelegate.value, effectiveMaker, entriesDelegate.value)
                            checkCountDelegate.value = checkCountDelegate.value + 1
                        },
                        modifier = Modifier.fillMaxWidth(1.0f).height(50.dp),
                        enabled = canCheck,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            contentColor = MaterialTheme.colorScheme.onPrimary
                        )
                    ) {
                        Text("Check")
                    }
                }
                // Copying the value into a local lets Kotlin smart-cast it to non-null, which it
                // cannot do on the holder's mutable property.
                val result = checkedDelegate.value
                if (result != null) {
                    // Each new check restarts the verdict block.
                    key(checkCountDelegate.value) {
                        HorizontalDivider(color = MaterialTheme.colorScheme.primary)
                        // The verdict is recomputed on each composition from the stored result,
                        // the current entries and the fingerprint's profile.
                        val verdict = ShelfVerdict.compute(result, entriesDelegate.value, fingerprint.profile)
                        when (verdict) {
                            is ShelfVerdict.Verdict.SameBottle -> SameBottleCard(
                                verdict,
                                (result as? ShelfMatch.Result.SameBottle)?.entries ?: emptyList()
                            )
                            is ShelfVerdict.Verdict.SameMaker -> SameMakerCard(verdict)
                            is ShelfVerdict.Verdict.New -> NewCard(verdict)
                        }
                        TwinLine(fingerprint.profile, palateCardsDelegate.value, result)
                        // This reuses the same logATasting callback that the locked card receives.
                        LogButton(logATasting)
                    }
                }
            }
        }
    }
}
