package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.Curriculum
import com.velvivex.tastingnotes.data.CurriculumCodec
import com.velvivex.tastingnotes.data.CurriculumGoal
import com.velvivex.tastingnotes.data.CurriculumStep
import com.velvivex.tastingnotes.data.DeepLink
import com.velvivex.tastingnotes.data.ImportedCurriculum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Writes a curriculum of one's own, or edits one ([edit] is its curriculum id). It is stored as an
 * authored [ImportedCurriculum] row holding the curriculum's link payload, which the list shows under
 * "My curricula" and the tasting save matches against.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CurriculumBuilderScreen(nav: NavController, edit: String? = null) {
    val context = LocalContext.current
    val database = remember { AppDatabase.get(context) }
    val scope = rememberCoroutineScope()
    val title = remember { mutableStateOf("") }
    val subtitle = remember { mutableStateOf("") }
    val steps = remember { mutableStateListOf(newBuilderStep()) }
    val saving = remember { mutableStateOf(false) }
    val curriculumId = remember { mutableStateOf(edit) }
    val rowId = remember { mutableStateOf(UUID.randomUUID().toString()) }

    LaunchedEffect(edit) {
        if (edit == null) return@LaunchedEffect
        val row = database.importedCurriculumDao().allByCurriculumId(edit).firstOrNull { it.authored }
            ?: return@LaunchedEffect
        val curriculum = (CurriculumCodec.parse(row.payload) as? CurriculumCodec.ParseResult.Ok)?.curriculum
            ?: return@LaunchedEffect
        rowId.value = row.id
        title.value = curriculum.title
        subtitle.value = curriculum.subtitle
        steps.clear()
        steps.addAll(curriculum.steps.map { BuilderStep(it.id, it.title, it.brief, it.goal.tags.toSet(), it.goal) })
    }

    // Steps without a title are left out of the saved curriculum.
    val kept = steps.filter { it.title.isNotBlank() }
    val problem = when {
        title.value.isBlank() -> "Name the curriculum to save it."
        kept.isEmpty() -> "Give at least one step a title."
        kept.any { it.tags.isEmpty() } -> "Pick at least one flavor to hunt for each step."
        else -> null
    }

    Scaffold(
        modifier = Modifier.paneTitled(if (edit == null) "Write a curriculum" else "Edit curriculum"),
        topBar = {
            TopAppBar(
                title = { Text(if (edit == null) "Write a curriculum" else "Edit curriculum") },
                navigationIcon = {
                    IconButton(onClick = { nav.popOnce() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = MaterialTheme.colorScheme.primary)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
            )
        },
    ) { padding ->
        CurriculumBuilderScreenForm(
            steps, problem, kept, scope, nav, problem == null && !saving.value, title, subtitle, saving,
            curriculumId, database, rowId, edit,
        )(padding)
    }
}

private fun newBuilderStep() = BuilderStep(UUID.randomUUID().toString(), "", "", emptySet(), CurriculumGoal())

/** Moves the item at [from] to [to]. */
internal fun <T> move(list: MutableList<T>, from: Int, to: Int) {
    list.add(to, list.removeAt(from))
}

/** Keeps at most [max] code points of [text]. */
internal fun capText(text: String, max: Int): String =
    if (DeepLink.codePoints(text) <= max) text else text.substring(0, text.offsetByCodePoints(0, max))

/**
 * Stores the curriculum made of [kept] as an authored row (a new one, or the edited row [rowId])
 * and goes back to the list.
 */
internal fun `CurriculumBuilderScreen$save`(
    kept: List<BuilderStep>,
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    curriculumId: MutableState<String?>,
    title: MutableState<String>,
    subtitle: MutableState<String>,
    database: AppDatabase,
    nav: NavController,
    rowId: MutableState<String>,
) {
    if (saving.value) return
    saving.value = true
    val id = curriculumId.value ?: UUID.randomUUID().toString().also { curriculumId.value = it }
    val curriculum = Curriculum(
        id,
        title.value.trim(),
        subtitle.value.trim(),
        kept.map { CurriculumStep(it.id, it.title.trim(), it.brief.trim(), it.baseGoal.copy(tags = it.tags.toList())) },
    )
    // The row is written after the screen has gone, so the write must outlive the screen's scope.
    scope.launch(NonCancellable) {
        database.importedCurriculumDao().upsert(
            ImportedCurriculum(
                id = rowId.value,
                curriculumId = id,
                title = curriculum.title,
                payload = CurriculumCodec.json(curriculum),
                authored = true,
            ),
        )
    }
    nav.popOnce()
}

/** Move-up icon of step [index]. */
internal class CurriculumBuilderScreenMoveUpIcon(private val index: Int) {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.KeyboardArrowUp, contentDescription = "Move step ${index + 1} up")
    }
}

/** Move-down icon of step [index]. */
internal class CurriculumBuilderScreenMoveDownIcon(private val index: Int) {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "Move step ${index + 1} down")
    }
}

/** Remove icon of step [index]. */
internal class CurriculumBuilderScreenRemoveIcon(private val index: Int) {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Close, contentDescription = "Remove step ${index + 1}")
    }
}

/** Label of step [index]'s title field. */
internal class CurriculumBuilderScreenTitleLabel(private val index: Int) {
    @Composable
    operator fun invoke() {
        Text("Title", Modifier.spokenAs("Step ${index + 1} title"))
    }
}

/** Label of step [index]'s brief field. */
internal class CurriculumBuilderScreenBriefLabel(private val index: Int) {
    @Composable
    operator fun invoke() {
        Text("What to look for", Modifier.spokenAs("Step ${index + 1}, what to look for"))
    }
}

/** Label of a step's flavor-tag goal, with how many are picked. */
internal class CurriculumBuilderScreenFlavorsLabel(private val step: BuilderStep) {
    @Composable
    operator fun invoke() {
        FieldName(if (step.tags.isEmpty()) "Flavors to hunt" else "Flavors to hunt (${step.tags.size})")
    }
}

/** The add-step button's label. */
internal class CurriculumBuilderScreenAddStepLabel(private val atCap: Boolean) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(if (atCap) "Step limit reached" else "+ Add step")
    }
}
