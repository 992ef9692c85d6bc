package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvivex.tastingnotes.R
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shared building blocks of the screens: brand header, grade badge, labels, pickers and dialogs. */

/** The glyph of the text back buttons in the screens' headers. */
const val HeaderBackGlyph = "←"

/** The logo mark with the wordmark; [compact] puts them on one line for cards and headers. */
@Composable
fun BrandHeader(compact: Boolean = false) {
    val logo = @Composable { size: Dp ->
        Image(
            painterResource(R.drawable.logo_mark),
            null,
            Modifier.size(size),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
        )
    }
    if (compact) {
        Row(
            Modifier.semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            logo(28.dp)
            Text("3DC Tasting Notes", fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = monoOrSerif)
        }
    } else {
        Column(
            Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            logo(56.dp)
            Text("3DC", fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = monoOrSerif)
            Text("Tasting Notes", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        }
    }
}

/** A round badge with a grade such as "B+"; read out as "Grade B plus". */
@JvmName("GradeBadge_rAjV9yQ")
@Composable
fun GradeBadge(grade: String, size: Dp = 44.dp) {
    Box(
        Modifier.size(size).clip(CircleShape).background(MaterialTheme.colorScheme.primary)
            .clearAndSetSemantics { contentDescription = Spoken.grade(grade) },
        contentAlignment = Alignment.Center,
    ) {
        Text(grade, color = MaterialTheme.colorScheme.onPrimary, fontWeight = FontWeight.Bold,
            fontSize = (size.value * 0.4f).sp)
    }
}

/** The title of a section of a form or a card; a heading for screen readers. */
@Composable
fun SectionLabel(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier.asHeading(),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp,
    )
}

/** The small name above a field. */
@Composable
fun FieldName(text: String) {
    Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, fontWeight = FontWeight.Medium)
}

/** One choice of a few [options] (label to value) as a segmented row; [label] names the group. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> SegmentedChoice(
    options: List<Pair<String, T>>,
    selected: T,
    onSelect: (T) -> Unit,
    label: String? = null,
) {
    SingleChoiceSegmentedButtonRow(
        Modifier.fillMaxWidth().then(if (label != null) Modifier.semantics { contentDescription = label } else Modifier),
    ) {
        ComponentsSegmentedChoiceButtons(options, selected, onSelect)(this)
    }
}

/** The check mark of a selected filter chip, or none. */
fun chipCheck(selected: Boolean): (@Composable () -> Unit)? =
    if (selected) {
        { Icon(Icons.Filled.Check, null, Modifier.size(FilterChipDefaults.IconSize)) }
    } else null

/** A photo from the app's private photo files ([fileName] as PhotoStore saved it), loaded off the main thread. */
@Composable
fun LocalPhoto(fileName: String, contentDescription: String?, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val bitmap by produceState<ImageBitmap?>(null, fileName) {
        value = withContext(Dispatchers.IO, ComponentsLoadLocalPhoto(context, fileName))
    }
    bitmap?.let { Image(it, contentDescription, modifier, contentScale = ContentScale.Crop) }
}

/** A yes/no question: [confirmLabel] runs [onConfirm], Cancel runs [onDismiss]. */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

/** Asks before unsaved work on a [noun] ("tasting", "drill") is thrown away. */
@Composable
fun DiscardDialog(
    noun: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    message: String = "What you entered will be lost.",
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Discard this $noun?") },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text("Discard") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Keep editing") } },
    )
}

/** The letter grade A to F and its modifier (minus, none, plus) as two rows of chips. */
@Composable
fun GradeSelector(
    grade: TasteGrade,
    onValueChange: (TasteGrade) -> Unit,
    modifier: TasteModifier,
    onModifier: (TasteModifier) -> Unit,
) {
    val haptics = LocalHapticFeedback.current
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (g in TasteGrade.entries) {
                FilterChip(
                    selected = g == grade,
                    onClick = {
                        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        onValueChange(g)
                    },
                    label = { Text(g.display, fontWeight = FontWeight.Bold) },
                    modifier = Modifier.semantics { contentDescription = Spoken.grade(g.display) },
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (m in TasteModifier.entries) {
                FilterChip(
                    selected = m == modifier,
                    onClick = {
                        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        onModifier(m)
                    },
                    label = { Text(m.label) },
                    modifier = Modifier.semantics { contentDescription = "Modifier ${m.raw}" },
                )
            }
        }
    }
}

/** A score from 1 to 5 named [label]; 5 is [highWord] ("thick", "intense"). */
@Composable
fun RatingSelector(label: String, highWord: String, value: Int, onValueChange: (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        FieldName(label)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            for (i in 1..5) {
                val on = i <= value
                Box(
                    Modifier.size(36.dp).clip(CircleShape)
                        .background(if (on) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant)
                        .selectable(selected = i == value, role = Role.RadioButton) { onValueChange(i) }
                        .semantics { contentDescription = "$label $i of 5" + if (i == 5) ", $highWord" else "" },
                    contentAlignment = Alignment.Center,
                ) {
                    Text("$i", color = if (on) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface)
                }
            }
            Text(highWord, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp,
                modifier = Modifier.hiddenFromScreenReader())
        }
    }
}

/** A text field of the tasting notebook; [contentDescription] replaces the spoken name where [label] is not enough. */
@Composable
fun NotebookField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    contentDescription: String? = null,
    isSingleLine: Boolean = false,
) {
    OutlinedTextField(
        value,
        onValueChange,
        Modifier.fillMaxWidth()
            .then(if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier),
        label = { Text(label) },
        singleLine = isSingleLine,
        minLines = if (isSingleLine) 1 else 2,
    )
}

/** The three scores in short ("V3 · B4 · L2"), read out in full. */
@Composable
fun MiniScores(viscosity: Int, boldness: Int, lengthOfStory: Int) {
    Text(
        "V$viscosity · B$boldness · L$lengthOfStory",
        Modifier.clearAndSetSemantics { contentDescription = Spoken.scores(viscosity, boldness, lengthOfStory) },
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 11.sp,
    )
}
