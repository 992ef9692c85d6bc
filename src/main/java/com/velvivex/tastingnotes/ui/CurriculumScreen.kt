/*
 * Builds the curricula screen from collected database flows: step progress, tastings, imported
 * curricula and step notes. It merges the built-in, authored and community curricula, derives
 * liked tags from the tastings to pick a recommended next step, and hands the shared state holders
 * to the screen body. Setting the graduation state draws a completion card off-screen into a
 * graphics layer for an effect to use, and setting the deletion state opens a confirmation dialog.
 * CurriculumBlock draws one curriculum with its progress bar and expandable step rows, and the
 * last two helpers navigate to a step or share a curriculum link.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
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
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.Curricula
import com.velvivex.tastingnotes.data.Curriculum
import com.velvivex.tastingnotes.data.CurriculumCoach
import com.velvivex.tastingnotes.data.CurriculumCodec
import com.velvivex.tastingnotes.data.CurriculumMatch
import com.velvivex.tastingnotes.data.CurriculumProgress
import com.velvivex.tastingnotes.data.CurriculumStep
import com.velvivex.tastingnotes.data.DeepLink
import com.velvivex.tastingnotes.data.HelpScreen
import com.velvivex.tastingnotes.data.ImportedCurriculum
import com.velvivex.tastingnotes.data.PalateFingerprint
import com.velvivex.tastingnotes.data.TastingDao

/** Saver converting the expansion map (Map<String, Boolean>) to an
 * ArrayList<String> for Bundle-serializable storage. Each entry is encoded as
 * "1<id>" when true, "0<id>" when false. */
private val ExpansionSaver: Saver<Map<String, Boolean>, ArrayList<String>> = Saver(
    save = { m -> ArrayList(m.map { (k, v) -> (if (v) "1" else "0") + k }) },
    restore = { l -> l.associate { s -> s.substring(1) to (s[0] == '1') } },
)

