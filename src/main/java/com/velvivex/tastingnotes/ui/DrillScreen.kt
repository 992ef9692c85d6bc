/*
 * Runs a blind consistency drill. On entry it loads all tastings, flights and past drill results,
 * asks DrillMath to pick a bottle with prior ratings, and keeps either the saved reference pour or
 * the newest pour of that bottle as the reference. The screen then steps through hand-off, pour
 * and rating phases. Reveal subtracts the reference ratings from the new ones, scores the drift,
 * stores a DrillResult and shows the score, drift per axis and the then-versus-now values. The
 * bottle key, reference id, phase, inputs and outcome survive recreation through rememberSaveable,
 * while loaded data is fetched again.
 */
package com.velvivex.tastingnotes.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.DrillMath
import com.velvivex.tastingnotes.data.DrillResult
import com.velvivex.tastingnotes.data.FlightKind
import com.velvivex.tastingnotes.data.HelpScreen
import com.velvivex.tastingnotes.data.PalateMath
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.data.gp
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Phases run 0, 1, 2 and the buttons only ever move phase forward; a finished drill is marked by
 * the revealed flag, not by a fourth phase.
 */
private const val PHASE_HANDOFF = 0

private const val PHASE_POUR = 1

private const val PHASE_RATE = 2

/** A finished drill: its score and the drift on each axis. */
data class DrillOutcome(val score: Int, val dv: Double, val db: Double, val dl: Double)

/**
 * Saves the outcome as four doubles in score, dv, db, dl order, and restore reads the same
 * positions. The score round-trips exactly because every Int fits in a Double without loss.
 */
private val OutcomeSaver = Saver<DrillOutcome, ArrayList<Double>>(
    save = { arrayListOf(it.score.toDouble(), it.dv, it.db, it.dl) },
    restore = { DrillOutcome(it[0].toInt(), it[1], it[2], it[3]) },
)

