/*
 * A Compose screen where a flight's pours get bottle details typed in or filled from a label
 * photo, then the flight is revealed, plus helpers for a price-versus-GP line, a currency symbol
 * and a date label. RevealScreen loads the flight and its pours once per flightId and keeps typed
 * details in one string map per field, keyed by a pour's id. It passes these maps, the state
 * holders and the photo launcher to RevealScreenContent, and invokes the result with the scaffold
 * padding. Leaving with unsaved typed details goes through a discard prompt instead of navigating
 * away.
 */
package com.velvivex.tastingnotes.ui

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.FlightDao
import com.velvivex.tastingnotes.data.LabelOcr
import com.velvivex.tastingnotes.data.LabelScan
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.data.asCurrency
import com.velvivex.tastingnotes.data.gp
import java.io.File
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The reveal of a flight: bottle details are filled in per pour (by hand or from a label photo),
 * then the flight is revealed and the pours are shown ranked by GP.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RevealScreen(
    dao: TastingDao,
    flightDao: FlightDao,
    nav: NavController,
    flightId: String,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // The MutableState holders are kept alongside their delegates so that the holders themselves
    // can be handed to RevealScreenContent. Because they use plain remember, they do not survive
    // activity recreation, and the LaunchedEffect then reloads flight and pours.
    val flightState = remember { mutableStateOf<Flight?>(null) }
    var flight by flightState
    val poursState = remember { mutableStateOf(emptyList<TastingEntry>()) }
    var pours by poursState
    val revealedState = remember { mutableStateOf(false) }
    var revealed by revealedState
    val makerInputs = rememberSaveableStringMap()
    val ageInputs = rememberSaveableStringMap()
    val priceInputs = rememberSaveableStringMap()
    val nameInputs = rememberSaveableStringMap()
    val barcodeInputs = rememberSaveableStringMap()
    // Starts as an empty list until the first emission from observeAll arrives.
    val allEntriesState = dao.observeAll().collectAsState(initial = emptyList())
    val libraryTargetId = remember { mutableStateOf<String?>(null) }
    val cardLayer = rememberGraphicsLayer()
    var selectedEntryId by remember { mutableStateOf<String?>(null) }

    // Leaving with typed details asks first.
    val showDiscardState = rememberSaveable { mutableStateOf(false) }
    var showDiscard by showDiscardState
    // barcodeInputs is left out of this check, so a barcode alone never triggers the discard
    // prompt. For example, a price of "12" typed for one pour is enough to make this true.
    val hasTypedDetails = listOf(makerInputs, ageInputs, priceInputs, nameInputs)
        .any { inputs -> inputs.values.any { !it.isBlank() } }
    // Once revealed, back and the up arrow leave directly, even if details were typed.
    val closeDirty = !revealed && hasTypedDetails
    // Disabled when nothing is dirty, so system back then falls through to normal navigation.
    BackHandler(enabled = closeDirty) {
        showDiscard = true
    }

    // Keyed on flightId, so it reruns if the id changes. The two suspend loads run one after the
    // other.
    LaunchedEffect(flightId) {
        flight = flightDao.byId(flightId)
        pours = flightDao.pours(flightId)
    }

    // These are saveable so that the target pour and file URI are still set when the camera result
    // returns, even if the activity was recreated meanwhile.
    var labelTargetId by rememberSaveable { mutableStateOf<String?>(null) }
    var labelUri by rememberSaveable { mutableStateOf<Uri?>(null) }

    // A label photo only fills maker and age where nothing has been typed yet.
    val labelCamera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val uri = labelUri
        val id = labelTargetId
        // saved is false when the user cancels the camera, and nothing is filled in that case.
        if (saved && uri != null && id != null) {
            // A null scan leaves both maker and year null, so neither field changes.
            LabelOcr.recognize(context, uri) { scan: LabelScan? ->
                val maker = scan?.maker
                val year = scan?.ageBottleYear
                if (!maker.isNullOrBlank()) {
                    // Typed values always win over recognized text.
                    if (makerInputs[id].orEmpty().isBlank()) makerInputs[id] = maker
                }
                if (!year.isNullOrBlank()) {
                    if (ageInputs[id].orEmpty().isBlank()) ageInputs[id] = year
                }
            }
        }
    }
    // The lambda is rebuilt only when the context or launcher changes. It writes the saveable
    // target and URI through their delegates.
    val takeLabelPhoto: (String) -> Unit = remember(context, labelCamera) {
        { targetId: String ->
            try {
                // The target is set before launching so that the result callback knows which pour
                // the photo belongs to.
                labelTargetId = targetId
                val dir = File(context.cacheDir, "shared")
                dir.mkdirs()
                // The same cache file is reused, so each new label photo overwrites the previous
                // one.
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(dir, "reveal_label.jpg"))
                labelUri = uri
                labelCamera.launch(uri)
            } catch (e: Throwable) {
                Toast.makeText(context, "Camera unavailable on this device.", Toast.LENGTH_LONG).show()
            }
        }
    }

    // This is null before the reveal or when there are no pours. With tied GP values, maxByOrNull
    // keeps the first pour in list order.
    val firstPlace = if (revealed) pours.maxByOrNull { it.gp }?.title else null

    Scaffold(
        modifier = Modifier.paneTitled(if (revealed) "Results" else "Reveal"),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        firstPlace?.let { "$it won the night" } ?: if (revealed) "Results" else "The Reveal",
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = { if (closeDirty) showDiscard = true else nav.navigateUp() },
                    ) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = if (revealed) "Done" else "Back",
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
            )
        },
        content = { padding ->
            RevealScreenContent(
                showDiscardState, nav, scope, makerInputs, ageInputs, barcodeInputs, priceInputs, dao, flightDao, flightId,
                context, cardLayer, revealedState, poursState, takeLabelPhoto, libraryTargetId, flightState, allEntriesState,
            )(padding)
        },
    )
}

