/*
 * Shows one tasting flight as a grid of guests against numbered pours, and lets a guest rate a
 * pour in a bottom sheet. The flight row is read once per flightId, while guests, ratings and
 * poured entries are collected as flows, so the grid redraws whenever those rows change. A cell
 * opens the sheet only for pours that have an entry, and saving upserts a GuestRating in a
 * coroutine and then closes the sheet. Completion comes from SessionMath.everyoneRated: the See
 * results button appears when it holds, and a save that first makes it hold triggers a timed
 * message.
 */
package com.velvivex.tastingnotes.ui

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
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.FlightDao
import com.velvivex.tastingnotes.data.FlightGuest
import com.velvivex.tastingnotes.data.FlightGuestDao
import com.velvivex.tastingnotes.data.GuestRating
import com.velvivex.tastingnotes.data.GuestRatingDao
import com.velvivex.tastingnotes.data.SessionMath
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SessionFlightScreen(
    flightDao: FlightDao,
    flightGuestDao: FlightGuestDao,
    guestRatingDao: GuestRatingDao,
    nav: NavController,
    flightId: String,
) {
    // Kept for the upsert launched from the sheet's save callback, which is not a suspend context.
    val scope = rememberCoroutineScope()
    var flight by remember { mutableStateOf<Flight?>(null) }
    // Loads the flight once per flightId and does not observe it, so later edits to that row do
    // not show here until the key changes.
    LaunchedEffect(flightId) {
        flight = flightDao.byId(flightId)
    }

    // All three flows start empty, so the first frames show no rows, and until the flight loads
    // they show no pour columns either.
    val guests by flightGuestDao.observeForFlight(flightId).collectAsState(initial = emptyList())
    val ratings by guestRatingDao.observeForFlight(flightId).collectAsState(initial = emptyList())
    val entries by flightDao.observePours(flightId).collectAsState(initial = emptyList())

    // Linear scan of the collected ratings; if duplicate rows exist for a guest and pour, the
    // first one wins.
    fun ratingFor(guestId: String, pourLabel: String): GuestRating? =
        ratings.firstOrNull { it.guestId == guestId && it.pourLabel == pourLabel }

    val f = flight
    val pourCount = f?.pourCount ?: 0
    // Pour labels are the numbers 1 to pourCount as strings, for example pourCount 3 gives "1",
    // "2", "3"; a null flight or a count of 0 gives an empty range and no columns.
    val pours = (1..pourCount).map { it.toString() }
    val rated = ratings.map { Pair(it.guestId, it.pourLabel) }.toSet()
    // Labels of pours that have an entry; only these columns accept taps and count as filled for
    // the completion check.
    val filled = entries.map { it.pourLabel }.toSet()
    val allRated = SessionMath.everyoneRated(pours, filled, guests.map { it.id }, rated)

    // A non-null value both picks the guest and pour being rated and opens the sheet below; it is
    // set back to null on save, cancel or dismiss.
    var ratingTarget by remember { mutableStateOf<Pair<FlightGuest, String>?>(null) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var ratedTick by remember { mutableStateOf(false) }
    var showRatedMessage by remember { mutableStateOf(false) }

    // After a tick, wait briefly, show the message for three seconds, then reset both flags
    LaunchedEffect(ratedTick) {
        if (ratedTick) {
            delay(500)
            showRatedMessage = true
            // Resetting ratedTick restarts this effect with false, which does nothing, so a later
            // transition can show the message again.
            delay(3000)
            showRatedMessage = false
            ratedTick = false
        }
    }

    // Used only for the pane title; the app bar computes the same fallback itself.
    val title = f?.name ?: "Session"

    Scaffold(
        modifier = Modifier.paneTitled(title),
        topBar = {
            TopAppBar(
                title = { Text(f?.name ?: "Session") },
                navigationIcon = {
                    IconButton(onClick = { nav.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.background,
                ),
            )
        },
    ) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (showRatedMessage) {
                Text("Everyone has rated", color = MaterialTheme.colorScheme.primary)
            }
            Row(Modifier.fillMaxWidth()) {
                CellHeader(text = "Guest", modifier = Modifier.weight(1f))
                pours.forEach { pour -> CellHeader(text = pour, modifier = Modifier.weight(1f)) }
            }
            guests.forEach { guest ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(guest.name, Modifier.weight(1f))
                    pours.forEach { pour ->
                        TextButton(
                            onClick = { ratingTarget = guest to pour },
                            modifier = Modifier.weight(1f),
                            enabled = pour in filled,
                        ) {
                            // The cell shows one mark when a rating row exists for this guest and
                            // pour and another when none does.
                            Text(if (ratingFor(guest.id, pour) != null) "\u2713" else "\u2013")
                        }
                    }
                }
            }
            // Recomputed on every recomposition from the collected ratings, so the button appears
            // as soon as the last needed rating arrives from the flow.
            if (allRated) {
                Button(onClick = { nav.navigate("results/$flightId") }) { Text("See results") }
            }
            // As in the later twin (SessionFlightPaddedContent.kt): the reveal names the pours, marks the flight
            // revealed and leads on to the group results.
            Button(onClick = { nav.navigate("reveal/$flightId") { popUpTo("blind?flightId={flightId}") { inclusive = true } } }) {
                Text("Reveal & results")
            }
        }
    }

    val target = ratingTarget
    // The sheet is only composed once the flight has loaded, so taps made before that open nothing
    // until it arrives.
    if (target != null && f != null) {
        val (guest, pour) = target
        ModalBottomSheet(
            onDismissRequest = { ratingTarget = null },
            sheetState = sheetState,
        ) {
            // The saved row is passed in for prefilling only while allRated holds; before that the
            // sheet opens with defaults, while alreadyRated still tells the guest that a rating
            // exists.
            val existing = ratingFor(guest.id, pour)
            // nowAllRated adds this guest and pour to the ratings in hand, because the upserted
            // row has not come back through the flow yet. ratedTick is only set when the state
            // goes from incomplete to complete, so re-saving after everyone has rated does not
            // show the message again.
            GuestRatingSheet(
                guest.name,
                pour,
                if (allRated) existing else null,
                existing != null,
                onSave = { viscosity, boldness, lengthOfStory, grade, tasteModifier, note ->
                    val nowAllRated = SessionMath.everyoneRated(
                        pours,
                        filled,
                        guests.map { it.id },
                        ratings.map { Pair(it.guestId, it.pourLabel) }.toSet() + Pair(guest.id, pour),
                    )
                    scope.launch {
                        // Runs after the sheet has already closed. The grid's mark changes only
                        // when the observed ratings flow emits the saved row.
                        guestRatingDao.upsert(
                            GuestRating(
                                flightId = flightId,
                                guestId = guest.id,
                                pourLabel = pour,
                                viscosity = viscosity,
                                boldness = boldness,
                                lengthOfStory = lengthOfStory,
                                gradeRaw = grade.display,
                                modifierRaw = tasteModifier.raw,
                                note = note,
                            )
                        )
                    }
                    if (!allRated && nowAllRated) ratedTick = true
                    ratingTarget = null
                },
                onCancel = { ratingTarget = null },
            )
        }
    }
}