/**
 * Top-level screen composable; each derived value below is wrapped in remember with the inputs it
 * reads, so it is recomputed only when one of those inputs changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CurriculumScreen(dao: TastingDao, nav: NavController) {
    // Kept as a State object, not only a delegated var, so the help action can flip it while
    // showHelp reads the same state.
    val showHelpState = remember { mutableStateOf(false) }
    var showHelp by showHelpState
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so AppDatabase.get runs once while this composable stays in the composition, not
    // on every recomposition.
    val db = remember { AppDatabase.get(context) }
    // Every flow starts from an empty list, so the first frame shows no progress, tastings,
    // imports or notes until the database emits.
    val progressList by db.curriculumProgressDao().observeAll().collectAsState(initial = emptyList())
    val entriesState = dao.observeAll().collectAsState(initial = emptyList())
    val imported by db.importedCurriculumDao().observeAll().collectAsState(initial = emptyList())
    val notes by db.curriculumNoteDao().observeAll().collectAsState(initial = emptyList())

    // Indexes progress rows by the combined curriculum and step key; if two rows share a key,
    // associateBy keeps the later one.
    val progressByKey = remember(progressList) {
        progressList.associateBy { CurriculumMatch.key(it.curriculumId, it.stepId) }
    }
    // Keys of steps that carry a non-blank note
    val notedKeys = remember(notes) {
        notes.filter { it.note.isNotBlank() }.map { CurriculumMatch.key(it.curriculumId, it.stepId) }.toSet()
    }
    // Pairs each authored row with its parsed curriculum so the row stays available for later
    // actions; rows whose payload does not parse to Ok are dropped and never shown.
    val authored = remember(imported) {
        imported.filter { it.authored }.mapNotNull { ic ->
            (CurriculumCodec.parse(ic.payload) as? CurriculumCodec.ParseResult.Ok)?.curriculum?.let { ic to it }
        }
    }
    // Same parse and pairing as above, for rows not marked authored.
    val community = remember(imported) {
        imported.filter { !it.authored }.mapNotNull { ic ->
            (CurriculumCodec.parse(ic.payload) as? CurriculumCodec.ParseResult.Ok)?.curriculum?.let { ic to it }
        }
    }
    // Non-null means the delete dialog at the end of this function is showing for that row.
    val toDeleteState = remember { mutableStateOf<ImportedCurriculum?>(null) }
    // Expansion choices survive configuration changes through ExpansionSaver; a key missing from
    // the map leaves CurriculumBlock to use its own default.
    val expansionState = rememberSaveable(stateSaver = ExpansionSaver) {
        mutableStateOf(emptyMap<String, Boolean>())
    }
    // Read once and reused for the fingerprint and the graduation card.
    val displayName = remember { AppPrefs(context).displayName }
    // Built-in curricula come first, then authored, then community; because the lookup below uses
    // firstOrNull, an earlier curriculum wins when two share an id.
    val all = remember(authored, community) {
        Curricula.all + authored.map { it.second } + community.map { it.second }
    }
    // The fingerprint is rebuilt only when the tastings list changes; if build returns null,
    // likedTags receives a null profile.
    val likedTags = remember(entriesState.value) {
        val fingerprint = PalateFingerprint.build(
            entriesState.value, setOf("Whisky / Bourbon"), displayName, 0L,
        )
        CurriculumCoach.likedTags(fingerprint?.profile)
    }
    // The keys of progressByKey act as the set of completed steps passed to the recommender.
    val rec = remember(all, progressByKey, likedTags) {
        CurriculumCoach.recommendNext(all, progressByKey.keys, likedTags)
    }
    // Maps the recommendation's ids back to objects; either value is null when no recommendation
    // exists or an id matches nothing in all.
    val recCurriculum = if (rec != null) all.firstOrNull { it.id == rec.curriculumId } else null
    val recStep = if (rec != null) recCurriculum?.steps?.firstOrNull { it.id == rec.stepId } else null
    val hasLikedTags = likedTags.isNotEmpty()
    // The same layer is written by the off-screen card below and handed to the capture effect.
    val graphicsLayer = rememberGraphicsLayer()
    // Holds the curriculum just completed and a Long shown on the card; a non-null value triggers
    // the off-screen render and the effect.
    val graduationState = remember { mutableStateOf<Pair<Curriculum, Long>?>(null) }

    if (showHelp) {
        ModalBottomSheet(onDismissRequest = { showHelp = false }) {
            HelpSheet(HelpScreen.CURRICULA)
        }
    }

    // The body receives the state holders themselves, not their values, so it can change
    // expansion, graduation and deletion state.
    Scaffold(
        modifier = Modifier.paneTitled("Palate Curricula"),
        topBar = {
            TopAppBar(
                title = { Text("Palate Curricula") },
                navigationIcon = { CurriculumScreenBackButton(nav)() },
                actions = { CurriculumScreenHelpAction(showHelpState)(this) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
            )
        },
        content = { CurriculumScreenBody(
            recCurriculum, recStep, nav, authored, community, hasLikedTags, progressByKey, notedKeys,
            expansionState, context, entriesState, graduationState, toDeleteState, scope, db,
        )(it) },
    )

    // Read into a local so the smart cast to non-null holds for the block below.
    val graduation = graduationState.value
    if (graduation != null) {
        // Rendered far off-screen so the card can be recorded into a graphics layer for sharing
        Box(
            Modifier
                .hiddenFromScreenReader()
                .offset(x = 6000.dp)
                .wrapContentSize(Alignment.TopStart, unbounded = true)
        ) {
            // drawContent runs only inside record, so the card's drawing goes into graphicsLayer
            // and is not drawn onto this canvas directly.
            Box(Modifier.drawWithContent { graphicsLayer.record { this@drawWithContent.drawContent() } }) {
                val curriculum = graduation.first
                // The step count passed here is the curriculum's full length, which equals its
                // completed count once it has graduated.
                GraduationCard(curriculum.title, displayName, graduation.second, curriculum.steps.size)
            }
        }
        // Keyed only on context and layer, so a new graduation pair reuses the same effect object.
        val captureEffect = remember(context, graphicsLayer) {
            CurriculumScreenOpenShareSheet(context, graphicsLayer, graduationState)
        }
        // captureEffect is the coroutine block and graduation the key, so a new pair cancels any
        // run in progress and starts it again.
        LaunchedEffect(graduation, captureEffect)
    }

    val toDelete = toDeleteState.value
    // Dismissing, by tapping outside or by the dismiss button, clears the state and closes the
    // dialog; the title wording depends on whether the row was authored.
    if (toDelete != null) {
        AlertDialog(
            onDismissRequest = { toDeleteState.value = null },
            confirmButton = { CurriculumScreenDeleteConfirmButton(scope, toDelete, toDeleteState, db)() },
            dismissButton = { CurriculumScreenDeleteDismissButton(toDeleteState)() },
            title = { Text(if (toDelete.authored) "Delete curriculum?" else "Remove curriculum?") },
            text = {
                Text("\u201c${toDelete.title}\u201d and its steps will be removed. Your tastings and reflections are kept.")
            },
        )
    }
}

/** Small section header. */
@Composable
internal fun CurriculaLabel(text: String) = Text(
    text = text,
    modifier = Modifier.asHeading(),
    color = MaterialTheme.colorScheme.primary,
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
)

