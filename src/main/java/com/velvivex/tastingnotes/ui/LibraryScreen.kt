/*
 * Shows the tasting library as a searchable, filterable, sortable list, and can be limited to open
 * bottles. LibraryScreen collects tastings, flights and bottle metadata from Room-style DAOs as
 * Compose state. On every recomposition it runs them through one filter pipeline and hands the
 * result to a LazyColumn of VaultRow items, built by LibraryScreen* helper lambdas. Dialogs,
 * sheets and the shelf-tag capture hang off remembered state holders shared with those helpers.
 * Setting shelfTagEntries mounts ShelfTagsPdfCapture, which draws cards off screen into graphics
 * layers and hands bitmaps back; that callback clears the state and launches the PDF write.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.WineBar
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import android.graphics.Bitmap
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.BeverageCategory
import com.velvivex.tastingnotes.data.BottleNudges
import com.velvivex.tastingnotes.data.DeepLink
import com.velvivex.tastingnotes.data.DramPackCodec
import com.velvivex.tastingnotes.data.FlavorTaxonomy
import com.velvivex.tastingnotes.data.FlightStatus
import com.velvivex.tastingnotes.data.HelpScreen
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TastingCode
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val MAX_SHELF_TAGS = 40

/**
 * Filtering order is fixed: open-bottle restriction, free-text search, category, grade, poured
 * filter, then flavor tags (all must match), and finally the chosen sort. Filter and sort state
 * lives here and is passed to the filter sheet as mutable holders, so edits there reshape the list
 * on the next recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LibraryScreen(
    dao: TastingDao,
    nav: NavController,
    openBottlesOnly: Boolean = false,
) {
    // Until the DAO flow emits, entries is the empty initial list, so the empty-library view is
    // what renders first.
    val entries by dao.observeAll().collectAsState(initial = emptyList())
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Wrapped in remember so the database lookup runs once while the screen stays composed, not on
    // every recomposition.
    val flightDao = remember { AppDatabase.get(context).flightDao() }
    val flights by flightDao.observeAll().collectAsState(initial = emptyList())
    // Picks the newest OPEN flight by createdAt, or null when none is open; with open flights
    // created at 100 and 200, the one at 200 wins.
    val openFlight = flights.filter { it.status == FlightStatus.OPEN }.maxByOrNull { it.createdAt }
    val bottleMetaDao = remember { AppDatabase.get(context).bottleMetaDao() }
    val bottleMetas by bottleMetaDao.observeAll().collectAsState(initial = emptyList())
    // Keyed only on entries and bottleMetas, so the timestamp is taken when either changes; time
    // passing alone does not refresh which bottles read as oxidizing.
    val oxidizingIds = remember(entries, bottleMetas) {
        BottleNudges.oxidizingIds(entries, bottleMetas, System.currentTimeMillis())
    }
    val showNudgeInfo = remember { mutableStateOf(false) }
    val pendingDelete = remember { mutableStateOf<TastingEntry?>(null) }
    var search by remember { mutableStateOf("") }
    val sort = remember { mutableStateOf(VaultSort.RECENT) }
    val categoryFilter = remember { mutableStateOf<BeverageCategory?>(null) }
    val gradeFilter = remember { mutableStateOf<TasteGrade?>(null) }
    val flavorFilter = remember { mutableStateOf(emptySet<String>()) }
    // Only this filter uses rememberSaveable, so it survives configuration changes while the other
    // filters and the sort reset to defaults.
    val poured = rememberSaveable { mutableStateOf(PouredFilter.ALL) }
    var showFilters by remember { mutableStateOf(false) }
    var showGuide by remember { mutableStateOf(false) }
    val filterSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val guideSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Everything but the search text counts toward the filter badge.
    val hasActiveFilters = categoryFilter.value != null || gradeFilter.value != null ||
        flavorFilter.value.isNotEmpty() || poured.value != PouredFilter.ALL ||
        sort.value != VaultSort.RECENT
    // Read once with no remember keys, so a name changed elsewhere is not picked up while this
    // screen stays composed.
    val displayName = remember { AppPrefs(context).displayName }
    // A non-null list mounts ShelfTagsPdfCapture at the bottom of this screen; its capture
    // callback sets it back to null.
    val shelfTagEntries = remember { mutableStateOf<List<TastingEntry>?>(null) }
    val announce = rememberAnnouncer()

    // The derived list is rebuilt from the raw entries on every recomposition; nothing here is
    // cached.
    var base = entries
    if (openBottlesOnly) base = BottleNudges.openBottleEntries(base, bottleMetas)
    // Matching trims the query and ignores case, so " peat " matches a nose note reading "Peated".
    // A blank query skips the search step entirely.
    if (search.isNotBlank()) {
        base = base.filter { e ->
            listOf(
                e.makerBottler, e.event, e.regionType, e.ageBottleYear,
                e.category.display, e.bottlingNotes, e.nose, e.flavor, e.finish,
                e.extraneousNotes, e.barcode,
                // Flavor tags count in search by their readable labels.
                FlavorTaxonomy.labels(e.flavorTagIds).joinToString(" "),
            ).any { it.contains(search.trim(), ignoreCase = true) }
        }
    }
    val category = categoryFilter.value
    if (category != null) base = base.filter { it.category == category }
    val grade = gradeFilter.value
    if (grade != null) base = base.filter { it.grade == grade }
    var filtered = applyPouredFilter(base, poured.value)
    if (flavorFilter.value.isNotEmpty()) {
        // An entry must carry every selected tag: with {a, b} selected, an entry tagged [a, c] is
        // dropped.
        filtered = filtered.filter { it.flavorTagIds.toSet().containsAll(flavorFilter.value) }
    }
    val vaultEntries = applyVaultSort(filtered, sort.value)

    Box(modifier = Modifier.fillMaxSize().paneTitled(if (openBottlesOnly) "Open Bottles" else "The Library")) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = { showGuide = true }) {
                    Icon(Icons.Outlined.Info, contentDescription = "Library help")
                }
                Spacer(Modifier.weight(1f))
                // The menu only appears when there is something to share. Its expanded flag is
                // remembered inside this branch, so it resets whenever the list empties and later
                // returns.
                if (vaultEntries.isNotEmpty()) {
                    val menuExpanded = remember { mutableStateOf(false) }
                    Box {
                        IconButton(onClick = { menuExpanded.value = true }) {
                            Icon(Icons.Filled.MoreVert, contentDescription = "More options")
                        }
                        DropdownMenu(
                            expanded = menuExpanded.value,
                            onDismissRequest = { menuExpanded.value = false },
                            content = { LibraryScreenShareMenuItems(
                                vaultEntries,
                                context,
                                menuExpanded,
                                shelfTagEntries,
                                displayName,
                            )(this) },
                        )
                    }
                }
                IconButton(onClick = { showFilters = true }) {
                    BadgedBox(
                        badge = { LibraryScreenFilterBadge(hasActiveFilters)(this) },
                        content = { LibraryScreenFilterIcon(hasActiveFilters)(this) },
                    )
                }
                FilledIconButton(
                    onClick = { nav.navigate("capture") },
                    colors = IconButtonDefaults.filledIconButtonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                    ),
                ) {
                    Icon(Icons.Filled.Add, contentDescription = "Log a tasting")
                }
            }
            Text(
                if (openBottlesOnly) "Open Bottles" else "The Library",
                modifier = Modifier.asHeading(),
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
            )
            // The poured count uses the unfiltered entries, so search and filters never change the
            // banner's number.
            if (openFlight != null) {
                val pouredCount = entries.count { it.flightId == openFlight.id }
                val database = remember { AppDatabase.get(context) }
                OpenFlightBanner(
                    openFlight,
                    pouredCount,
                    database,
                    { nav.navigate("blind?flightId=" + openFlight.id) },
                    Modifier.padding(top = 10.dp),
                )
            }
            // The empty check uses the raw entries, not the filtered list, so an over-filtered
            // library still shows the search field and a no-match message.
            if (entries.isEmpty()) {
                EmptyLibrary(onAdd = { nav.navigate("capture") })
            } else {
                OutlinedTextField(
                    value = search,
                    onValueChange = { search = it },
                    modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                    placeholder = { Text("Search vault") },
                    leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    singleLine = true,
                )
                // The open-bottle explanation only shows with no search and no active filters.
                // Because a non-default sort counts as a filter, changing only the sort here shows
                // the generic no-match text.
                if (vaultEntries.isEmpty()) {
                    Text(
                        if (openBottlesOnly && search.isBlank() && !hasActiveFilters)
                            "No open bottles right now. A bottle appears here once you set its opened date, and leaves when you mark it finished."
                        else "No matches. Try changing your search or filters.",
                        modifier = Modifier.padding(top = 24.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 12.dp, bottom = 24.dp),
                ) {
                    // Keying rows by entry id keeps each row's remembered state with its entry
                    // when sorting or filtering reorders the list.
                    items(
                        count = vaultEntries.size,
                        key = LibraryScreenItemKey(
                            { entry: TastingEntry -> entry.id },
                            vaultEntries,
                        ),
                        contentType = LibraryScreenItemContentType(
                            LibraryScreenNoContentType,
                            vaultEntries,
                        ),
                        itemContent = { LibraryScreenItemContent(
                            vaultEntries,
                            scope,
                            dao,
                            announce,
                            pendingDelete,
                            oxidizingIds,
                            nav,
                            showNudgeInfo,
                        )(this, it) },
                    )
                }
            }
            if (showGuide) {
                ModalBottomSheet(
                    onDismissRequest = { showGuide = false },
                    sheetState = guideSheetState,
                ) {
                    HelpSheet(HelpScreen.VAULT)
                }
            }
            // The entry is copied to a local so the confirm action still deletes it after
            // pendingDelete has been cleared.
            val toDelete = pendingDelete.value
            if (toDelete != null) {
                ConfirmDialog(
                    "Delete this tasting?",
                    "\u201c" + toDelete.title + "\u201d will be removed from your Library. This can't be undone.",
                    "Delete",
                    {
                        // Clearing first closes the dialog at once, while the delete runs in the
                        // screen's coroutine scope.
                        pendingDelete.value = null
                        scope.launch(block = LibraryScreenDeleteTasting(dao, toDelete, context))
                    },
                    { pendingDelete.value = null },
                )
            }
            // Rows open this dialog by setting showNudgeInfo through the item content helper.
            if (showNudgeInfo.value) {
                AlertDialog(
                    onDismissRequest = { showNudgeInfo.value = false },
                    confirmButton = { LibraryScreenOxidizingInfoOkButton(showNudgeInfo)() },
                    title = { Text("Why a bottle reads “Oxidizing”") },
                    text = {
                        Text(
                            "Two signals drive this, both computed on your phone:\n\n" +
                                "• TIME — a gentle guide (“likely showing age on the pour”). The real rate " +
                                "varies with bottle ullage (headspace), closure permeability, and storage, " +
                                "so we frame it as a nudge, never a determination.\n\n" +
                                "• COUNT — you set how many days a bottle in your ORDINARY spots typically " +
                                "lasts (a sensible per-category default; the home safe is exempt and never " +
                                "counts toward this). Log several dated pours and the app learns your own " +
                                "baseline, tightening the estimate. It’s held back until your 3rd pour, so " +
                                "it never judges a young bottle that was only open a day or two.\n\n" +
                                "Nudges only; they never change any grading value.",
                        )
                    },
                )
            }
            // The sheet gets the same state holders the pipeline above reads, so there is no apply
            // step: each change filters the list right away.
            if (showFilters) {
                ModalBottomSheet(
                    onDismissRequest = { showFilters = false },
                    sheetState = filterSheetState,
                    content = { LibraryScreenFilterSheetContent(poured, sort, categoryFilter, gradeFilter, flavorFilter)(this) },
                )
            }
        }
        // This sits in the outer Box rather than the Column, so the off-screen capture does not
        // affect the list's layout.
        val tagEntries = shelfTagEntries.value
        if (tagEntries != null) {
            // Clearing the state first removes the capture composable before the PDF is written
            // from the already captured bitmaps.
            ShelfTagsPdfCapture(tagEntries, onCaptured = { bitmaps ->
                shelfTagEntries.value = null
                scope.launch(block = LibraryScreenWriteShelfTagsPdf(context, bitmaps))
            })
        }
    }
}

/**
 * Re-reads the row by id and toggles the stored flag, not the possibly stale copy passed in. If
 * the row no longer exists, the coroutine returns without writing or announcing. The announcement
 * reports the new value, for screen-reader feedback.
 */
