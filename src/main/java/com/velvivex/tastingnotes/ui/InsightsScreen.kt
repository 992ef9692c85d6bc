package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.BottleMeta
import com.velvivex.tastingnotes.data.BottleNudges
import com.velvivex.tastingnotes.data.BottleOwnership
import com.velvivex.tastingnotes.data.CalibrationMath
import com.velvivex.tastingnotes.data.FlavorTaxonomy
import com.velvivex.tastingnotes.data.LabelBias
import com.velvivex.tastingnotes.data.PalateEvolution
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.data.asCurrency
import java.text.DateFormat
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Insights: cellar value, open bottles, taste trends, consistency, palate evolution, label bias
 * and a side-by-side compare of two tastings. The bar is [InsightsScreenScaffoldContent] and the
 * body [InsightsScreenBody].
 */
@Composable
fun InsightsScreen(dao: TastingDao, nav: NavController) {
    val context = LocalContext.current
    val adb = remember { AppDatabase.get(context) }
    val entries = remember { dao.observeAll() }.collectAsState(initial = emptyList())
    val bottleMetas = remember { adb.bottleMetaDao().observeAll() }.collectAsState(initial = emptyList())
    val drills by remember { adb.drillResultDao().observeAll() }.collectAsState(initial = emptyList())
    val firstId = rememberSaveable { mutableStateOf<String?>(null) }
    val secondId = rememberSaveable { mutableStateOf<String?>(null) }
    val showHelp = remember { mutableStateOf(false) }
    val all = getEntries(entries)
    val openBottles = BottleNudges.openBottles(all, getBottleMetas(bottleMetas))
    val drillScores = drills.sortedBy { it.completedAt }.map { it.score }
    val evolution = PalateEvolution.evolution(
        all.map { PalateEvolution.Sample(it.tastingDate, it.viscosity, it.boldness, it.lengthOfStory, it.flavorTagIds) },
    )
    Scaffold(
        modifier = Modifier.paneTitled("Insights"),
        topBar = { InsightsScreenScaffoldContent(nav, showHelp)() },
        content = { InsightsScreenBody(
            openBottles, nav, drillScores, evolution,
            all.firstOrNull { it.id == firstId.value }, all.firstOrNull { it.id == secondId.value },
            entries, bottleMetas, firstId, secondId, showHelp,
        )(it) },
    )
}

internal fun getEntries(entries: State<List<TastingEntry>>): List<TastingEntry> = entries.value
internal fun getBottleMetas(bottleMetas: State<List<BottleMeta>>): List<BottleMeta> = bottleMetas.value
internal fun getShowHelp(showHelp: State<Boolean>): Boolean = showHelp.value
internal fun setShowHelp(showHelp: MutableState<Boolean>, shown: Boolean) { showHelp.value = shown }
internal fun setFirstId(firstId: MutableState<String?>, id: String) { firstId.value = id }
internal fun setSecondId(secondId: MutableState<String?>, id: String) { secondId.value = id }
internal fun setPickerOpen(open: MutableState<Boolean>, shown: Boolean) { open.value = shown }

private fun money(amount: Double): String = amount.asCurrency()

private fun day(millis: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(millis))

/** A tasting's title as read aloud in the picker; the date tells apart tastings of the same name. */
internal fun spokenTitle(entry: TastingEntry, entries: List<TastingEntry>): String =
    if (entries.count { it.title == entry.title } > 1) "${entry.title}, tasted ${day(entry.tastingDate)}" else entry.title

@Composable
private fun Muted(text: String) {
    Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
}

@Composable
private fun LabeledValue(label: String, value: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth()) {
        Text(label, Modifier.weight(1f), fontSize = 14.sp)
        Text(value, fontSize = 14.sp)
    }
}

