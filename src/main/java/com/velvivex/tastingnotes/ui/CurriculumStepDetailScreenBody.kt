/*
 * Renders the detail view of one curriculum step as a function object whose invoke receives the
 * surrounding padding. When the curriculum or step is null it shows a single message. Otherwise it
 * lays out a scrolling column with the curriculum and step text, goal bullets, a completion card
 * or a hint, and a reflection editor. The editor shares four MutableState holders with its caller:
 * noteText is written here, while loaded, savedNote and savedAt are only read. Saving is delegated
 * to persistNote.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.Curriculum
import com.velvivex.tastingnotes.data.CurriculumProgress
import com.velvivex.tastingnotes.data.CurriculumStep
import com.velvivex.tastingnotes.data.TastingEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class CurriculumStepDetailScreenBody(
    private val curriculum: Curriculum?,
    private val step: CurriculumStep?,
    private val cp: CurriculumProgress?,
    private val persistNote: () -> Unit,
    private val satisfyingEntry: TastingEntry?,
    private val nav: NavController,
    private val noteText: MutableState<String>,
    private val loaded: MutableState<Boolean>,
    private val savedNote: MutableState<String>,
    private val savedAt: MutableState<Long>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Both values must be present for the full layout. If either is null, nothing else is
        // drawn, including the reflection editor, so no note can be typed or saved from this view.
        if (curriculum == null || step == null) {
            Box(
                Modifier.padding(padding).fillMaxSize().padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("This step is no longer available.", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            return
        }

        // The scaffold padding is applied and then marked as consumed, so imePadding adds only the
        // part of the keyboard inset not already covered. The column then scrolls within the space
        // left above the keyboard, and the inner 16dp padding scrolls with the content.
        Column(
            Modifier.padding(padding).consumeWindowInsets(padding).imePadding().fillMaxSize()
                .verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            Text(
                curriculum.title.uppercase(),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                step.title,
                modifier = Modifier.asHeading(),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = monoOrSerif
            )
            Text(step.brief, color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp)

            HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            Text(
                "What to hunt",
                modifier = Modifier.asHeading(),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = monoOrSerif
            )
            // There is one row per line returned by goalLines for the step goal, with the bullet
            // and the text placed side by side 8dp apart.
            goalLines(step.goal).forEach { line ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        "•",
                        Modifier.hiddenFromScreenReader(),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold
                    )
                    Text(line, color = MaterialTheme.colorScheme.onSurface, fontSize = 14.sp)
                }
            }

            HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            // A non-null progress record selects the completed card; with null, only the hint text
            // shows.
            if (cp != null) {
                Column(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant).padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        "✓ Completed",
                        Modifier.spokenAs("Completed"),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold
                    )
                    // With no satisfyingEntry the card still reads as completed, and a generic
                    // sentence takes the place of the tasting title.
                    Text(
                        satisfyingEntry?.title ?: "A tasting satisfied this step.",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp
                    )
                    // The link exists only when there is an entry. It navigates to "detail/" plus
                    // that entry's id, so id 42 gives the route detail/42.
                    satisfyingEntry?.let { dram ->
                        TextButton(onClick = { nav.navigate("detail/" + dram.id) }) {
                            Text("View this tasting")
                        }
                    }
                }
            } else {
                Text(
                    "Not ticked off yet. Log a matching tasting and this step completes itself.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp
                )
            }

            HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            Text(
                "Your reflection",
                modifier = Modifier.asHeading(),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = monoOrSerif
            )
            Text(
                "Private to you: what did this dram teach your palate?",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp
            )
            // The field stays disabled until loaded is true, so it cannot be edited before the
            // caller marks the note as loaded. Each keystroke writes straight into the shared
            // noteText state.
            OutlinedTextField(
                value = noteText.value,
                onValueChange = { noteText.value = it },
                modifier = Modifier.fillMaxWidth().height(140.dp),
                enabled = loaded.value,
                placeholder = { Text("Describe the aroma, balance, finish, and what changed your mind.") },
                label = { Text("Your reflection on this dram") }
            )
            // The button is enabled only when loaded is true and the text differs from savedNote.
            // With savedNote "oak" and noteText "oak" it is disabled; typing "oaky" enables it.
            // The label is chosen from the same three values.
            Button(
                onClick = persistNote,
                modifier = Modifier.fillMaxWidth(),
                enabled = loaded.value && savedNote.value != noteText.value,
                content = { SaveNoteButton(loaded.value, noteText.value, savedNote.value) }
            )

            // Both checks must pass: a blank saved note, or a savedAt of 0 or less, hides the
            // line.
            if (savedNote.value.isNotBlank() && savedAt.value > 0L) {
                // Date reads savedAt as epoch milliseconds, and the result is formatted in the
                // device's default locale and time zone as month, day and year, then 12-hour time.
                val date = SimpleDateFormat("MMM d, yyyy · h:mm a", Locale.getDefault()).format(Date(savedAt.value))
                Text("Last saved $date", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}