/**
 * Hosts the whole drill. dao supplies tastings, the database from AppDatabase.get supplies flights
 * and drill results, and nav is popped whenever the user leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DrillScreen(dao: TastingDao, nav: NavController) {
    var showHelp by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so the database lookup happens once while the screen stays composed rather than
    // on every recomposition.
    val db = remember { AppDatabase.get(context) }
    // These use plain remember, so after recreation they start empty and the load effect fills
    // them again, guided by the saved chosenKey and repId.
    var loading by remember { mutableStateOf(true) }
    var candidate by remember { mutableStateOf<DrillMath.Candidate?>(null) }
    var representative by remember { mutableStateOf<TastingEntry?>(null) }

    // Once true, the result view replaces the phase steps, and it stays shown after recreation
    // together with the saved outcome.
    var revealed by rememberSaveable { mutableStateOf(false) }
    var outcome by rememberSaveable(stateSaver = OutcomeSaver) { mutableStateOf(DrillOutcome(0, 0.0, 0.0, 0.0)) }
    // These two pin the drill to one bottle and one reference pour, so a rotation mid-drill
    // compares against the same values instead of picking anew.
    var chosenKey by rememberSaveable { mutableStateOf<String?>(null) }
    var repId by rememberSaveable { mutableStateOf<String?>(null) }
    // Not saveable: a save in flight does not survive recreation, so this flag starts false again.
    var saving by remember { mutableStateOf(false) }
    var phase by rememberSaveable { mutableIntStateOf(PHASE_HANDOFF) }
    var showDiscard by rememberSaveable { mutableStateOf(false) }
    // Each axis starts at 3, the midpoint of the 1..5 sliders. ratingDirty treats these values,
    // grade B and no modifier as untouched.
    var viscosity by rememberSaveable { mutableIntStateOf(3) }
    var boldness by rememberSaveable { mutableIntStateOf(3) }
    var lengthOfStory by rememberSaveable { mutableIntStateOf(3) }
    var grade by rememberSaveable(stateSaver = gradeSaver) { mutableStateOf(TasteGrade.B) }
    var gradeModifier by rememberSaveable(stateSaver = modifierSaver) { mutableStateOf(TasteModifier.NONE) }
    var noseNote by rememberSaveable { mutableStateOf("") }
    var palateNote by rememberSaveable { mutableStateOf("") }
    var finishNote by rememberSaveable { mutableStateOf("") }

    // Anything other than the untouched defaults on the rating step counts as unsaved work.
    val ratingDirty = !revealed && phase == PHASE_RATE && (
        viscosity != 3 || boldness != 3 || lengthOfStory != 3 ||
            grade != TasteGrade.B || gradeModifier != TasteModifier.NONE ||
            noseNote.isNotBlank() || palateNote.isNotBlank() || finishNote.isNotBlank()
        )

    // Enabled while saving so a back press during the write is swallowed rather than leaving the
    // screen. With edited ratings it opens the discard dialog instead, and when neither holds,
    // back falls through to normal navigation.
    BackHandler(enabled = ratingDirty || saving) {
        if (!saving) showDiscard = true
    }

    // Keyed on Unit, so it runs once each time the screen enters composition, including after
    // recreation.
    LaunchedEffect(Unit) {
        val entries = dao.listAll()
        val flights = db.flightDao().listAll()
        val results = db.drillResultDao().listAll()
        // Ids of consistency flights are passed with all entries to DrillMath.priorEntries, and
        // the tastings it returns are the priors for this drill.
        val consistencyIds = flights.filter { it.kind == FlightKind.CONSISTENCY }.map { it.id }.toSet()
        val prior = DrillMath.priorEntries(entries, consistencyIds)
        val priors = prior.map {
            // The !! throws if any returned entry lacks a bottleKey, so priorEntries must yield
            // only keyed entries.
            DrillMath.Prior(it.bottleKey!!, it.tastingDate, it.viscosity, it.boldness, it.lengthOfStory, it.gp)
        }
        // For each bottle, this holds the latest completedAt among its drill results; a bottle
        // never drilled has no key in the map.
        val lastDrilled = results.groupBy { it.bottleKey }.mapValues { (_, drills) -> drills.maxOf { it.completedAt } }
        val key = chosenKey
        // With a saved key, only that bottle's priors are offered, with an empty map, so drill
        // history plays no part in the restored pick. Otherwise all priors and last-drilled times
        // go to chooseBottle.
        val picked = if (key != null) {
            DrillMath.chooseBottle(priors.filter { it.bottleKey == key }, emptyMap(), System.currentTimeMillis())
        } else {
            DrillMath.chooseBottle(priors, lastDrilled, System.currentTimeMillis())
        }
        candidate = picked
        representative = if (picked != null) {
            val pours = prior.filter { it.bottleKey == picked.bottleKey }
            // Prefers the saved reference id. If no pour matches it, as on first load, the pour
            // with the latest tastingDate wins, so dates 10 and 25 pick the pour from 25. An empty
            // pour list gives null.
            pours.firstOrNull { it.id == repId } ?: pours.maxByOrNull { it.tastingDate }
        } else {
            null
        }
        // Writes the choice back into saved state so a later reload resolves to the same bottle
        // and reference.
        chosenKey = picked?.bottleKey
        repId = representative?.id
        loading = false
    }

    if (showHelp) {
        ModalBottomSheet(onDismissRequest = { showHelp = false }) {
            HelpSheet(HelpScreen.DRILL)
        }
    }

    Scaffold(
        modifier = Modifier.paneTitled("Consistency Drill"),
        topBar = {
            TopAppBar(
                title = { Text("Consistency Drill") },
                navigationIcon = {
                    IconButton(onClick = {
                        if (!saving) {
                            // Follows the same rule as system back: ignored while saving,
                            // confirmed when ratings were edited, otherwise the screen pops at
                            // once.
                            if (ratingDirty) showDiscard = true else nav.popOnce()
                        }
                    }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    IconButton(onClick = { showHelp = true }) {
                        Icon(Icons.Outlined.Info, contentDescription = "Help")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
            )
        },
    ) { padding ->
        val pick = candidate
        // candidate and representative are read into locals so the null check below smart-casts
        // them for every branch and for the Reveal coroutine.
        val rep = representative
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (loading) {
                CircularProgressIndicator()
            } else if (pick == null || rep == null) {
                // Shown when loading found no bottle, or no reference pour to compare against.
                Text("Rate a bottle at least once before drilling it.")
            } else if (revealed) {
                // The result view reads the saved outcome. The then/now rows pair the reference
                // pour with the current slider values, and the notes shown are the ones just
                // typed.
                Text("${outcome.score}", fontSize = 40.sp, fontWeight = FontWeight.Bold)
                Text(consistencyBlurb(outcome.score))
                DriftRow("Viscosity", outcome.dv)
                DriftRow("Boldness", outcome.db)
                DriftRow("Length of story", outcome.dl)
                ThenNowRow("Viscosity", rep.viscosity.toString(), viscosity.toString())
                ThenNowRow("Boldness", rep.boldness.toString(), boldness.toString())
                ThenNowRow("Length of story", rep.lengthOfStory.toString(), lengthOfStory.toString())
                priorNote("Nose", noseNote)
                priorNote("Palate", palateNote)
                priorNote("Finish", finishNote)
                // Done pops straight away; ratingDirty is false once revealed, so no discard
                // prompt appears.
                Button(onClick = { nav.popOnce() }) { Text("Done") }
            } else if (phase == PHASE_HANDOFF) {
                Text("Ask someone to pour ${pick.bottleKey} without showing you the bottle.")
                Button(onClick = { phase = PHASE_POUR }) { Text("Poured") }
            } else if (phase == PHASE_POUR) {
                Text("Nose and taste it, then rate what you find.")
                Button(onClick = { phase = PHASE_RATE }) { Text("Rate it") }
            } else {
                Text("Viscosity: $viscosity")
                // A range of 1..5 with steps = 3 gives five stops, 1 through 5, and roundToInt
                // snaps any in-between value, so 3.6 becomes 4.
                Slider(
                    value = viscosity.toFloat(),
                    onValueChange = { viscosity = it.roundToInt() },
                    valueRange = 1f..5f,
                    steps = 3,
                )
                Text("Boldness: $boldness")
                Slider(
                    value = boldness.toFloat(),
                    onValueChange = { boldness = it.roundToInt() },
                    valueRange = 1f..5f,
                    steps = 3,
                )
                Text("Length of story: $lengthOfStory")
                Slider(
                    value = lengthOfStory.toFloat(),
                    onValueChange = { lengthOfStory = it.roundToInt() },
                    valueRange = 1f..5f,
                    steps = 3,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip per enum entry, in declaration order. A single chip is selected
                    // because each one compares against the one saved grade.
                    TasteGrade.entries.forEach { option ->
                        FilterChip(selected = grade == option, onClick = { grade = option }, label = { Text(option.name) })
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TasteModifier.entries.forEach { option ->
                        FilterChip(
                            selected = gradeModifier == option,
                            onClick = { gradeModifier = option },
                            label = { Text(option.name) },
                        )
                    }
                }
                OutlinedTextField(
                    value = noseNote,
                    onValueChange = { noseNote = it },
                    label = { Text("Nose") },
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = palateNote,
                    onValueChange = { palateNote = it },
                    label = { Text("Palate") },
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = finishNote,
                    onValueChange = { finishNote = it },
                    label = { Text("Finish") },
                    modifier = Modifier.fillMaxWidth(),
                )
                // saving is set before the coroutine starts, so the button disables and back is
                // held at once, and a double tap cannot write a second result.
                Button(
                    enabled = !saving,
                    onClick = {
                        saving = true
                        scope.launch {
                            // Each drift is now minus then: rating viscosity 4 against a reference
                            // of 2 gives +2.0, and 2 against 4 gives -2.0.
                            val driftV = (viscosity - rep.viscosity).toDouble()
                            val driftB = (boldness - rep.boldness).toDouble()
                            val driftL = (lengthOfStory - rep.lengthOfStory).toDouble()
                            // The grade drift compares PalateMath.gp for the new grade and
                            // modifier with the reference's gp. It feeds the score and the stored
                            // detail but is not kept in DrillOutcome, so the result view shows
                            // only three axes.
                            val driftGp = PalateMath.gp(grade, gradeModifier) - rep.gp
                            val score = DrillMath.score(driftV, driftB, driftL, driftGp)
                            // The result is written before the outcome is set, so the score
                            // appears only after the upsert returns.
                            db.drillResultDao().upsert(
                                DrillResult(
                                    bottleKey = pick.bottleKey,
                                    completedAt = System.currentTimeMillis(),
                                    score = score,
                                    detail = drillDetailJson(driftV, driftB, driftL, driftGp),
                                ),
                            )
                            outcome = DrillOutcome(score, driftV, driftB, driftL)
                            revealed = true
                            saving = false
                        }
                    },
                ) { Text("Reveal") }
            }
        }
    }

    // Confirming pops the screen and drops the entered ratings; cancelling only hides the dialog.
    if (showDiscard) {
        DiscardDialog(
            "drill",
            {
                showDiscard = false
                nav.popOnce()
            },
            { showDiscard = false },
            "Your ratings for this pour will be lost. You can start another drill any time.",
        )
    }
}

/**
 * Shows the drift on one axis, with a single spoken description from Spoken.drift. Values within
 * 0.05 of zero read as on the nose, and positive values get a plus sign while negatives keep the
 * minus from the format. So 1.0 shows +1.0, -2.0 shows -2.0 and 0.04 shows on the nose.
 * String.format uses the default locale, so the decimal separator can be a comma.
 */