internal fun flipBottle(scope: CoroutineScope, dao: TastingDao, announce: (String) -> Unit, entry: TastingEntry) {
    scope.launch {
        val current = dao.byId(entry.id) ?: return@launch
        val myBottle = !current.myBottle
        dao.upsert(current.copy(myBottle = myBottle))
        announce(if (myBottle) "Marked as My bottle" else "Marked as Elsewhere")
    }
}

/**
 * Centered placeholder for a library with no tastings at all, offering the same capture route as
 * the header's add button.
 */
@Composable
private fun EmptyLibrary(onAdd: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            Icons.Outlined.WineBar,
            contentDescription = null,
            modifier = Modifier.size(44.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.height(12.dp))
        Text("No tastings yet.", fontSize = 18.sp, fontFamily = monoOrSerif)
        Text(
            "Tap ＋ to log your first dram.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
        )
        Spacer(Modifier.height(18.dp))
        Button(
            onClick = onAdd,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            ),
        ) { Text("Log a tasting") }
    }
}

/**
 * Fills its parent with the primary color and shows an icon plus label for the current flag: Home
 * with "My bottle" when true, Place with "Elsewhere" otherwise. The icon has no description
 * because the label already says it.
 */
@Composable
internal fun MyBottleSwipeAction(isMyBottle: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            if (isMyBottle) Icons.Filled.Home else Icons.Filled.Place,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimary,
        )
        Text(
            if (isMyBottle) "My bottle" else "Elsewhere",
            color = MaterialTheme.colorScheme.onPrimary,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Small pill shown beside a row title. The whole box is one button whose spoken label includes the
 * tasting title, so screen-reader users can tell one row's chip from another's.
 */
@Composable
private fun OxidizingChip(title: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clickable(onClickLabel = "show details", role = Role.Button, onClick = onClick)
            .spokenAs("Oxidizing, $title"),
        contentAlignment = Alignment.Center,
    ) {
        Surface(shape = CircleShape, color = MaterialTheme.colorScheme.primary) {
            Text(
                "Oxidizing",
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                fontSize = 11.sp,
            )
        }
    }
}

