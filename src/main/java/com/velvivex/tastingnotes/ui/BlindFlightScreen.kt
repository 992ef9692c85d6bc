package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.BeverageCategory
import com.velvivex.tastingnotes.data.FlavorTaxonomy
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.FlightDao
import com.velvivex.tastingnotes.data.FlightMode
import com.velvivex.tastingnotes.data.HelpScreen
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.launch

/**
 * A blind flight: set it up (name, category, number of pours, solo or with guests), then rate each
 * pour blind. After the last pour a solo flight goes on to the reveal, a group flight to the session.
 * With [flightId] an open flight is resumed at its next pour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BlindFlightScreen(dao: TastingDao, flightDao: FlightDao, nav: NavController, flightId: String? = null) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val activeFlightId = rememberSaveable { mutableStateOf<String?>(null) }
    val flight = remember { mutableStateOf<Flight?>(null) }
    val loadFailed = remember { mutableStateOf(false) }
    val showHelp = remember { mutableStateOf(false) }
    val showCancel = remember { mutableStateOf(false) }

    // Setup.
    val flightName = rememberSaveable { mutableStateOf("") }
    val category = remember { mutableStateOf(BeverageCategory.WHISKY_BOURBON) }
    val categoryMenu = remember { mutableStateOf(false) }
    val pourCount = rememberSaveable { mutableIntStateOf(2) }
    val isGroup = rememberSaveable { mutableStateOf(false) }
    val guestNames = remember { mutableStateOf(listOf("")) }

    // The pour being rated.
    val currentPour = rememberSaveable { mutableIntStateOf(1) }
    val viscosity = rememberSaveable { mutableIntStateOf(3) }
    val boldness = rememberSaveable { mutableIntStateOf(3) }
    val lengthOfStory = rememberSaveable { mutableIntStateOf(3) }
    val fillPercent = rememberSaveable { mutableStateOf<Int?>(null) }
    val grade = remember { mutableStateOf(TasteGrade.B) }
    val modifierValue = remember { mutableStateOf(TasteModifier.NONE) }
    val nose = rememberSaveable { mutableStateOf("") }
    val flavor = rememberSaveable { mutableStateOf("") }
    val finish = rememberSaveable { mutableStateOf("") }
    val flavorTags = remember { mutableStateOf(emptySet<String>()) }
    val extraneousNotes = rememberSaveable { mutableStateOf("") }
    val savingPour = remember { mutableStateOf(false) }

    LaunchedEffect(activeFlightId.value ?: flightId) {
        BlindFlightScreenLoadFlight(
            flightId, flightDao, nav, activeFlightId, flight, loadFailed, currentPour, viscosity, boldness,
            lengthOfStory, fillPercent, grade, modifierValue, nose, flavor, finish, flavorTags, extraneousNotes,
        )(this)
    }

    val f = flight.value
    val screenTitle = if (f == null) "Blind Flight" else "Pour ${currentPour.intValue} of ${f.pourCount}"
    val requestCancel = { if (f == null) nav.popOnce() else showCancel.value = true }

    Scaffold(
        modifier = Modifier.paneTitled(screenTitle),
        topBar = {
            TopAppBar(
                title = { BlindFlightScreenTopBarTitle(screenTitle)() },
                navigationIcon = { BlindFlightScreenCancelButton(requestCancel)() },
                actions = { BlindFlightScreenHelpAction(showHelp)(this) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            if (loadFailed.value) {
                Text("This flight could not be found.")
            } else if (f == null && flightId == null) {
                OutlinedTextField(
                    flightName.value, { flightName.value = it }, Modifier.fillMaxWidth(),
                    label = { Text("Flight name") }, singleLine = true,
                )
                Box {
                    TextButton(onClick = { categoryMenu.value = true }, content = { BlindFlightScreenCategoryLabel(category)(this) })
                    DropdownMenu(
                        categoryMenu.value, { categoryMenu.value = false },
                        content = { BlindFlightScreenCategoryMenuItems(category, categoryMenu)(this) },
                    )
                }
                Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    Text("Pours", Modifier.weight(1f), fontSize = 16.sp)
                    TextButton(
                        onClick = { if (pourCount.intValue > 2) pourCount.intValue-- },
                        modifier = Modifier.semantics { contentDescription = "Fewer pours" },
                    ) { Text("–", Modifier.clearAndSetSemantics { }, fontSize = 22.sp) }
                    Text("${pourCount.intValue}", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    TextButton(
                        onClick = { if (pourCount.intValue < 8) pourCount.intValue++ },
                        modifier = Modifier.semantics { contentDescription = "More pours" },
                    ) { Text("+", Modifier.clearAndSetSemantics { }, fontSize = 22.sp) }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(!isGroup.value, { isGroup.value = false }, { Text("Solo") })
                    FilterChip(isGroup.value, { isGroup.value = true }, { Text("Group") })
                }
                if (isGroup.value) {
                    guestNames.value.forEachIndexed { index, name ->
                        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                            OutlinedTextField(
                                name,
                                { text -> guestNames.value = guestNames.value.toMutableList().also { it[index] = text } },
                                Modifier.weight(1f).semantics { contentDescription = "Guest ${index + 1} name" },
                                label = { Text("Guest ${index + 1}") }, singleLine = true,
                            )
                            TextButton(
                                onClick = { guestNames.value = guestNames.value.filterIndexed { i, _ -> i != index } },
                                modifier = Modifier.semantics { contentDescription = "Remove guest ${index + 1}" },
                            ) { Text("✕", Modifier.clearAndSetSemantics { }, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                        }
                    }
                    TextButton(onClick = { guestNames.value = guestNames.value + "" }) {
                        Text("+ Add guest", color = MaterialTheme.colorScheme.primary)
                    }
                }
                Button(
                    onClick = {
                        val newFlight = Flight(
                            name = flightName.value.trim().ifBlank { "Blind Flight" },
                            categoryRaw = category.value.display,
                            pourCount = pourCount.intValue,
                            modeRaw = if (isGroup.value) FlightMode.GROUP.raw else FlightMode.SOLO.raw,
                        )
                        val names = guestNames.value.map { it.trim() }.filter { it.isNotEmpty() }
                        scope.launch {
                            BlindFlightScreenSaveNewFlight(flightDao, newFlight, context, names, isGroup)(this)
                            currentPour.intValue = 1
                            resetPour(
                                viscosity, boldness, lengthOfStory,
                                fillPercent, grade, modifierValue, nose, flavor, finish, flavorTags, extraneousNotes,
                            )
                            activeFlightId.value = newFlight.id
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                ) { Text("Start Flight", fontWeight = FontWeight.Bold) }
            } else if (f != null) {
                val isLast = currentPour.intValue >= f.pourCount
                Text(
                    "Pour ${currentPour.intValue}", Modifier.asHeading(), color = MaterialTheme.colorScheme.primary,
                    fontSize = 22.sp, fontWeight = FontWeight.Medium, fontFamily = monoOrSerif,
                )
                Text("Rate it blind: no peeking at the bottle.", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                RatingSelector("Viscosity", "thick", viscosity.intValue, { viscosity.intValue = it })
                RatingSelector("Boldness", "intense", boldness.intValue, { boldness.intValue = it })
                RatingSelector("Length of Story", "lengthy", lengthOfStory.intValue, { lengthOfStory.intValue = it })
                Text("Personal Taste", Modifier.asHeading(), fontSize = 16.sp, fontFamily = monoOrSerif)
                GradeSelector(grade.value, { grade.value = it }, modifierValue.value, { modifierValue.value = it })
                NotebookField("Nose", nose.value, { nose.value = it })
                NotebookField("Flavor", flavor.value, { flavor.value = it })
                NotebookField("Finish", finish.value, { finish.value = it })
                FlavorTagPicker(flavorTags.value, fieldKey = currentPour.intValue, label = { SectionLabel("Flavor Tags") }, onChange = { flavorTags.value = it })
                BottleFillSlider(fillPercent.value) { fillPercent.value = it }
                NotebookField("Extraneous Notes", extraneousNotes.value, { extraneousNotes.value = it })
                Button(
                    onClick = {
                        savingPour.value = true
                        val entry = TastingEntry(
                            event = f.name,
                            categoryRaw = f.categoryRaw,
                            nose = nose.value.trim(),
                            flavor = flavor.value.trim(),
                            finish = finish.value.trim(),
                            viscosity = viscosity.intValue,
                            boldness = boldness.intValue,
                            lengthOfStory = lengthOfStory.intValue,
                            gradeRaw = grade.value.display,
                            modifierRaw = modifierValue.value.raw,
                            extraneousNotes = extraneousNotes.value.trim(),
                            flavorTags = FlavorTaxonomy.encode(flavorTags.value),
                            blind = true,
                            flightId = f.id,
                            pourLabel = currentPour.intValue.toString(),
                            fillPercent = fillPercent.value,
                        )
                        scope.launch(
                            block = BlindFlightScreenSavePour(
                                dao, entry, isLast, f, nav, currentPour, viscosity, boldness, lengthOfStory, fillPercent,
                                grade, modifierValue, nose, flavor, finish, flavorTags, extraneousNotes, savingPour,
                            ),
                        )
                    },
                    enabled = !savingPour.value,
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    content = { BlindFlightScreenSaveButtonLabel(isLast)(this) },
                )
            }
        }
    }

    if (showHelp.value) {
        ModalBottomSheet(onDismissRequest = { showHelp.value = false }) { HelpSheet(HelpScreen.BLIND_FLIGHT) }
    }
    if (showCancel.value && f != null) {
        AlertDialog(
            onDismissRequest = { showCancel.value = false },
            title = { Text("Cancel this flight?") },
            text = { Text("The flight, its guests and their ratings will be removed. Pours you already rated stay in your Library as ordinary tastings.") },
            confirmButton = {
                TextButton(onClick = {
                    showCancel.value = false
                    scope.launch {
                        discardFlight(AppDatabase.get(context), f)
                        nav.popOnce()
                    }
                }) { Text("Cancel flight") }
            },
            dismissButton = {
                TextButton(onClick = { showCancel.value = false }) { Text("Cancel", color = MaterialTheme.colorScheme.primary) }
            },
        )
    }
}

/** Puts the pour form back to its defaults for the next pour. */
internal fun resetPour(
    viscosity: MutableIntState,
    boldness: MutableIntState,
    lengthOfStory: MutableIntState,
    fillPercent: MutableState<Int?>,
    grade: MutableState<TasteGrade>,
    modifierValue: MutableState<TasteModifier>,
    nose: MutableState<String>,
    flavor: MutableState<String>,
    finish: MutableState<String>,
    flavorTags: MutableState<Set<String>>,
    extraneousNotes: MutableState<String>,
) {
    viscosity.intValue = 3
    boldness.intValue = 3
    lengthOfStory.intValue = 3
    fillPercent.value = null
    grade.value = TasteGrade.B
    modifierValue.value = TasteModifier.NONE
    nose.value = ""
    flavor.value = ""
    finish.value = ""
    flavorTags.value = emptySet()
    extraneousNotes.value = ""
}

/** Whether the flight being set up is a group flight. */
internal fun readIsGroup(isGroup: State<Boolean>): Boolean = isGroup.value