/** Cellar value of the user's own priced bottles; an opened bottle counts at no market value. */
@Composable
internal fun CellarCard(cellar: BottleOwnership.Cellar) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        SectionLabel("Cellar Value")
        Muted("${cellar.bottles} priced bottle${if (cellar.bottles == 1) "" else "s"} of your own")
        LabeledValue("Total paid", money(cellar.paid))
        LabeledValue("Market value", money(cellar.market))
        val gainLoss = cellar.gainLoss
        if (gainLoss != null) {
            val palette = LocalPalette.current
            Row(Modifier.fillMaxWidth().clearAndSetSemantics { contentDescription = Spoken.money(gainLoss >= 0, money(abs(gainLoss))) }) {
                Text("Unrealized gain/loss", Modifier.weight(1f), fontSize = 14.sp)
                Text(
                    (if (gainLoss >= 0) "+" else "−") + money(abs(gainLoss)),
                    color = if (gainLoss >= 0) palette.positive else palette.negative,
                    fontSize = 14.sp,
                )
            }
        }
        if (cellar.opened > 0) {
            Muted("${cellar.opened} opened or finished: counted at no market value.")
        }
    }
}

/** How many of the user's bottles are open, the oldest and the best, with a link to them. */
@Composable
internal fun OpenBottlesCard(openBottles: BottleNudges.OpenBottles, onOpenBottles: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        SectionLabel("Open Bottles")
        Text("${openBottles.count} open bottle${if (openBottles.count == 1) "" else "s"}", fontSize = 16.sp)
        openBottles.oldest?.let { LabeledValue("Oldest open", "${it.title} · since ${day(it.openedAt)}") }
        openBottles.best?.let { LabeledValue("Best right now", "${it.title} · ${it.peakGradeDisplay}") }
        TextButton(onOpenBottles) { Text("See open bottles") }
    }
}

/** Average axes, the most-tasted category and the spread of grades. */
@Composable
internal fun Trends(entries: List<TastingEntry>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionLabel("Taste Trends")
        val n = entries.size
        val v = entries.sumOf { it.viscosity } / n.toFloat()
        val b = entries.sumOf { it.boldness } / n.toFloat()
        val l = entries.sumOf { it.lengthOfStory } / n.toFloat()
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            RadarChart(listOf("Visc" to v, "Bold" to b, "Story" to l), Modifier.size(140.dp))
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Muted("Average of $n tasting${if (n == 1) "" else "s"}")
                val top = entries.groupingBy { it.category }.eachCount().maxByOrNull { it.value }
                if (top != null) {
                    Text("Most tasted: ${top.key.display} (${top.value})", fontSize = 14.sp)
                }
            }
        }
        val byGrade = entries.groupingBy { it.grade }.eachCount()
        val most = byGrade.values.maxOrNull() ?: 1
        for (grade in TasteGrade.entries) {
            val count = byGrade[grade] ?: 0
            Row(
                Modifier.fillMaxWidth().clearAndSetSemantics { contentDescription = "Grade ${grade.display}: $count of $n" },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(grade.display, Modifier.width(24.dp), fontSize = 14.sp)
                Box(Modifier.weight(1f)) {
                    if (count > 0) {
                        Box(
                            Modifier.fillMaxWidth(count / most.toFloat()).height(10.dp)
                                .background(MaterialTheme.colorScheme.primary, MaterialTheme.shapes.small),
                        )
                    }
                }
                Text("$count", Modifier.width(32.dp), fontSize = 14.sp)
            }
        }
    }
}

/** The consistency score from the last five drills, and the way to the drill. */
@Composable
internal fun CalibrationSection(drillScores: List<Int>, onDrill: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        SectionLabel("Consistency score")
        val mean = CalibrationMath.calibrationMean(drillScores)
        if (mean == null) {
            val left = 5 - drillScores.size
            Muted("Run $left more consistency drill${if (left == 1) "" else "s"} to see your score.")
        } else {
            Text("${mean.roundToInt()}", fontSize = 32.sp)
            Muted(
                if (CalibrationMath.isCalibrated(drillScores)) "Mean of your last five drills. Calibrated: it rides along on your palate card."
                else "Mean of your last five drills. 90 or better counts as calibrated.",
            )
        }
        OutlinedButton(onDrill, Modifier.fillMaxWidth()) {
            Text("Run a consistency drill", color = MaterialTheme.colorScheme.primary)
        }
    }
}