// Draws each shelf tag card off screen into its own graphics layer so the cards can be captured.
@Composable
private fun ShelfTagsPdfCapture(entries: List<TastingEntry>, onCaptured: (List<Bitmap>) -> Unit) {
    // One graphics layer per entry. key(index) ties each remembered layer to its position, so
    // layers keep a stable identity as they are created in the loop.
    val layers = List(entries.size) { index -> key(index) { rememberGraphicsLayer() } }
    // QR images for each entry's web link are built once per entries list, at size 480, not on
    // every recomposition.
    val qrCodes = remember(entries) {
        entries.map { qrBitmap(DeepLink.webLink(TastingCode.from(it, null).link), 480) }
    }
    // Pushed 6000.dp to the right and laid out unbounded, so each card measures at its natural
    // size without the screen constraining it. It is also hidden from accessibility so screen
    // readers skip these copies.
    Box(
        modifier = Modifier
            .hiddenFromScreenReader()
            .offset(x = 6000.dp)
            .wrapContentSize(Alignment.TopStart, unbounded = true),
    ) {
        Column {
            entries.forEachIndexed { index, entry ->
                Box(
                    modifier = Modifier.drawWithContent {
                        // The card's drawing is recorded into its layer instead of being drawn
                        // normally. The layers are what the capture effect turns into bitmaps.
                        layers[index].record { this@drawWithContent.drawContent() }
                    },
                ) {
                    ShelfTagCard(entry, qrCodes[index])
                }
            }
        }
    }
    // Keyed on entries, so a new shelf-tag request restarts capture with the new layers.
    LaunchedEffect(entries, block = LibraryScreenCaptureShelfTagBitmaps(onCaptured, layers))
}

