/*
 * Builds the home screen: a top row of icon buttons, a brand header, a "New tasting" button,
 * optional sample-data and open-flight banners, and a column of shortcut cards. The card order
 * starts from a saved "|"-separated preference, which resolveHomeOrder expands into a full id
 * list. HomeScreen holds that list in a state object and hands the object, with prefs, to the
 * customize sheet's content. CustomizeHomeSheet edits its own working copy of the ids, and its
 * rows share one set of drag-state holders; move performs a single reorder step, reports the new
 * list and announces the new position. Card subtitles are rebuilt on every composition from the
 * observed tastings.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.outlined.MenuBook
import androidx.compose.material.icons.outlined.FitnessCenter
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Insights
import androidx.compose.material.icons.outlined.School
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.FlightStatus
import com.velvivex.tastingnotes.data.HomeCards
import com.velvivex.tastingnotes.data.TastingDao
import kotlinx.coroutines.launch

/** Default order of the home shortcut cards; also the set of card ids that are known. */
private val HOME_CARD_DEFAULT_ORDER: List<String> =
    listOf("library", "insights", "blind", "shelf", "drill", "curricula", "exchange")

/** The user's saved home-shortcut order ("|"-separated ids) with the defaults filled in: stored
 *  ids that are still known, kept in the user's order, then any defaults missing from storage
 *  appended in default order. Unknown ids are dropped. */
private fun resolveHomeOrder(saved: String): List<String> {
    // Known ids as a set, so the filter below needs only one membership test per stored id.
    val known = HOME_CARD_DEFAULT_ORDER.toSet()
    // Empty pieces come from a blank preference or a stray separator. For example,
    // "insights|foo||library" keeps [insights, library], and a blank string keeps nothing.
    val ids = saved.split("|").filter { it.isNotEmpty() && it in known }
    // Continuing the example, blind, shelf, drill, curricula and exchange are appended in that
    // order after [insights, library]. A blank preference therefore yields exactly the default
    // order.
    return ids + HOME_CARD_DEFAULT_ORDER.filterNot(ids::contains)
}

/** The drag-to-reorder sheet. It edits a local working copy of [stored], reports every move
 *  through [onDone] and announces the new position ("Moved to position N of M"). */
@Composable
internal fun CustomizeHomeSheet(
    stored: List<String>,
    cards: Map<String, HomeCardSpec>,
    onDone: (List<String>) -> Unit,
) {
    // The copy is remembered without keys, so it is made once when the sheet first composes. Later
    // changes to stored do not reset it while the sheet stays on screen.
    val order = remember { mutableStateListOf<String>().apply { addAll(stored) } }
    val announce = rememberAnnouncer()
    // Drag state: the card being dragged, its raw offset and the steps moved so far.
    val draggingId = remember { mutableStateOf<String?>(null) }
    // These holders are passed to every row item, so all rows read and write the same drag state.
    val dragOffset = remember { mutableStateOf(0f) }
    val dragSteps = remember { mutableStateOf(0) }

    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            "Customize Home",
            modifier = Modifier.asHeading(),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = monoOrSerif,
        )
        Text(
            "Press and hold a card, then drag to reorder your shortcuts.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
        )
        // The 460dp cap bounds the list inside the sheet, so a longer list scrolls within that
        // height. The row count follows order.size, so each move recomposes the rows in their new
        // order.
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 460.dp)) {
            // One row per card id, keyed by the id.
            items(
                order.size,
                HomeScreenCardKey(
                    { _: Int, id: Any? -> id!! },
                    order,
                ),
                HomeScreenCardContentType(order),
            ) { index ->
                CustomizeHomeSheetItem(
                    order, cards, order, onDone, announce, draggingId, dragSteps, dragOffset,
                )(this, index)
            }
        }
    }
}

/** Moves card [id] by [delta] within [order], clamped to the ends, reports the new order and
 *  announces the new (1-based) position. Returns whether the order changed. */
