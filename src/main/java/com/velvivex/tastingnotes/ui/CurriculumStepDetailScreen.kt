package com.velvivex.tastingnotes.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.Curricula
import com.velvivex.tastingnotes.data.CurriculumCodec
import com.velvivex.tastingnotes.data.CurriculumGoal
import com.velvivex.tastingnotes.data.CurriculumNote
import com.velvivex.tastingnotes.data.FlavorTaxonomy
import com.velvivex.tastingnotes.data.TastingDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * One curriculum step: what to hunt, the tasting that ticked it off, and a private reflection
 * (one [CurriculumNote] per step), saved by its button and when the screen stops or closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CurriculumStepDetailScreen(dao: TastingDao, nav: NavController, cid: String, sid: String) {
    val context = LocalContext.current
    val database = remember { AppDatabase.get(context) }
    val scope = rememberCoroutineScope()
    val imported by database.importedCurriculumDao().observeAll().collectAsState(initial = emptyList())
    val progress by database.curriculumProgressDao().observeAll().collectAsState(initial = emptyList())
    val entries by dao.observeAll().collectAsState(initial = emptyList())
    val curriculum = Curricula.byId(cid) ?: imported.firstNotNullOfOrNull { ic ->
        if (ic.curriculumId != cid) null
        else (CurriculumCodec.parse(ic.payload) as? CurriculumCodec.ParseResult.Ok)?.curriculum
    }
    val step = curriculum?.steps?.firstOrNull { it.id == sid }
    val cp = progress.firstOrNull { it.curriculumId == cid && it.stepId == sid }
    val satisfyingEntry = cp?.let { p -> entries.firstOrNull { it.id == p.entryId } }

    val noteText = remember { mutableStateOf("") }
    val loaded = remember { mutableStateOf(false) }
    val savedNote = remember { mutableStateOf("") }
    val savedAt = remember { mutableStateOf(0L) }
    val noteId = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(cid, sid) {
        val note = database.curriculumNoteDao().forStep(cid, sid)
        noteId.value = note?.id
        noteText.value = note?.note.orEmpty()
        savedNote.value = note?.note.orEmpty()
        savedAt.value = note?.updatedAt ?: 0L
        loaded.value = true
    }
    val persistNote = {
        persistNoteIfChanged(cid, sid, scope, noteText, loaded, savedNote, savedAt, noteId, database)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_STOP) persistNote() }
        lifecycleOwner.lifecycle.addObserver(observer)
        CurriculumStepDetailScreenSaveOnDispose(
            lifecycleOwner, observer, persistNote,
        )
    }

    val index = curriculum?.steps?.indexOfFirst { it.id == sid } ?: -1
    val heading = if (curriculum != null && index >= 0) "Step ${index + 1} of ${curriculum.steps.size}" else "Step"
    Scaffold(
        modifier = Modifier.paneTitled(step?.title ?: heading),
        topBar = {
            TopAppBar(
                title = { Text(heading) },
                navigationIcon = { CurriculumStepDetailScreenBackButton(nav)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
            )
        },
    ) { padding ->
        CurriculumStepDetailScreenBody(
            curriculum, step, cp, persistNote, satisfyingEntry, nav, noteText, loaded, savedNote, savedAt,
        )(padding)
    }
}

/** Stores the reflection when it was loaded and differs from what was last saved. */
internal fun persistNoteIfChanged(
    cid: String,
    sid: String,
    scope: CoroutineScope,
    noteText: MutableState<String>,
    loaded: MutableState<Boolean>,
    savedNote: MutableState<String>,
    savedAt: MutableState<Long>,
    noteId: MutableState<String?>,
    database: AppDatabase,
) {
    if (!loaded.value || noteText.value == savedNote.value) return
    val note = if (noteId.value == null) {
        CurriculumNote(curriculumId = cid, stepId = sid, note = noteText.value)
    } else {
        CurriculumNote(noteId.value!!, cid, sid, noteText.value)
    }
    noteId.value = note.id
    savedNote.value = note.note
    savedAt.value = note.updatedAt
    // Also runs as the screen closes, after which its scope is cancelled.
    scope.launch(NonCancellable, block = CurriculumStepDetailScreenUpsertNote(database, note))
}

/** What a step's goal asks for, one line per constraint. */
internal fun goalLines(goal: CurriculumGoal): List<String> = buildList {
    if (goal.tags.isNotEmpty()) add("Flavors: " + FlavorTaxonomy.labels(goal.tags).joinToString(", "))
    goal.category?.let { add("Category: $it") }
    scoreRange("Viscosity", goal.minViscosity, goal.maxViscosity)?.let { add(it) }
    scoreRange("Boldness", goal.minBoldness, goal.maxBoldness)?.let { add(it) }
    scoreRange("Length of Story", goal.minLengthOfStory, goal.maxLengthOfStory)?.let { add(it) }
    if (isEmpty()) add("Any tasting you log")
}

private fun scoreRange(name: String, min: Int?, max: Int?): String? = when {
    min != null && max != null -> if (min == max) "$name $min of 5" else "$name $min to $max of 5"
    min != null -> "$name $min of 5 or more"
    max != null -> "$name $max of 5 or less"
    else -> null
}