@Composable
private fun DriftRow(label: String, delta: Double) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics { contentDescription = Spoken.drift(label, delta) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, modifier = Modifier.weight(1f), fontSize = 14.sp)
        val sign = if (delta > 0) "+" else ""
        val formatted = if (abs(delta) < 0.05) "on the nose" else sign + "%.1f".format(delta)
        Text(
            formatted,
            color = if (abs(delta) < 0.05) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** A prior value and this pour's value side by side; the spoken forms default to the shown text. */
@Composable
private fun ThenNowRow(
    label: String,
    then: String,
    now: String,
    spokenThen: String = then,
    spokenNow: String = now,
    spokenLabel: String = label,
) {
    // clearAndSetSemantics replaces the three texts with one description, so a screen reader
    // hears, say, Boldness, was 2, now 4 as a single item.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics { contentDescription = "$spokenLabel, was $spokenThen, now $spokenNow" },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 96dp label column keeps the then and now values aligned across rows, and each
        // value takes an equal share of the remaining width.
        Text(
            label,
            modifier = Modifier.width(96.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
        )
        Text(then, modifier = Modifier.weight(1f), fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text("→", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
        Text(
            now,
            modifier = Modifier.weight(1f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Bands are checked from the top and the first match wins: 92 gives the first line, 80 the second,
 * 50 the third, and 49 or lower the last.
 */
private fun consistencyBlurb(score: Int): String = when {
    score >= 90 -> "Dead-on. Remarkably consistent."
    score >= 75 -> "Close. You know this dram."
    score >= 50 -> "Some drift since last time."
    else -> "Different glass, different day."
}

/**
 * Builds the stored detail text by hand. Each drift goes through PalateMath.canonicalNumber and is
 * placed unquoted under the keys dv, db, dl and dgp, so canonicalNumber's output becomes the JSON
 * number text as it is.
 */
private fun drillDetailJson(dv: Double, db: Double, dl: Double, dgp: Double): String {
    val v = PalateMath.canonicalNumber(dv)
    val b = PalateMath.canonicalNumber(db)
    val l = PalateMath.canonicalNumber(dl)
    val gp = PalateMath.canonicalNumber(dgp)
    return "{\"dv\":$v,\"db\":$b,\"dl\":$l,\"dgp\":$gp}"
}

/** A blank note takes no space at all. */
@Composable
private fun priorNote(label: String, text: String) {
    // isBlank also treats whitespace-only text as blank, and returning before emitting anything
    // leaves no gap in the spaced column.
    if (text.isBlank()) return
    Column(modifier = Modifier.fillMaxWidth().oneElement()) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
        Text(text, fontSize = 13.sp)
    }
}