/** Then vs now: the early and recent halves of the tastings, their axis drift and tag shifts. */
@Composable
internal fun EvolutionSection(evolution: PalateEvolution.Evolution?, entryCount: Int) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        SectionLabel("Palate Evolution")
        if (evolution == null) {
            Muted(
                "Unlocks after ${PalateEvolution.MIN_ENTRIES} tastings spread over six months " +
                    "($entryCount so far).",
            )
            return@Column
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            RadarChart(
                listOf(
                    "Visc" to evolution.recent.v.toFloat(),
                    "Bold" to evolution.recent.b.toFloat(),
                    "Story" to evolution.recent.l.toFloat(),
                ),
                Modifier.size(140.dp),
                listOf(evolution.early.v.toFloat(), evolution.early.b.toFloat(), evolution.early.l.toFloat()),
                primarySeriesName = "Now",
                secondarySeriesName = "Then",
            )
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Muted("Then: ${evolution.earlyCount} tastings · Now: ${evolution.recentCount}")
                for ((axis, change) in listOf(
                    "Viscosity" to evolution.drift.v,
                    "Boldness" to evolution.drift.b,
                    "Length of Story" to evolution.drift.l,
                )) {
                    Text(Spoken.drift(axis, change), fontSize = 14.sp)
                }
            }
        }
        for (shift in evolution.tagShifts) {
            val points = (shift.delta * 100).roundToInt()
            LabeledValue(FlavorTaxonomy.label(shift.tag), (if (points > 0) "+" else "") + "$points%")
        }
    }
}

/** How far the label sways the grade: known sips against blind sips of the same bottle. */
@Composable
internal fun LabelBiasSection(entries: List<TastingEntry>) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        SectionLabel("Label Bias")
        when (val result = LabelBias.compute(entries)) {
            is LabelBias.Result.Locked -> Muted(
                "Shows after ${result.need} blind tastings of bottles you also rated with the label showing " +
                    "(${result.have} so far).",
            )
            is LabelBias.Result.Value -> {
                Text((if (result.lbi > 0) "+" else "") + Spoken.number(result.lbi), fontSize = 32.sp)
                Muted(
                    when {
                        result.labelProof -> "Label-proof: the name on the bottle barely moves your grade."
                        result.lbi > 0 -> "You grade higher when you can see the label."
                        else -> "You grade lower when you can see the label."
                    } + " From ${result.pairs} blind/sighted pairs.",
                )
            }
        }
    }
}

/** Any two tastings side by side: both on one radar, then their figures row by row. */
@Composable
internal fun CompareSection(
    entries: List<TastingEntry>,
    first: TastingEntry?,
    second: TastingEntry?,
    onFirst: (String) -> Unit,
    onSecond: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionLabel("Compare")
        EntryPicker("Pick first tasting", entries, first, onFirst)
        EntryPicker("Pick second tasting", entries, second, onSecond)
        if (first == null || second == null) {
            Muted("Pick two tastings to see them side by side.")
            return@Column
        }
        RadarChart(
            listOf(
                "Visc" to first.viscosity.toFloat(),
                "Bold" to first.boldness.toFloat(),
                "Story" to first.lengthOfStory.toFloat(),
            ),
            Modifier.size(180.dp).align(Alignment.CenterHorizontally),
            listOf(second.viscosity.toFloat(), second.boldness.toFloat(), second.lengthOfStory.toFloat()),
            primarySeriesName = first.title,
            secondarySeriesName = second.title,
        )
        for ((label, pair) in listOf(
            "Grade" to (first.gradeDisplay to second.gradeDisplay),
            "Viscosity" to ("${first.viscosity}" to "${second.viscosity}"),
            "Boldness" to ("${first.boldness}" to "${second.boldness}"),
            "Length of Story" to ("${first.lengthOfStory}" to "${second.lengthOfStory}"),
            "Category" to (first.category.display to second.category.display),
        )) {
            Row(Modifier.fillMaxWidth()) {
                Text(label, Modifier.weight(1f), fontSize = 14.sp)
                Text(pair.first, Modifier.weight(1f), fontSize = 14.sp)
                Text(pair.second, Modifier.weight(1f), fontSize = 14.sp)
            }
        }
    }
}

/** A button naming the picked tasting (or [label]) that drops down the list of tastings. */
@Composable
internal fun EntryPicker(label: String, entries: List<TastingEntry>, selected: TastingEntry?, onPick: (String) -> Unit) {
    val open = remember { mutableStateOf(false) }
    Box {
        OutlinedButton({ setPickerOpen(open, true) }, Modifier.fillMaxWidth()) {
            Text(selected?.title ?: label)
        }
        DropdownMenu(open.value, { setPickerOpen(open, false) }, content = { EntryPickerContent(entries, onPick, open)(this) })
    }
}