/**
 * Draws one curriculum as a tappable header with title, subtitle, progress bar and count, and when
 * expanded shows its step rows and action buttons. Progress is looked up by the combined
 * curriculum and step key, so only entries for this curriculum's id count. Expansion comes from
 * expandedOverride when set; otherwise it is derived from progress, and onToggle reports the new
 * value so the caller can store it. Edit and delete buttons appear only when their callbacks are
 * supplied.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CurriculumBlock(
    curriculum: Curriculum,
    progress: Map<String, CurriculumProgress>,
    starterIds: Set<String>,
    communityLabel: Boolean,
    expandedOverride: Boolean?,
    onToggle: (Boolean) -> Unit,
    onShare: () -> Unit,
    onStepClick: (String) -> Unit,
    onShareCompletion: () -> Unit,
    onEdit: (() -> Unit)? = null,
    onDelete: (() -> Unit)? = null,
    findEntryTitle: (String) -> String?,
) {
    // Counts the steps that have a progress entry; for example, a five-step curriculum with three
    // matching keys gives done = 3.
    val done = curriculum.steps.count { step -> progress.containsKey(CurriculumMatch.key(curriculum.id, step.id)) }
    // The non-empty check keeps a curriculum with no steps from counting as graduated at 0 of 0.
    val graduated = curriculum.steps.isNotEmpty() && done == curriculum.steps.size
    // With no override, only curricula in progress start expanded: 3 of 5 expands, while 0 of 5
    // and 5 of 5 stay collapsed.
    val expanded = expandedOverride ?: (done > 0 && !graduated)
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClickLabel = if (expanded) "Collapse" else "Expand", role = Role.Button) {
                    // Sends the opposite of what is currently shown, so the first tap on a
                    // derived-expanded block stores false.
                    onToggle(!expanded)
                }
                .semantics(mergeDescendants = true) {
                    contentDescription = "${curriculum.title}, $done of ${curriculum.steps.size} steps"
                    stateDescription = if (expanded) "Expanded" else "Collapsed"
                },
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(curriculum.title, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = monoOrSerif)
                    // Marks a curriculum from another author by prefixing its subtitle.
                    Text(
                        text = if (communityLabel) "Community · ${curriculum.subtitle}" else curriculum.subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp,
                    )
                }
                Icon(
                    if (expanded) Icons.Filled.KeyboardArrowDown else Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // The emoji is replaced by the plain word for screen readers.
            if (graduated) Text(text = "🎓 Graduated", modifier = Modifier.spokenAs("Graduated"),
                color = MaterialTheme.colorScheme.primary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                fontFamily = monoOrSerif)
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The empty-steps guard avoids dividing by zero; 3 of 5 gives 0.6.
                LinearProgressIndicator(
                    progress = { if (curriculum.steps.isEmpty()) 0f else done.toFloat() / curriculum.steps.size },
                    modifier = Modifier.weight(1f),
                    trackColor = MaterialTheme.colorScheme.outlineVariant,
                )
                Text(text = "$done/${curriculum.steps.size}", color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp, fontWeight = FontWeight.Medium, fontFamily = monoOrSerif)
            }
        }
        if (expanded) {
            // Step numbers shown to the user start at 1, so idx is shifted.
            curriculum.steps.forEachIndexed { idx, step ->
                val sp = progress[CurriculumMatch.key(curriculum.id, step.id)]
                StepRow(
                    i = idx + 1, step = step,
                    entryTitle = if (sp != null) findEntryTitle(sp.entryId) else null,
                    stepDone = sp != null,
                    hasNote = CurriculumMatch.key(curriculum.id, step.id) in starterIds,
                    onClick = { onStepClick(step.id) },
                )
            }
            // FlowRow wraps the buttons onto a new line when they do not fit the width.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                TextButton(onClick = onShare, modifier = Modifier.spokenAs("Share " + curriculum.title)) {
                    Text("Share")
                }
                if (onEdit != null) {
                    TextButton(onClick = onEdit, modifier = Modifier.spokenAs("Edit " + curriculum.title)) {
                        Text("Edit")
                    }
                }
                // The delete button's label and spoken text say Remove for a community curriculum
                // and Delete otherwise.
                if (onDelete != null) {
                    TextButton(
                        onClick = onDelete,
                        modifier = Modifier.spokenAs((if (communityLabel) "Remove" else "Delete") + " " + curriculum.title),
                        content = { CurriculumScreenDeleteButtonLabel(communityLabel)(this) },
                    )
                }
                // Sharing completion is offered only once every step has progress.
                if (graduated) {
                    TextButton(
                        onClick = onShareCompletion,
                        modifier = Modifier.spokenAs("Share completion of " + curriculum.title),
                    ) {
                        Text("Share completion")
                    }
                }
            }
        }
        HorizontalDivider(color = MaterialTheme.colorScheme.primary)
    }
}

/**
 * One tappable step row: a numbered or checked circle, the title and brief, the completing entry's
 * title when known, an optional note glyph and a chevron.
 */