/**
 * A line on how price and GP lined up: the cheapest priced pour winning, or the largest price gap
 * where a cheaper pour outscored a pricier one. Needs at least two priced pours.
 */
internal fun priceCallout(entries: List<TastingEntry>, showValueMath: Boolean = true): String? {
    // Example: A has GP 90 and a price of 40, B has GP 80 and a price of 20, C has GP 70 and a
    // price of 60. The winner is A and the cheapest is B, so there is no cheapest-won line. The
    // qualifying pairs are (A,C) with a gap of 20 and (B,C) with a gap of 40, so the result says
    // the 20 pour beat the 60 pour.
    val priced = entries.filter { it.pricePaid != null }
    if (priced.size < 2) return null

    // The winner is picked from all entries, including unpriced ones, so an unpriced winner skips
    // the cheapest-won line.
    val winner = entries.maxByOrNull { it.gp } ?: return null
    val cheapest = priced.minByOrNull { it.pricePaid!! } ?: return null
    // When two pours share the lowest price, minByOrNull picks the first one, so only that pour
    // counts as cheapest.
    if (winner?.pricePaid != null && winner.id == cheapest.id) {
        return "Cheapest bottle won the night."
    }
    // Of all pairs where the higher GP pour cost less, the one with the widest price gap.
    val best = priced.flatMap { winnerCandidate -> priced.map { loserCandidate -> winnerCandidate to loserCandidate } }
        .filter { (m, n) -> m.gp > n.gp && m.pricePaid!! < n.pricePaid!! }
        .maxByOrNull { (m, n) -> n.pricePaid!! - m.pricePaid!! }
        ?: return null
    val (winnerPour, costlier) = best
    // With showValueMath false, the same finding is stated without amounts.
    return if (showValueMath) {
        "The ${winnerPour.pricePaid!!.asCurrency()} pour beat the ${costlier.pricePaid!!.asCurrency()} pour."
    } else {
        "A cheaper pour beat a pricier one."
    }
}
/**
 * This is the symbol of the default locale's currency, falling back to "$" when the locale has
 * none.
 */
internal fun revealCurrencySymbol() = NumberFormat.getCurrencyInstance().currency?.symbol ?: "$"
/**
 * A new formatter is built on each call, using the default locale for month names.
 */
internal fun revealDateText(millis: Long): String = SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date(millis))
