/*
 * Renders the scrolling form used to create or edit a curriculum, as a function object that takes
 * scaffold padding. It shows a name field, a subtitle field, one card per entry in the shared step
 * list, an add-step button, an optional problem message and a save button. Every edit writes
 * straight back into the caller's MutableState holders or SnapshotStateList, so the caller sees
 * the change and recomposes. Pressing save hands the kept step list, the coroutine scope, the
 * navigation controller, the database and the state holders to `CurriculumBuilderScreen$save`.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.CurriculumGoal
import java.util.UUID

/**
 * Implementing the composable function type lets an instance be passed wherever a padding-taking
 * content lambda is expected. problem, canSave and kept are plain constructor values, not observed
 * state, so they are read as they stood when this instance was built.
 */
internal class CurriculumBuilderScreenForm(
  private val steps: SnapshotStateList<BuilderStep>,
  private val problem: String?,
  private val kept: List<BuilderStep>,
  private val scope: CoroutineScope,
  private val nav: NavController,
  private val canSave: Boolean,
  private val title: MutableState<String>,
  private val subtitle: MutableState<String>,
  private val saving: MutableState<Boolean>,
  private val curriculumId: MutableState<String?>,
  private val database: AppDatabase,
  private val rowId: MutableState<String>,
  private val editCurriculumId: String?,
) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(padding: PaddingValues) {
    // The modifier order matters: scaffold padding is applied and then consumed, so imePadding
    // adds only the keyboard inset beyond it. The scroll sits outside the final 16dp, so that
    // inner padding scrolls with the content.
    Column(
      modifier =
        Modifier
          .padding(padding)
          .consumeWindowInsets(padding)
          .imePadding()
          .fillMaxSize()
          .verticalScroll(rememberScrollState())
          .padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      Text(
        text =
          "Curricula name styles to hunt, never brands; steps tick themselves off when a tasting matches.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 13.sp,
      )
      // Each keystroke is routed through capText with a limit of 120 before it is stored.
      OutlinedTextField(
        value = title.value,
        onValueChange = { title.value = capText(it, 120) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Curriculum name") },
        singleLine = true,
      )
      // Newlines are replaced before capping, so a pasted "Dry\nRed" is stored as "Dry Red" and
      // the single-line field never holds a line break.
      OutlinedTextField(
        value = subtitle.value,
        onValueChange = {
          subtitle.value = capText(it.replace("\n", " "), 120)
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Subtitle") },
        singleLine = true,
      )
      // Each card edits its step by replacing the whole element at its index with a copy. Writing
      // to the SnapshotStateList triggers recomposition, and copy keeps the step's id.
      steps.forEachIndexed { index, step ->
        Column(
          modifier =
            Modifier
              .fillMaxWidth()
              .clip(RoundedCornerShape(12.dp))
              .background(MaterialTheme.colorScheme.surfaceVariant)
              .padding(12.dp),
          verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
          Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
              text = "Step ${index + 1}",
              modifier = Modifier.weight(1f).asHeading(),
              fontSize = 15.sp,
              fontWeight = FontWeight.Bold,
              fontFamily = monoOrSerif,
            )
            // Move-up is disabled on the first card, and the index check repeats that guard inside
            // the click handler.
            IconButton(
              onClick = {
                if (index > 0) {
                  move(steps, index, index - 1)
                }
              },
              enabled = index > 0,
              content = { CurriculumBuilderScreenMoveUpIcon(index)() },
            )
            // With three steps, lastIndex is 2, so only the third card's move-down button is
            // disabled.
            IconButton(
              onClick = {
                if (index < steps.lastIndex) {
                  move(steps, index, index + 1)
                }
              },
              enabled = index < steps.lastIndex,
              content = { CurriculumBuilderScreenMoveDownIcon(index)() },
            )
            // Because removal is disabled at one step, this button can never leave the list empty.
            IconButton(
              onClick = {
                // The last remaining step cannot be removed
                if (steps.size > 1) {
                  steps.removeAt(index)
                }
              },
              enabled = steps.size > 1,
              content = { CurriculumBuilderScreenRemoveIcon(index)() },
            )
          }
          OutlinedTextField(
            value = step.title,
            onValueChange = { steps[index] = step.copy(title = capText(it, 120)) },
            modifier = Modifier.fillMaxWidth(),
            label = { CurriculumBuilderScreenTitleLabel(index)() },
            singleLine = true,
          )
          OutlinedTextField(
            value = step.brief,
            onValueChange = { steps[index] = step.copy(brief = capText(it, 600)) },
            modifier = Modifier.fillMaxWidth(),
            label = { CurriculumBuilderScreenBriefLabel(index)() },
          )
          // The step's id, not its position, is passed as fieldKey, and copy preserves that id
          // across edits and moves.
          FlavorTagPicker(
            step.tags,
            12,
            fieldKey = step.id,
            surface = MaterialTheme.colorScheme.background,
            label = { CurriculumBuilderScreenFlavorsLabel(step)() },
            onChange = { steps[index] = step.copy(tags = it) },
          )
        }
      }
      // Steps are capped at 30
      val atCap = steps.size >= 30
      // A new step gets a random UUID id, an empty title and brief, no tags and a default
      // CurriculumGoal. atCap is computed once, so the button's enabled state and the notice below
      // always agree.
      OutlinedButton(
        onClick = {
          steps.add(
            BuilderStep(
              UUID.randomUUID().toString(),
              "",
              "",
              emptySet(),
              CurriculumGoal(),
            ),
          )
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = !atCap,
        content = { CurriculumBuilderScreenAddStepLabel(atCap)(this) },
      )
      if (atCap) {
        Text(
          text = "A curriculum can have up to 30 steps.",
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          fontSize = 12.sp,
        )
      }
      // The message appears only when the caller supplies a non-null problem.
      if (problem != null) {
        Text(
          text = problem,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          fontSize = 13.sp,
        )
      }
      // Saving passes kept rather than the live steps list. The button is active only when the
      // caller's canSave is true.
      Button(
        onClick = {
          `CurriculumBuilderScreen$save`(
            kept,
            scope,
            saving,
            curriculumId,
            title,
            subtitle,
            database,
            nav,
            rowId,
          )
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = canSave,
      ) {
        // A null editCurriculumId means the form is creating a new curriculum, so the label reads
        // "Create curriculum" instead of "Save changes".
        Text(if (editCurriculumId == null) "Create curriculum" else "Save changes")
      }
      // The spacer adds 8dp after the column's 16dp gap, leaving 24dp below the button at the end
      // of the scroll.
      Spacer(modifier = Modifier.height(8.dp))
    }
  }
}