internal fun move(
    order: SnapshotStateList<String>,
    id: String,
    onChanged: (List<String>) -> Unit,
    announce: (String) -> Unit,
    delta: Int,
): Boolean {
    // indexOf gives -1 when the id is not in the list. This is checked only after the target index
    // has been computed.
    val from = order.indexOf(id)
    // The target is clamped to the list ends. With [a, b, c], moving a by +5 gives to = 2, and
    // moving c by +1 gives to = 2, which equals from.
    val to = (from + delta).coerceIn(0, order.size - 1)
    // An unknown id, or a clamp that lands back on the same index, changes nothing. In that case
    // no callback runs and there is no announcement.
    if (from < 0 || to == from) return false
    // The card is removed before it is inserted, so to is read as an index into the final list.
    // For example, [a, b, c] becomes [b, c], then [b, c, a].
    order.removeAt(from)
    order.add(to, id)
    // toList hands the callback a separate copy, so later edits to the working list do not show
    // through it.
    onChanged(order.toList())
    // The position is reported 1-based. In the example above this reads "Moved to position 3 of
    // 3".
    announce("Moved to position ${to + 1} of ${order.size}")
    return true
}

/** A home shortcut: icon, title and subtitle on a rounded surface, with a trailing chevron. */
@Composable
private fun HomeLink(title: String, subtitle: String, icon: ImageVector, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().buttonRole().clickLabel("open"),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Row(
            Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description; the title text next to it names the shortcut.
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 17.sp, fontFamily = monoOrSerif)
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            }
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Collects tastings, sample ids and flights as state and derives the unlock hints and card
 * subtitles from them. It renders the cards in the resolved order and drives the help sheet, the
 * customize sheet and the sample-removal dialog through local flags.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(dao: TastingDao, nav: NavController) {
    // Null until the first emission; until then the user counts as having entries.
    val loaded by dao.observeAll().collectAsState(initial = null)
    // Before the first emission, this empty list makes every count below read zero.
    val all = loaded ?: emptyList()
    val anyEntries = loaded?.isNotEmpty() ?: true
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // The prefs object is remembered, so one instance serves all recompositions.
    val prefs = remember { AppPrefs(ctx) }
    // Starting from the stored value means the banner check uses the current ids before the flow
    // emits.
    val sampleIds by remember { prefs.observeSampleDataIds() }.collectAsState(initial = prefs.sampleDataIds)
    var showHelp by remember { mutableStateOf(false) }
    var showCustomize by remember { mutableStateOf(false) }
    // Only this flag is saveable, so the remove dialog survives a configuration change, while the
    // two sheet flags reset to false.
    var showRemoveSample by rememberSaveable { mutableStateOf(false) }
    // The user's shortcut order, resolved against the current defaults.
    val homeOrderState = remember { mutableStateOf(resolveHomeOrder(prefs.homeCardOrder)) }
    val homeOrder by homeOrderState
    // Both sheets skip the partially expanded state and open fully.
    val helpSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val customizeSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Whisky tastings still missing before Shelf Check and The Snug drop their unlock hint.
    val whiskyCount = all.count { it.categoryRaw == "Whisky / Bourbon" }
    // With 3 whisky tastings this gives 2 to go. From 5 onward it clamps to 0, and the Shelf Check
    // and The Snug subtitles switch to their normal text.
    val needWhisky = (5 - whiskyCount).coerceAtLeast(0)
    // The drill needs one of the user's own bottles that has a bottle key.
    val myBottleLogged = all.any { it.myBottle && it.bottleKey != null }

    val db = remember { AppDatabase.get(ctx) }
    // Despite the name, this holds every flight the DAO emits; the status filter below picks the
    // open ones.
    val openFlight by db.flightDao().observeAll().collectAsState(initial = emptyList())
    // The newest open flight, if any, is shown as a banner.
    val activeFlight = openFlight.filter { it.status == FlightStatus.OPEN }.maxByOrNull { it.createdAt }

    fun unlocksAfterWhisky(left: Int) = "Unlocks after 5 whisky tastings ($left to go)"

    // Each key and route here equals a card id from the default order. The library subtitle shows
    // "No tastings yet" for an empty list, "1 tasting" for one tasting and "3 tastings" for three.
    val cards = mapOf(
        "blind" to HomeCardSpec("blind", "Blind Flight", "Rate blind, reveal after", Icons.Outlined.VisibilityOff, "blind"),
        "shelf" to HomeCardSpec(
            "shelf", "Shelf Check",
            if (needWhisky > 0) unlocksAfterWhisky(needWhisky) else "Scan a bottle vs. your Library",
            Icons.Outlined.Storefront, "shelf",
        ),
        "drill" to HomeCardSpec(
            "drill", "Consistency Drill",
            if (myBottleLogged) "Re-taste blind, test your consistency" else "Unlocks after you log one of your bottles with its maker and age",
            Icons.Outlined.FitnessCenter, "drill",
        ),
        "curricula" to HomeCardSpec("curricula", "Curricula", "Guided tasting journeys", Icons.Outlined.School, "curricula"),
        "exchange" to HomeCardSpec(
            "exchange", "The Snug",
            if (needWhisky > 0) unlocksAfterWhisky(needWhisky) else "Share your palate, compare with friends",
            Icons.Outlined.Groups, "exchange",
        ),
        "library" to HomeCardSpec(
            "library", "The Library",
            if (all.isEmpty()) "No tastings yet" else "${all.size} tasting${if (all.size == 1) "" else "s"}",
            Icons.AutoMirrored.Outlined.MenuBook, "library",
        ),
        "insights" to HomeCardSpec("insights", "Insights", "Trends & compare", Icons.Outlined.Insights, "insights"),
    )
    // This visible list is both rendered below and passed to the customize sheet, so the sheet
    // receives the ids as filtered here rather than the full homeOrder.
    val visible = HomeCards.visible(homeOrder, anyEntries)

    Column(
        Modifier.fillMaxSize().paneTitled("Home")
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 28.dp)
    ) {
        // The top row places Settings and Help on the left, and the spacer pushes Customize to the
        // right edge.
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { nav.navigate("settings") }) {
                Icon(Icons.Outlined.Settings, contentDescription = "Settings")
            }
            IconButton(onClick = { showHelp = true }) {
                Icon(Icons.Outlined.Info, contentDescription = "Help")
            }
            Spacer(Modifier.weight(1f))
            IconButton(onClick = { showCustomize = true }) {
                Icon(Icons.Outlined.Tune, contentDescription = "Customize Home")
            }
        }
        Spacer(Modifier.weight(1f))
        BrandHeader()
        Spacer(Modifier.weight(1f))
        // Sample-data banner while sample tastings exist; tapping it asks to remove them.
        if (sampleIds.isNotEmpty()) {
            // This only raises the confirmation flag; removal happens after the dialog is
            // confirmed.
            SampleBanner({ showRemoveSample = true }, Modifier.padding(bottom = 12.dp))
        }
        Button(
            onClick = { nav.navigate("capture") },
            modifier = Modifier.fillMaxWidth().height(54.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            ),
        ) {
            Text("New tasting")
        }
        Spacer(Modifier.height(14.dp))
        if (activeFlight != null) {
            // Counts the loaded tastings tagged with this flight's id, for display in the banner.
            val count = all.count { it.flightId == activeFlight.id }
            OpenFlightBanner(
                activeFlight,
                count,
                db,
                { nav.navigate("blind?flightId=${activeFlight.id}") },
                Modifier.padding(bottom = 12.dp),
            )
        }
        // Shortcuts in the user's order; the gap goes before every card but the first in the list.
        visible.forEachIndexed { index, key ->
            val card = cards[key]
            // An id with no spec in cards renders nothing.
            if (card != null) {
                if (index > 0) {
                    Spacer(Modifier.height(12.dp))
                }
                HomeLink(card.title, card.subtitle, card.icon) { nav.navigate(card.route) }
            }
        }
        // Because anyEntries stays true while loading, this hint appears only once a load has come
        // back empty.
        if (!anyEntries) {
            Text(
                "Four more cards appear after your first saved tasting.",
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(Modifier.weight(2f))
        Spacer(Modifier.height(16.dp))
    }
    if (showHelp) {
        ModalBottomSheet(onDismissRequest = { showHelp = false }, sheetState = helpSheetState) {
            // HelpSheet is given null here.
            HelpSheet(null)
        }
    }
    if (showCustomize) {
        ModalBottomSheet(
            onDismissRequest = { showCustomize = false },
            sheetState = customizeSheetState,
        ) { HomeScreenBottomSheetContent(visible, cards, prefs, homeOrderState)(this) }
    }
    if (showRemoveSample) {
        RemoveSampleDialog(
            {
                // The dialog is closed before the removal starts. The launch uses the remembered
                // scope, which Compose cancels when HomeScreen leaves the composition.
                showRemoveSample = false
                // Removes the sample tastings in the background.
                scope.launch(block = RemoveSampleTastingsAction(ctx, prefs))
            },
            { showRemoveSample = false },
        )
    }
}
