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
    var flight by remember { mutableStateOf<Flight?>(null) }
    var pours by remember { mutableStateOf(emptyList<TastingEntry>()) }
    var revealed by remember { mutableStateOf(false) }
    val makerInputs = rememberSaveableStringMap()
    val ageInputs = rememberSaveableStringMap()
    val priceInputs = rememberSaveableStringMap()
    val nameInputs = rememberSaveableStringMap()
    val allEntries by dao.observeAll().collectAsState(initial = emptyList())
    var selectedEntryId by remember { mutableStateOf<String?>(null) }

    // Leaving with typed details asks first.
    var showDiscard by rememberSaveable { mutableStateOf(false) }
    val hasTypedDetails = listOf(makerInputs, ageInputs, priceInputs, nameInputs)
        .any { inputs -> inputs.values.any { !it.isBlank() } }
    val closeDirty = !revealed && hasTypedDetails
    BackHandler(enabled = closeDirty) {
        showDiscard = true
    }

    LaunchedEffect(flightId) {
        flight = flightDao.byId(flightId)
        pours = flightDao.pours(flightId)
    }

    var labelTargetId by rememberSaveable { mutableStateOf<String?>(null) }
    var labelUri by rememberSaveable { mutableStateOf<Uri?>(null) }

    // A label photo only fills maker and age where nothing has been typed yet.
    val labelCamera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val uri = labelUri
        val id = labelTargetId
        if (saved && uri != null && id != null) {
            LabelOcr.recognize(context, uri) { scan: LabelScan? ->
                val maker = scan?.maker
                val year = scan?.ageBottleYear
                if (!maker.isNullOrBlank()) {
                    if (makerInputs[id].orEmpty().isBlank()) makerInputs[id] = maker
                }
                if (!year.isNullOrBlank()) {
                    if (ageInputs[id].orEmpty().isBlank()) ageInputs[id] = year
                }
            }
        }
    }
    val takeLabelPhoto: (String) -> Unit = remember(context, labelCamera) {
        { targetId: String ->
            try {
                labelTargetId = targetId
                val dir = File(context.cacheDir, "shared")
                dir.mkdirs()
                val uri = FileProvider.d(context, File(dir, "reveal_label.jpg"), "${context.packageName}.fileprovider")
                labelUri = uri
                labelCamera.launch(uri)
            } catch (e: Throwable) {
                Toast.makeText(context, "Camera unavailable on this device.", Toast.LENGTH_LONG).show()
            }
        }
    }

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
    ) { padding ->
        if (showDiscard) {
            AlertDialog(
                onDismissRequest = { showDiscard = false },
                title = { Text("Discard the details you typed?") },
                text = { Text("The makers, ages, prices and names filled in for this flight will be lost.") },
                confirmButton = {
                    TextButton(onClick = {
                        showDiscard = false
                        nav.navigateUp()
                    }) { Text("Discard") }
                },
                dismissButton = { TextButton(onClick = { showDiscard = false }) { Text("Keep editing") } },
            )
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (!revealed) {
                pours.forEachIndexed { index, pour ->
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text("Pour ${index + 1}", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                                IconButton(onClick = { takeLabelPhoto(pour.id) }) {
                                    Icon(Icons.Filled.PhotoCamera, contentDescription = "Scan label")
                                }
                            }
                            OutlinedTextField(
                                value = nameInputs[pour.id].orEmpty(),
                                onValueChange = { nameInputs[pour.id] = it },
                                label = { Text("Bottle") },
                                modifier = Modifier.fillMaxWidth(),
                            )
                            OutlinedTextField(
                                value = makerInputs[pour.id].orEmpty(),
                                onValueChange = { makerInputs[pour.id] = it },
                                label = { Text("Maker") },
                                modifier = Modifier.fillMaxWidth(),
                            )
                            OutlinedTextField(
                                value = ageInputs[pour.id].orEmpty(),
                                onValueChange = { ageInputs[pour.id] = it },
                                label = { Text("Age or year") },
                                modifier = Modifier.fillMaxWidth(),
                            )
                            OutlinedTextField(
                                value = priceInputs[pour.id].orEmpty(),
                                onValueChange = { priceInputs[pour.id] = it },
                                label = { Text("Price") },
                                prefix = { Text(revealCurrencySymbol()) },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                }
                Button(
                    onClick = { revealed = true },
                    enabled = pours.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Reveal flight") }
            } else {
                // Pours in their latest stored form, best GP first.
                val ranked = pours
                    .map { pour -> allEntries.firstOrNull { it.id == pour.id } ?: pour }
                    .sortedByDescending { it.gp }
                priceCallout(ranked)?.let {
                    Text(it, style = MaterialTheme.typography.bodyMedium)
                }
                ranked.forEachIndexed { index, entry ->
                    Card(
                        onClick = { selectedEntryId = if (selectedEntryId == entry.id) null else entry.id },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Column(modifier = Modifier.padding(12.dp)) {
                            Text("${index + 1}. ${entry.title}", fontWeight = FontWeight.Bold)
                            if (selectedEntryId == entry.id) {
                                listOfNotNull(makerInputs[entry.id], ageInputs[entry.id])
                                    .filter { it.isNotBlank() }
                                    .forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A line on how price and GP lined up: the cheapest priced pour winning, or the largest price gap
 * where a cheaper pour outscored a pricier one. Needs at least two priced pours.
 */
private fun priceCallout(entries: List<TastingEntry>, showValueMath: Boolean = true): String? {
    val priced = entries.filter { it.pricePaid != null }
    if (priced.size < 2) return null

    val winner = entries.maxByOrNull { it.gp } ?: return null
    val cheapest = priced.minByOrNull { it.pricePaid!! } ?: return null
    if (winner?.pricePaid != null && winner.id == cheapest.id) {
        return "Cheapest bottle won the night."
    }
    // Of all pairs where the higher GP pour cost less, the one with the widest price gap.
    val best = priced.flatMap { winnerCandidate -> priced.map { loserCandidate -> winnerCandidate to loserCandidate } }
        .filter { (m, n) -> m.gp > n.gp && m.pricePaid!! < n.pricePaid!! }
        .maxByOrNull { (m, n) -> n.pricePaid!! - m.pricePaid!! }
        ?: return null
    val (winnerPour, costlier) = best
    return if (showValueMath) {
        "The ${winnerPour.pricePaid!!.asCurrency()} pour beat the ${costlier.pricePaid!!.asCurrency()} pour."
    } else {
        "A cheaper pour beat a pricier one."
    }
}
private fun revealCurrencySymbol() = NumberFormat.getCurrencyInstance().currency?.symbol ?: "$"
private fun revealDateText(millis: Long): String = SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date(millis))