/**
 * One library row: grade badge, title with optional oxidizing chip, subtitle line and mini scores.
 * Tapping opens the tasting. Custom accessibility actions give screen-reader users delete and the
 * bottle flip without any gesture; each returns true to report the action as handled. The flip
 * action's label names the state the entry will move to.
 */
@Composable
internal fun VaultRow(
    entry: TastingEntry,
    isOxidizing: Boolean,
    onOxidizingClick: () -> Unit,
    onDelete: () -> Unit,
    onFlipBottle: () -> Unit,
    onOpen: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .clickable(onClickLabel = "open tasting", role = Role.Button, onClick = onOpen)
            .semantics {
                customActions = listOf(
                    CustomAccessibilityAction("Delete") { onDelete(); true },
                    CustomAccessibilityAction(if (entry.myBottle) "Mark as Elsewhere" else "Mark as My bottle") {
                        onFlipBottle()
                        true
                    },
                )
            }
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GradeBadge(entry.gradeDisplay, 44.dp)
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    entry.title,
                    modifier = Modifier.weight(1f, fill = false),
                    fontSize = 17.sp,
                    fontFamily = monoOrSerif,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (isOxidizing) OxidizingChip(entry.title, onOxidizingClick)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (entry.myBottle) {
                    Icon(
                        Icons.Filled.Home,
                        "My bottle",
                        modifier = Modifier.size(with(LocalDensity.current) { 14.sp.toDp() }),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Spacer(Modifier.width(4.dp))
                }
                // The subtitle is split so the category and event part can ellipsize while the
                // date part, with no soft wrap, always stays whole.
                val subtitleParts = subtitleParts(entry)
                // The two parts are read out as one subtitle.
                Row(modifier = Modifier.clearAndSetSemantics { text = AnnotatedString(subtitle(entry)) }) {
                    Text(
                        subtitleParts.first,
                        modifier = Modifier.weight(1f, fill = false),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        subtitleParts.second,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
            }
        }
        // The three scores appear as a compact summary at the row's trailing edge.
        MiniScores(entry.viscosity, entry.boldness, entry.lengthOfStory)
    }
}