@Composable
private fun StepRow(i: Int, step: CurriculumStep, entryTitle: String?, stepDone: Boolean, hasNote: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClickLabel = "open step", role = Role.Button, onClick = onClick)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The circle is filled with the primary colour once the step is done, matching the check
        // mark drawn by TextLabelStep.
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(if (stepDone) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            TextLabelStep(i, stepDone)
        }
        Column(Modifier.weight(1f)) {
            Text(text = step.title, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = monoOrSerif)
            Text(text = step.brief, color = MaterialTheme.colorScheme.onSurface, fontSize = 13.sp)
            // Shown only for a done step whose entry title was found; a missing title just leaves
            // the line out.
            if (stepDone && entryTitle != null) Text(text = "Completed with: $entryTitle",
                color = MaterialTheme.colorScheme.primary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
        // The pencil glyph is spoken as words so screen readers do not read the symbol.
        if (hasNote) Text(text = "✎", modifier = Modifier.spokenAs("has a note"),
            color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** Step number, or a check mark once the step is done. */
@Composable
private fun TextLabelStep(i: Int, stepDone: Boolean) {
    Text(
        text = if (stepDone) "✓" else i.toString(),
        modifier = Modifier.spokenAs(if (stepDone) "Step $i, done" else "Step $i"),
        color = if (stepDone) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Both ids are URI-encoded so characters such as & or = inside an id cannot split or corrupt the
 * query parameters.
 */
internal fun openStep(nav: NavController, curriculumId: String, stepId: String) {
    nav.navigate("curriculumStep?cid=" + Uri.encode(curriculumId) + "&sid=" + Uri.encode(stepId))
}

/**
 * Shares a curriculum as plain text: its title, a short label and a web link built from the
 * codec's encoded link for the curriculum.
 */
internal fun shareCurriculumLink(context: Context, curriculum: Curriculum) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(
            Intent.EXTRA_TEXT,
            curriculum.title + ", a Cask Circle curriculum:\n" + DeepLink.webLink(CurriculumCodec.link(curriculum)),
        )
    }
    // Wrapping in a chooser shows the app picker on every share instead of reusing a default
    // target.
    context.startActivity(Intent.createChooser(intent, "Share curriculum"))
}
