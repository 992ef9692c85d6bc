package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvivex.tastingnotes.data.BeverageCategory
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import com.velvivex.tastingnotes.data.TastingEntry
import java.util.Locale

/** The Library's filter and sort sheet: sort order, category, grade, where it was poured, and flavor tags. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VaultFilterSheet(
    sort: VaultSort,
    onSort: (VaultSort) -> Unit,
    category: BeverageCategory?,
    onCategory: (BeverageCategory?) -> Unit,
    grade: TasteGrade?,
    onGrade: (TasteGrade?) -> Unit,
    poured: PouredFilter,
    onPoured: (PouredFilter) -> Unit,
    tags: Set<String>,
    onTags: (Set<String>) -> Unit,
    onClear: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Filter & Sort", Modifier.asHeading(), fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = monoOrSerif)
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onClear) { Text("Clear") }
        }
        SectionLabel("Sort")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in VaultSort.entries) {
                FilterChip(sort == option, { onSort(option) }, { Text(option.label) }, leadingIcon = chipCheck(sort == option))
            }
        }
        SectionLabel("Category")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(
                category == null, { onCategory(null) }, { Text("All") },
                Modifier.spokenAs("All categories"), leadingIcon = chipCheck(category == null),
            )
            for (option in BeverageCategory.entries) {
                // tapping the selected category again clears the filter
                FilterChip(
                    category == option, { onCategory(if (category == option) null else option) }, { Text(option.display) },
                    leadingIcon = chipCheck(category == option),
                )
            }
        }
        SectionLabel("Grade")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(
                grade == null, { onGrade(null) }, { Text("All") },
                Modifier.spokenAs("All grades"), leadingIcon = chipCheck(grade == null),
            )
            for (option in TasteGrade.entries) {
                // Tapping the already selected grade clears the filter.
                FilterChip(
                    grade == option, { onGrade(if (grade == option) null else option) }, { Text(option.display) },
                    leadingIcon = chipCheck(grade == option),
                )
            }
        }
        SectionLabel("Poured from")
        SegmentedChoice(PouredFilter.entries.map { it.label to it }, poured, onPoured, "Poured from")
        FlavorTagPicker(tags, label = {
            Column {
                SectionLabel("Flavor Tags")
                Text(
                    "Show tastings with all selected tags",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                )
            }
        }) { onTags(it) }
        Spacer(Modifier.height(16.dp))
    }
}

fun applyPouredFilter(list: List<TastingEntry>, filter: PouredFilter): List<TastingEntry> =
    when (filter) {
        PouredFilter.ALL -> list
        PouredFilter.MINE -> list.filter { it.myBottle }
        PouredFilter.ELSEWHERE -> list.filter { !it.myBottle }
    }

fun applyVaultSort(list: List<TastingEntry>, sort: VaultSort): List<TastingEntry> =
    when (sort) {
        // newest first
        VaultSort.RECENT -> list.sortedByDescending { it.createdAt }
        VaultSort.TASTING_DATE -> list.sortedByDescending { it.tastingDate }
        // ties on grade fall back to newest first
        VaultSort.GRADE -> list.sortedWith(compareBy<TastingEntry> { gradeKey(it) }.thenByDescending { it.createdAt })
        VaultSort.NAME -> list.sortedBy { it.title.lowercase(Locale.ROOT) }
    }

// grade position times three, with PLUS before NONE before MINUS inside a grade
private fun gradeKey(entry: TastingEntry): Int {
    val modRank = when (entry.modifier) {
        TasteModifier.PLUS -> 0
        TasteModifier.NONE -> 1
        TasteModifier.MINUS -> 2
    }
    return TasteGrade.entries.indexOf(entry.grade) * 3 + modRank
}