/**
 * Does nothing for an empty list. A blank sender name is passed as null. The message count is
 * capped at 50: for 73 entries, a toast explains the limit and the text reads "A 3DC dram pack: 50
 * drams", while a single entry reads "1 dram". The link comes from DramPackCodec and goes out as
 * plain text through the system share chooser.
 */
internal fun shareDramPack(context: Context, entries: List<TastingEntry>, senderName: String) {
    if (entries.isEmpty()) return
    val pack = DramPackCodec.from(entries, null, if (senderName.isBlank()) null else senderName)
    val count = minOf(entries.size, 50)
    val noun = if (count == 1) "dram" else "drams"
    if (entries.size > 50) {
        Toast.makeText(
            context,
            "A dram pack holds up to 50 drams, so this one carries the first 50 of ${entries.size}.",
            Toast.LENGTH_LONG,
        ).show()
    }
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, "A 3DC dram pack: $count $noun\n" + DeepLink.webLink(pack.link))
    context.startActivity(Intent.createChooser(intent, "Share dram pack"))
}

/**
 * Joins both subtitle parts into the single string a screen reader hears for the row.
 */
private fun subtitle(e: TastingEntry): String {
    val parts = subtitleParts(e)
    return "${parts.first}${parts.second}"
}

private fun subtitleParts(e: TastingEntry): Pair<String, String> {
    // A new formatter is built on each call, using the device's default locale. tastingDate is
    // read as epoch milliseconds through Date(long).
    val fmt = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    // An event of only whitespace counts as absent: category "Rum" with event "Club night" gives
    // "Rum  ·  Club night", while a blank event gives just "Rum".
    val head = if (!e.event.isBlank()) e.category.display + "  ·  " + e.event else e.category.display
    val dateStr = "  ·  " + fmt.format(Date(e.tastingDate))
    return Pair(head, dateStr)
}
