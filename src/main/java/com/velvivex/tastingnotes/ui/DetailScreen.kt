package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.BottleLife
import com.velvivex.tastingnotes.data.BottleMeta
import com.velvivex.tastingnotes.data.BottleMetaDao
import com.velvivex.tastingnotes.data.DeepLink
import com.velvivex.tastingnotes.data.FlavorTaxonomy
import com.velvivex.tastingnotes.data.HelpScreen
import com.velvivex.tastingnotes.data.PhotoStore
import com.velvivex.tastingnotes.data.TastingCode
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.data.moneyEntryText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/** One tasting: its fields and scores, edit, delete, share, and its bottle (re-taste, opened, finished, note). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailScreen(dao: TastingDao, bottleMetaDao: BottleMetaDao, nav: NavController, id: String) {
    val entryState = dao.observeById(id).collectAsState(initial = null)
    val all by dao.observeAll().collectAsState(initial = emptyList())
    val loaded = remember { mutableStateOf(false) }
    val entry = entryState.value
    // Once shown, a tasting that goes away (deleted) leaves the screen.
    LaunchedEffect(entry) {
        if (entry != null) loaded.value = true else if (loaded.value) nav.popOnce()
    }
    if (entry == null) return

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val cardLayer = rememberGraphicsLayer()
    val tagLayer = rememberGraphicsLayer()
    val shareMenu = remember { mutableStateOf(false) }
    val showDelete = remember { mutableStateOf(false) }
    val showHelp = remember { mutableStateOf(false) }
    val qr = remember(entry) { qrBitmap(DeepLink.webLink(TastingCode.from(entry, null).link), 480) }
    val dateFormat = remember { SimpleDateFormat("MMM d, yyyy", Locale.getDefault()) }

    Scaffold(
        modifier = Modifier.paneTitled(entry.title),
        topBar = {
            TopAppBar(
                title = { DetailScreenTopBarTitle(entry)() },
                navigationIcon = { DetailScreenBackButton(nav)() },
                actions = {
                    IconButton(onClick = { nav.navigate("capture?id=" + entry.id) }) {
                        Icon(Icons.Filled.Edit, "Edit")
                    }
                    Box {
                        IconButton(onClick = { shareMenu.value = true }) { Icon(Icons.Filled.Share, "Share") }
                        DropdownMenu(
                            expanded = shareMenu.value,
                            onDismissRequest = { shareMenu.value = false },
                            content = { DetailScreenShareMenuItems(scope, context, cardLayer, tagLayer, entry, shareMenu)(this) },
                        )
                    }
                    IconButton(onClick = { showDelete.value = true }) { Icon(Icons.Filled.Delete, "Delete") }
                    IconButton(onClick = { showHelp.value = true }) { Icon(Icons.AutoMirrored.Outlined.HelpOutline, "Help") }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The share card and shelf tag, drawn off screen into the layers the share menu captures.
            Box(Modifier.hiddenFromScreenReader().offset(x = 6000.dp).wrapContentSize(Alignment.TopStart, unbounded = true)) {
                Column {
                    Box(Modifier.drawWithContent { cardLayer.record { this@drawWithContent.drawContent() } }) { TastingCard(entry) }
                    Box(Modifier.drawWithContent { tagLayer.record { this@drawWithContent.drawContent() } }) { ShelfTagCard(entry, qr) }
                }
            }
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                if (entry.photoFileName.isNotBlank()) {
                    LocalPhoto(entry.photoFileName, "Tasting photo", Modifier.fillMaxWidth().height(220.dp))
                }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    GradeBadge(entry.gradeDisplay, 56.dp)
                    Column {
                        Text(entry.title, fontSize = 22.sp, fontFamily = monoOrSerif)
                        Text(
                            entry.category.display + "  ·  " + dateFormat.format(Date(entry.tastingDate)),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp,
                        )
                    }
                }
                MiniScores(entry.viscosity, entry.boldness, entry.lengthOfStory)
                DetailField("Event", entry.event)
                DetailField("Region / Type", entry.regionType)
                DetailField("Age / Bottle Year", entry.ageBottleYear)
                DetailField("Barcode", entry.barcode)
                DetailField("Bottling Notes", entry.bottlingNotes)
                DetailField("Nose", entry.nose)
                DetailField("Flavor", entry.flavor)
                DetailField("Finish", entry.finish)
                DetailField("Flavor Tags", FlavorTaxonomy.labels(entry.flavorTagIds).joinToString(", "))
                DetailField("Extraneous Notes", entry.extraneousNotes)
                DetailField("Poured from", if (entry.myBottle) "My bottle" else "Elsewhere")
                DetailField("Bottle fill", entry.fillPercent?.let { "$it% · " + bottleFillWord(it) } ?: "")
                DetailField("Price paid", entry.pricePaid.moneyEntryText())
                DetailField("Market value", entry.marketValue.moneyEntryText())
                ThisBottle(entry, all, bottleMetaDao, nav, dateFormat)
            }
        }
    }

    if (showDelete.value) {
        ConfirmDialog(
            "Delete this tasting?",
            "\u201c" + entry.title + "\u201d will be removed from your Library. This can't be undone.",
            "Delete",
            {
                showDelete.value = false
                scope.launch {
                    dao.delete(entry)
                    PhotoStore.delete(context, entry.photoFileName)
                }
            },
            { showDelete.value = false },
        )
    }
    if (showHelp.value) {
        ModalBottomSheet(onDismissRequest = { showHelp.value = false }) { HelpSheet(HelpScreen.DETAIL) }
    }
}

@Composable
private fun DetailField(label: String, text: String) {
    if (text.isBlank()) return
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        FieldName(label)
        Text(text)
    }
}

// The bottle this tasting was poured from: log another tasting, its other tastings, and for your own
// bottle the opened date, finished, a bottle note and the bottle-life chart.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ThisBottle(
    entry: TastingEntry,
    all: List<TastingEntry>,
    bottleMetaDao: BottleMetaDao,
    nav: NavController,
    dateFormat: SimpleDateFormat,
) {
    val key = entry.bottleKey
    SectionLabel("This Bottle")
    OutlinedButton(onClick = { nav.navigate("capture?retasteId=" + entry.id) }) {
        Text("Log another tasting", color = MaterialTheme.colorScheme.primary)
    }
    if (key == null) return
    val sameBottle = all.filter { it.bottleKey == key }.sortedBy { it.tastingDate }
    val others = sameBottle.filter { it.id != entry.id }
    if (others.isNotEmpty()) {
        FieldName("Other tastings of this bottle")
        for (other in others) {
            Text(
                dateFormat.format(Date(other.tastingDate)) + "  ·  " + other.gradeDisplay,
                Modifier.fillMaxWidth().clickable(onClickLabel = "open tasting") { nav.navigate("detail/" + other.id) }
                    .padding(vertical = 4.dp),
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
    if (!entry.myBottle) return
    val meta = bottleMetaDao.observeByKey(key).collectAsState(initial = null).value ?: BottleMeta(key)
    val scope = rememberCoroutineScope()
    val showOpenPicker = remember { mutableStateOf(false) }
    val editNote = remember { mutableStateOf<String?>(null) }
    val save: (BottleMeta) -> Unit = { m -> scope.launch { bottleMetaDao.upsert(m) } }

    val opened = meta.openedAt
    val finished = meta.finishedAt
    Text(
        when {
            finished != null -> "Finished " + dateFormat.format(Date(finished))
            opened != null -> "Opened " + dateFormat.format(Date(opened)) + " · " +
                BottleLife.durationLabel(BottleLife.openDays(opened, System.currentTimeMillis()), finished != null)
            else -> "Not opened yet"
        },
    )
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { showOpenPicker.value = true }) { Text(if (opened == null) "Set opened date" else "Change opened date") }
        if (finished == null) {
            TextButton(onClick = { save(meta.copy(finishedAt = System.currentTimeMillis())) }) { Text("Mark finished") }
        } else {
            TextButton(onClick = { save(meta.copy(finishedAt = null)) }) { Text("Reopen") }
        }
    }
    DetailField("Bottle note", meta.note)
    TextButton(onClick = { editNote.value = meta.note }) { Text("Bottle note") }
    if (sameBottle.size >= 2) {
        BottleLifeChart(BottleLife.points(sameBottle), Modifier.fillMaxWidth().height(180.dp), "Bottle life: your grades over time")
    }

    if (showOpenPicker.value) {
        val state = rememberDatePickerState(initialSelectedDateMillis = storedToPickerMillis(opened ?: System.currentTimeMillis()))
        DatePickerDialog(
            onDismissRequest = { showOpenPicker.value = false },
            confirmButton = {
                TextButton(onClick = {
                    state.selectedDateMillis?.let { save(meta.copy(openedAt = pickerMillisToStored(it))) }
                    showOpenPicker.value = false
                }) { Text("OK") }
            },
            dismissButton = { DetailScreenOpenDateCancelButton(showOpenPicker)() },
        ) {
            DatePicker(state = state, showModeToggle = false)
        }
    }
    val note = editNote.value
    if (note != null) {
        AlertDialog(
            onDismissRequest = { editNote.value = null },
            title = { Text("Bottle note") },
            text = { OutlinedTextField(note, { editNote.value = it }, Modifier.fillMaxWidth()) },
            confirmButton = {
                TextButton(onClick = {
                    save(meta.copy(note = note.trim()))
                    editNote.value = null
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { editNote.value = null }) { Text("Cancel") } },
        )
    }
}