/**
 * A one-line centred label for the header row. The caller passes the same weight as the cells
 * below so that the columns line up.
 */
@Composable
private fun CellHeader(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier.hiddenFromScreenReader(),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}

/**
 * Holds the edit state locally and reports it only through onSave, so cancelling discards the
 * edits. Because the sheet leaves composition when ratingTarget becomes null, each opening starts
 * from existing or from the defaults.
 */
@Composable
private fun GuestRatingSheet(
    guestName: String,
    pourLabel: String,
    existing: GuestRating?,
    alreadyRated: Boolean,
    onSave: (Int, Int, Int, TasteGrade, TasteModifier, String) -> Unit,
    onCancel: () -> Unit,
) {
    // Without an existing rating, the three scales start at 3, the grade at B, the modifier at
    // NONE and the note empty.
    var viscosity by remember { mutableIntStateOf(existing?.viscosity ?: 3) }
    var boldness by remember { mutableIntStateOf(existing?.boldness ?: 3) }
    var lengthOfStory by remember { mutableIntStateOf(existing?.lengthOfStory ?: 3) }
    var grade by remember { mutableStateOf(existing?.grade ?: TasteGrade.B) }
    var tasteModifier by remember { mutableStateOf(existing?.modifier ?: TasteModifier.NONE) }
    var note by remember { mutableStateOf(existing?.note ?: "") }

    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text(
            "$guestName \u00b7 Pour $pourLabel",
            Modifier.asHeading(),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = monoOrSerif,
        )
        Text(
            "Rate it blind: 15 seconds, then hand it on.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
        )
        if (alreadyRated) {
            Text(
                "Already rated. Saving replaces the earlier rating.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )
        }
        // Each selector writes straight back into this sheet's local state; nothing is saved until
        // Save is pressed.
        RatingSelector("Viscosity", "thick", viscosity, { viscosity = it })
        RatingSelector("Boldness", "intense", boldness, { boldness = it })
        RatingSelector("Length of Story", "lengthy", lengthOfStory, { lengthOfStory = it })
        Text(
            "Personal Taste",
            Modifier.asHeading(),
            fontSize = 16.sp,
            fontFamily = monoOrSerif,
        )
        GradeSelector(grade, { grade = it }, tasteModifier, { tasteModifier = it })
        NotebookField("Note", note, { note = it })
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) {
                Text("Cancel")
            }
            // Passes the current values in a fixed order: viscosity, boldness, length of story,
            // grade, modifier, note. That order must match the lambda in SessionFlightScreen.
            Button(
                onClick = { onSave(viscosity, boldness, lengthOfStory, grade, tasteModifier, note) },
                modifier = Modifier.weight(1f),
            ) {
                Text("Save")
            }
        }
    }
}
