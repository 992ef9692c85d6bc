/*
 * Renders the reveal step of a blind flight: while the flight is unrevealed it shows a notebook
 * where the user names each pour, and once revealed it shows a ranked scoreboard and an offscreen
 * share card. Every per-pour input lives in four snapshot maps keyed by entry id. The reveal
 * button hands those maps, together with revealedDelegate and flightDelegate, to
 * RevealScreenSaveAndReveal, which runs on the supplied scope. The library sheet and the discard
 * dialog are both driven by state the caller owns, so setting that state from anywhere opens or
 * closes them. Sharing reads cardLayer, and only the hidden card in the revealed branch records
 * into it.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.FlightDao
import com.velvivex.tastingnotes.data.FlightMode
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.data.asCurrency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own; every field is passed in, so each recomposition of invoke reads and
 * writes the same maps and delegates the caller created.
 */
internal class RevealScreenContent(
    private val showDiscardDelegate: MutableState<Boolean>,
    private val nav: NavController, private val scope: CoroutineScope,
    private val makers: androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>,
    private val ages: androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>,
    private val barcodes: androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>,
    private val prices: androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>,
    private val dao: TastingDao,
    private val flightDao: FlightDao, private val flightId: String, private val context: android.content.Context,
    private val cardLayer: GraphicsLayer,
    private val revealedDelegate: MutableState<Boolean>,
    private val poursDelegate: MutableState<List<TastingEntry>>,
    private val launchLabelCamera: (String) -> Unit,
    private val libraryTargetIdDelegate: MutableState<String?>,
    private val flightDelegate: MutableState<Flight?>,
    private val allEntriesDelegate: State<List<TastingEntry>?>,
) {
    /**
     * Both branches sit inside one scrolling column, while the discard dialog and library sheet
     * are emitted after it so they can appear over either branch.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The padding is consumed as window insets before imePadding, so the keyboard inset only
        // adds what the outer padding does not already cover.
        Column(
            Modifier.padding(padding).consumeWindowInsets(padding).imePadding().fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // The notebook shows until revealedDelegate turns true; the scoreboard replaces it in
            // the same column.
            if (!revealedDelegate.value) {
                // BLIND NOTEBOOK MODE
                Text("What were they?", modifier = Modifier.asHeading(), fontSize = 22.sp, fontWeight = FontWeight.Medium, fontFamily = monoOrSerif)
                Text("Name each pour, then reveal how you rated them blind.", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)

                // Fields follow the current order of poursDelegate and key every value by
                // entry.id, so reordering pours does not move typed text to another pour.
                for (entry in poursDelegate.value) {
                    Text("Pour ${entry.pourLabel}", modifier = Modifier.asHeading(), color = MaterialTheme.colorScheme.primary, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = monoOrSerif)
                    // A pour with no map key yet reads as an empty string, and its first keystroke
                    // creates the key.
                    NotebookField("Distillery / Bottler", makers[entry.id] ?: "", { makers[entry.id] = it }, contentDescription = "Distillery / Bottler, pour ${entry.pourLabel}")
                    NotebookField("Age / Bottle Year", ages[entry.id] ?: "", { ages[entry.id] = it }, contentDescription = "Age / Bottle Year, pour ${entry.pourLabel}")
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // The scan callback writes into barcodes, which recomposes this block and
                        // shows the barcode line below the buttons.
                        OutlinedButton(onClick = { scanBarcode(context) { code -> barcodes[entry.id] = code } }, modifier = Modifier.spokenAs("Scan barcode for pour ${entry.pourLabel}")) { Text("📷 Scan barcode", fontSize = 12.sp) }
                        // The entry id is passed so the camera result can be tied back to this
                        // pour.
                        OutlinedButton(onClick = { launchLabelCamera(entry.id) }, modifier = Modifier.spokenAs("Read label for pour ${entry.pourLabel}")) { Text("🤖 Read label", fontSize = 12.sp) }
                        // Storing this pour's id opens the library sheet at the end of invoke, and
                        // that sheet copies into the same id.
                        OutlinedButton(onClick = { libraryTargetIdDelegate.value = entry.id }, modifier = Modifier.spokenAs("Pick from Library for pour ${entry.pourLabel}")) {
                            Text("📚 Pick from Library")
                        }
                    }
                    // Barcode feedback — shown after a scan result is stored.
                    barcodes[entry.id]?.takeIf { it.isNotEmpty() }?.let { code ->
                        Text("Barcode $code", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                    }
                    // Only money-shaped input is accepted; anything else keeps the previous value.
                    OutlinedTextField(
                        value = prices[entry.id] ?: "",
                        onValueChange = { new -> prices[entry.id] = acceptMoneyInput(new, prices[entry.id] ?: "") },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Bottle price, pour ${entry.pourLabel}") },
                        prefix = { Text("\$") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true,
                    )
                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                }

                // The save block is built at click time with the current maps and delegates, then
                // runs as a coroutine on scope instead of inside composition.
                Button(
                    onClick = {
                        scope.launch(block = RevealScreenSaveAndReveal(flightDao, flightId, poursDelegate, makers, ages, barcodes, prices, dao, flightDelegate, revealedDelegate))
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    shape = RoundedCornerShape(12.dp),
                ) { Text("Reveal the scoreboard →") }
                // Leaves room below the button at the bottom of the scroll.
                Spacer(Modifier.height(24.dp))
            } else {
                // — REVEALED SCOREBOARD —
                Text(flightDelegate.value?.name ?: "Blind Flight", modifier = Modifier.asHeading(), fontSize = 22.sp, fontWeight = FontWeight.Medium, fontFamily = monoOrSerif)
                // Nothing is shown when priceCallout returns null.
                priceCallout(poursDelegate.value)?.let { Text(it, color = MaterialTheme.colorScheme.primary, fontStyle = FontStyle.Italic) }

                // Sorting makes a new list, so poursDelegate keeps its original order, which the
                // notebook relies on.
                val rankedScores = poursDelegate.value.sortedWith(GpDescendingComparator())
                for ((index, entry) in rankedScores.withIndex()) {
                    // Ranks are 1-based: the first sorted pour, at index 0, is shown as 1.
                    val rank = index + 1
                    Row(
                        Modifier.fillMaxWidth().oneElement(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A fixed width keeps the grade badges lined up whether the rank has one
                        // digit or two.
                        Text(
                            "$rank", modifier = Modifier.width(22.dp).spokenAs(Spoken.rank(rank)), color = MaterialTheme.colorScheme.onSurfaceVariant, fontWeight = FontWeight.Medium, fontFamily = monoOrSerif,
                        )
                        // clearAndSetSemantics replaces the badge text's semantics, so a screen
                        // reader hears Spoken.grade instead of the raw grade string.
                        Box(
                            modifier = Modifier.size(40.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary).clearAndSetSemantics { contentDescription = Spoken.grade(entry.gradeDisplay) },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(entry.gradeDisplay, color = MaterialTheme.colorScheme.onPrimary, fontWeight = FontWeight.Medium)
                        }
                        Spacer(Modifier.width(12.dp))
                        // Weight 1f gives the text column all the width left between the badge and
                        // the radar.
                        Column(Modifier.weight(1f)) {
                            Text(entry.title, fontSize = 16.sp, fontFamily = monoOrSerif)
                            // The price segment is added only when pricePaid is non-null; for
                            // example viscosity 4, boldness 3, length 5 and no price give "Pour A
                            // · V4 B3 L5".
                            Text(
                                "Pour ${entry.pourLabel} · V${entry.viscosity} B${entry.boldness} L${entry.lengthOfStory}${entry.pricePaid?.let { " · ${it.asCurrency()}" } ?: ""}",
                                color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp,
                                modifier = Modifier.spokenAs("Pour ${entry.pourLabel}, ${Spoken.scores(entry.viscosity, entry.boldness, entry.lengthOfStory)}${entry.pricePaid?.let { ", ${it.asCurrency()}" } ?: ""}"),
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        // The radar draws the same three scores shown in the text beside it.
                        PourMiniRadar(entry.viscosity, entry.boldness, entry.lengthOfStory, Modifier.size(44.dp))
                    }
                }

                // toImageBitmap runs inside a coroutine because it suspends. It captures whatever
                // the hidden card last recorded into cardLayer.
                FilledTonalButton(onClick = { scope.launch { shareBitmap(context, cardLayer.toImageBitmap().asAndroidBitmap()) } }, modifier = Modifier.fillMaxWidth().padding(top = 6.dp)) { Text("↑ Share the card") }
                // The group results button appears only for GROUP mode, and a null flight hides
                // it.
                if (flightDelegate.value?.mode == FlightMode.GROUP) {
                    Button(onClick = { nav.navigate("results/$flightId") }, modifier = Modifier.fillMaxWidth().padding(top = 6.dp)) { Text("See group results") }
                }
                Text("Rated blind · Ferncroft Tasting Co.", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, modifier = Modifier.padding(top = 2.dp))
                Spacer(Modifier.height(24.dp))

                // ── SHARE CARD ───────────────────────────────────────────────────
                // Laid out far below the visible area; its drawing is only recorded into cardLayer.
                Box(
                    modifier = Modifier.hiddenFromScreenReader().offset(y = 5000.dp).drawWithContent {
                        // drawContent is called only inside record, so the card draws into
                        // cardLayer and never onto the screen. Each redraw re-records the layer.
                        cardLayer.record { this@drawWithContent.drawContent() }
                    },
                ) {
                    // Falls back to the current time when the flight is missing or has no
                    // revealedAt.
                    val flight = flightDelegate.value
                    // The card uses the same comparator as the scoreboard, so both show the pours
                    // in the same order.
                    RevealCard(
                        flight?.name ?: "Blind Flight",
                        flight?.revealedAt ?: System.currentTimeMillis(),
                        poursDelegate.value.sortedWith(GpDescendingComparator()),
                        priceCallout(poursDelegate.value, false),
                    )
                }
            }
        }

        // The dialog sits outside the column and depends only on showDiscardDelegate, so it can
        // show in either branch.
        if (showDiscardDelegate.value) {
            DiscardDialog(
                "reveal",
                {
                    // The flag is cleared before popping, so the dialog does not reopen if this
                    // content recomposes again.
                    showDiscardDelegate.value = false
                    nav.popOnce()
                },
                { showDiscardDelegate.value = false },
                "The names you typed will be lost. The flight stays open, so you can reveal it later from Home or the Library.",
            )
        }

        // Library picker for the pour whose id is stored in libraryTargetIdDelegate.
        libraryTargetIdDelegate.value?.let { targetId ->
            ModalBottomSheet(
                onDismissRequest = { libraryTargetIdDelegate.value = null },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            ) {
                // A null list, such as one that has not loaded yet, shows as empty. The chosen
                // entry builds RevealScreenCopyLibraryEntry with the targetId captured when the
                // sheet opened and invokes it at once; libraryTargetIdDelegate is passed along as
                // well.
                CopyFromTastingsSheet(allEntriesDelegate.value.orEmpty(), flightId) { e -> RevealScreenCopyLibraryEntry(makers, targetId, e, ages, barcodes, libraryTargetIdDelegate)() }
            }
        }

    }
}
