/*
 * Builds the palate exchange screen, where you compare your own tasting fingerprint with palate
 * cards received from friends. ExchangeScreen gathers the data: tasting entries, drill scores and
 * stored cards, each observed from its DAO as Compose state. It derives your fingerprint, the
 * shelf of cards ranked against it, duplicate names and the search-filtered view, then hands these
 * and the shared mutable states (open sheet id, pending remove, pending replace, help flag, query)
 * to the scaffold body. Incoming codes go through one handler that either opens capture for a
 * tasting code or stores the code as a palate card. The remaining composables draw the header, the
 * friend sheet, shelf rows and your own card; small helpers read the clipboard, share a link and
 * format the added date.
 */
package com.velvivex.tastingnotes.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GpsFixed
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.CalibrationMath
import com.velvivex.tastingnotes.data.DeepLink
import com.velvivex.tastingnotes.data.FlavorTaxonomy
import com.velvivex.tastingnotes.data.PalateCard
import com.velvivex.tastingnotes.data.PalateCardImport
import com.velvivex.tastingnotes.data.PalateFingerprint
import com.velvivex.tastingnotes.data.PalateMath
import com.velvivex.tastingnotes.data.TasteTwins
import com.velvivex.tastingnotes.data.TastingCode
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Only an empty name gets the fallback; a name made of spaces is kept as it is. Rows, the sheet
 * title and search all use this label.
 */
private fun cardName(card: PalateCard): String =
    card.name.ifEmpty { "Unnamed palate" }

/**
 * Uses the same fallback as cardName, so every unnamed card shares the key "unnamed palate" and
 * counts as a duplicate of the others. Locale.ROOT keeps the lowercase mapping the same on every
 * device, and trimming makes "Ana " and "ana" collide.
 */
internal fun nameKey(card: PalateCard): String =
    cardName(card)
        .trim()
        .lowercase(java.util.Locale.ROOT)

/** The name search shows only once the shelf holds more palates than this. */
private const val SEARCH_MIN_FRIENDS = 10

/**
 * Each piece of derived state is remembered against the inputs it reads, so it is recomputed only
 * when those change. Nearly all state is passed down to ExchangeScreenBody rather than read here.
 */
@Composable
fun ExchangeScreen(dao: TastingDao, nav: NavController) {
    // The State object is kept as well as its value, because the body receives entriesState itself
    // while this function reads the list through the delegated all.
    val entriesState = dao.observeAll().collectAsState(initial = emptyList())
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val graphicsLayer = rememberGraphicsLayer()
    // Created once per composition, so displayName below is read when the screen first composes
    // and is not refreshed while it stays on screen.
    val prefs = remember { AppPrefs(context) }
    val displayName = remember { prefs.displayName }
    val drillDao = remember { AppDatabase.get(context).drillResultDao() }
    val drillHistory by drillDao.observeAll().collectAsState(initial = emptyList())
    // The scores are ordered oldest first by completion time before they are handed to
    // CalibrationMath, so any order-dependent check sees the drills in the order they were taken.
    val drillScores = remember(drillHistory) {
        drillHistory.sortedBy { it.completedAt }.map { it.score }
    }
    val all by entriesState
    // Rebuilt only when the entries or the drill scores change, and the current time is sampled at
    // each rebuild. The result is nullable: null means no fingerprint yet, and every ranking below
    // then falls back to empty.
    val mine = remember(all, drillScores) {
        // Only entries in the whisky category feed the fingerprint, the same category
        // YourCardSection counts. The calibration mean is rounded half up to an Int, so 87.5
        // becomes 88, and a null mean stays null.
        PalateFingerprint.build(
            all,
            setOf("Whisky / Bourbon"),
            displayName,
            System.currentTimeMillis(),
            calibrated = CalibrationMath.isCalibrated(drillScores),
            calibrationScore = CalibrationMath.calibrationMean(drillScores)?.let { Math.round(it).toInt() },
            palateId = prefs.ensurePalateCardId(),
        )
    }

    // The card DAO comes from the database singleton and not from the dao parameter, which only
    // serves tasting entries.
    val palateDao = remember { AppDatabase.get(context).palateCardDao() }
    val cards by palateDao.observeAll().collectAsState(initial = emptyList())

    // The friend whose sheet is open, by card id.
    val sheetId = remember { mutableStateOf<String?>(null) }
    // A shelf card waiting for the remove confirmation.
    val pendingRemove = remember { mutableStateOf<PalateCard?>(null) }
    // A received card that matches one already on the shelf, waiting for a choice.
    val pendingReplace = remember { mutableStateOf<PalateCardImport.Outcome.AskReplace?>(null) }
    // Toggled from the top bar and read by the body, which is why the state object itself is
    // passed to both.
    val showHowItWorks = remember { mutableStateOf(false) }
    // Saveable, so the typed query survives rotation and process recreation, unlike the other
    // states here.
    val query = rememberSaveable { mutableStateOf("") }

    // The shelf, ranked by agreement with your own fingerprint; empty until you have one.
    val ranked: List<TasteTwins.RankedCard> = remember(mine, cards) {
        // Rank and agreement come from TasteTwins; this screen does not reorder them afterwards.
        mine?.let { TasteTwins.rankCards(it.profile, cards) } ?: emptyList()
    }

    // Names worn by more than one card on the shelf.
    val duplicateNames = remember(ranked) {
        // Counts the cards per normalized name and keeps the keys seen at least twice. For
        // example, two cards named "Ana" and "ana " produce the key "ana".
        ranked.groupingBy { nameKey(it.card) }.eachCount().filter { it.value > 1 }.keys
    }

    // With 11 or more ranked cards the search shows; with exactly 10 it stays hidden.
    val searchVisible = ranked.size > SEARCH_MIN_FRIENDS
    // When the field is hidden, the saved query is ignored, so a leftover query cannot silently
    // filter a shelf that has shrunk back to 10 or fewer cards.
    val trimmedQuery = if (searchVisible) query.value.trim() else ""
    // Each entry keeps its position in the full ranking.
    val filtered = remember(ranked, trimmedQuery) {
        if (trimmedQuery.isNotEmpty()) {
            // The match is a case-insensitive substring test on the displayed name, so "ana" finds
            // "Diana", and searching "unnamed" finds cards with no name.
            ranked.withIndex().filter { cardName(it.value.card).contains(trimmedQuery, ignoreCase = true) }
        } else {
            ranked.withIndex().toList()
        }
    }
    // Looked up by id in the current ranking, so if the open card is removed, or your fingerprint
    // disappears and ranked empties, open becomes null.
    val open = ranked.firstOrNull { it.card.id == sheetId.value }
    // Wide enough for the longest rank number.
    val rankWidth = ((ranked.size.toString().length - 1) * 8 + 20).dp

    // A scanned, pasted or opened code: a tasting code opens capture, anything
    // else is imported as a palate card.
    val handleCode: (String) -> Unit = remember(nav, context, scope, palateDao, prefs) {
        { code: String ->
            val parsed = DeepLink.parse(code)
            // Only a tasting code is handled inline; every other parse result, including
            // unrecognized input, goes to the palate-card import path with the raw code string.
            if (parsed is DeepLink.Parsed.TastingCode) {
                // The payload is validated before navigating, so capture is only opened for a
                // payload that parses Ok. The JSON is then base64url-encoded for the route, which
                // keeps characters such as ?, & and / out of the navigation string.
                when (TastingCode.parse(parsed.payloadJson)) {
                    is TastingCode.ParseResult.Ok ->
                        nav.navigate("capture?code=" + PalateMath.base64UrlEncode(parsed.payloadJson))
                    // A payload of an unknown version and a malformed one get different toasts, so
                    // the user can tell "update the app" apart from "scan again".
                    TastingCode.ParseResult.UnknownVersion ->
                        Toast.makeText(context, "This tasting code needs a newer version of 3DC.", Toast.LENGTH_LONG).show()
                    TastingCode.ParseResult.Malformed ->
                        Toast.makeText(context, "That 3DC code didn't scan cleanly.", Toast.LENGTH_LONG).show()
                }
            } else {
                // Storing runs in a coroutine on the screen's scope. pendingReplace is passed in,
                // so this import path is where the replace dialog's state can come from.
                scope.launch(
                    block = ExchangeScreenStorePalateLink(code, palateDao, prefs, context, pendingReplace),
                )
            }
        }
    }

    // The top bar and the body are factory calls that return composable lambdas, which are then
    // invoked in place with () and (padding).
    Scaffold(
        modifier = Modifier.paneTitled("The Snug"),
        topBar = { ExchangeScreenTopBar(nav, showHowItWorks)() },
        content = { padding -> ExchangeScreenBody(
            mine, entriesState, context, scope, graphicsLayer, ranked, searchVisible, query, trimmedQuery,
            filtered, handleCode, rankWidth, duplicateNames, open, sheetId, pendingRemove, showHowItWorks,
            palateDao, pendingReplace,
        )(padding) },
    )
}

/**
 * Shows three states in order: no fingerprint yet, a fingerprint but an empty shelf, and a
 * populated shelf. Scan and Paste show in all three, while the search field and status line appear
 * only in the last.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun YourPalatesHeader(
    mine: PalateFingerprint.Fingerprint?,
    cardCount: Int,
    searchVisible: Boolean,
    searchQuery: String,
    onQueryChange: (String) -> Unit,
    status: String?,
    onScan: () -> Unit,
    onPaste: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionLabel("Your Palates")

        // FlowRow lets the two buttons wrap onto a new line when the width or font scale leaves no
        // room for both.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TextButton(onClick = onScan) { Text("Scan") }
            TextButton(onClick = onPaste) { Text("Paste") }
        }

        if (mine == null) {
            Text("Log 5 whiskies to build your palate first, then compare.",
                color = MaterialTheme.colorScheme.onSurfaceVariant)
        } else if (cardCount == 0) {
            Text("Import a friend's palate card to see how your tastes line up: scan their QR, open the link they sent you, or paste it here.",
                color = MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            Text(
                "Ranked by how closely each palate tracks yours. Tap to compare.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The caller decides visibility, and the query it passes is used as the field's value,
            // so the text stays under the caller's control.
            if (searchVisible) {
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = onQueryChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Search by name") },
                    leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    singleLine = true,
                )
            }
            // A null status draws nothing; any non-null string, even an empty one, takes a line.
            if (status != null) {
                Text(status, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** A friend's card in a bottom sheet: the comparison with yours and a remove action. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FriendSheet(
    mine: PalateFingerprint.Fingerprint,
    contact: TasteTwins.RankedCard,
    onRemove: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The same fallback name titles the sheet and labels the remove button, so both name the card
    // the same way.
    val name = cardName(contact.card)
    // Recomputed only when your fingerprint or the contact changes, not on each recomposition of
    // the sheet.
    val agreement = remember(mine, contact) {
        PalateFingerprint.compare(mine.profile, contact.fp.profile)
    }
    // skipPartiallyExpanded opens the sheet at full height, so the comparison and the remove
    // button are visible without dragging.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // The navigation-bar inset padding keeps the remove button above the system gesture area.
        Column(
            modifier = Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.navigationBars)
                .padding(horizontal = 16.dp).padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Text(
                name,
                modifier = Modifier.asHeading(),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = monoOrSerif,
            )
            ExPalateComparison(mine, contact.card, contact.fp, agreement)
            OutlinedButton(
                onClick = onRemove,
                modifier = Modifier.fillMaxWidth(),
                content = { ExchangeScreenRemoveFriendLabel(name)(this) },
            )
        }
    }
}

/** Your radar against theirs, the agreement and the tags you share or split on. */
@Composable
private fun ExPalateComparison(
    mine: PalateFingerprint.Fingerprint,
    card: PalateCard,
    theirs: PalateFingerprint.Fingerprint,
    agreement: PalateFingerprint.Agreement,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both series plot the same three axes in the same order (v, b, l), labelled Visc,
            // Bold and Story. The second list holds only values and lines up with the first list's
            // labels by position.
            RadarChart(
                listOf(
                    "Visc" to mine.axes.v.toFloat(),
                    "Bold" to mine.axes.b.toFloat(),
                    "Story" to mine.axes.l.toFloat(),
                ),
                Modifier.size(160.dp),
                listOf(theirs.axes.v.toFloat(), theirs.axes.b.toFloat(), theirs.axes.l.toFloat()),
                primarySeriesName = "You",
                secondarySeriesName = card.name.ifEmpty { "Them" },
            )
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The screen reader hears the number and its meaning as one phrase, for example
                // "82 percent agreement, axes only". The caption below is hidden from it so it is
                // not read twice.
                Text(
                    "${agreement.percent}%",
                    modifier = Modifier.spokenAs(
                        "${agreement.percent} percent agreement" + (if (agreement.axesOnly) ", axes only" else ""),
                    ),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = monoOrSerif,
                )
                Text(
                    if (agreement.axesOnly) "agreement (axes only)" else "agreement",
                    modifier = Modifier.hiddenFromScreenReader(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                )
                // The legend rows are hidden from screen readers; the radar call already names
                // each series as "You" and the card name.
                ExLegendRow(MaterialTheme.colorScheme.primary, SeriesLook.Main, "You")
                ExLegendRow(LocalPalette.current.radarSecondary, SeriesLook.Secondary, card.name.ifEmpty { "Them" })
            }
        }
        // Each chip row shows only when its list is non-empty, so a comparison with no shared or
        // split tags shows just the radar and the percentage.
        if (agreement.bothChase.isNotEmpty()) {
            ExTagChipRow("You both chase", agreement.bothChase, true)
        }
        if (agreement.disagree.isNotEmpty()) {
            ExTagChipRow("Agree to disagree", agreement.disagree, false)
        }
        // The card's calibrated flag decides whether the note shows, but the score comes from the
        // card's fingerprint. A missing score reads as "90+".
        if (card.calibrated) {
            Text(
                "${card.name.ifEmpty { "Unnamed palate" }} reports a consistency score of " +
                    "${theirs.calibrationScore ?: "90+"}. Shared cards are self-reported.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Pairs a swatch with a text label; the row as a whole is hidden from screen readers.
 */
@Composable
private fun ExLegendRow(color: Color, look: SeriesLook, label: String) {
    Row(
        modifier = Modifier.hiddenFromScreenReader(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SeriesSwatch(color, look)
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ExTagChipRow(label: String, ids: List<String>, positive: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // An id with no taxonomy label is shown as the raw id rather than being dropped.
            for (id in ids) {
                Text(
                    FlavorTaxonomy.label(id) ?: id,
                    modifier = Modifier.clip(CircleShape)
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    color = if (positive) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/** A small pill marking a calibrated palate; the whole pill is read as [description]. */
@Composable
private fun CalibratedBadge(text: String, compact: Boolean = false, description: String = text) {
    // mergeDescendants together with contentDescription makes the screen reader read the pill as
    // one item with the given description instead of its visible text.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primary)
            .padding(horizontal = if (compact) 8.dp else 12.dp,
                     vertical = if (compact) 4.dp else 6.dp)
            .semantics(mergeDescendants = true) { contentDescription = description },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so only the merged description is read.
        Icon(
            Icons.Filled.GpsFixed,
            contentDescription = null,
            modifier = Modifier.size(if (compact) 12.dp else 15.dp),
            tint = MaterialTheme.colorScheme.onPrimary,
        )
        Text(
            text,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = if (compact) 11.sp else 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/** One ranked row of the shelf: rank, name, agreement and a remove button. */
@Composable
internal fun ContactRow(
    rank: Int,
    rankWidth: Dp,
    contact: TasteTwins.RankedCard,
    addedOn: String?,
    onClick: () -> Unit,
    onRemove: () -> Unit,
) {
    val name = cardName(contact.card)
    // Builds the single spoken label for the whole row. For rank 1, name Ana and agreement 82, it
    // is Spoken.rank(1) followed by ", Ana, 82 percent agreement, closest taste twin". The added
    // date and any consistency score are appended after that.
    val description = buildString {
        append(Spoken.rank(rank) + ", " + name + ", " + contact.agreement + " percent agreement")
        if (rank == 1) {
            append(", closest taste twin")
        }
        if (addedOn != null) {
            // The first letter is lowercased so "Added ..." reads as "added ..." in the middle of
            // the spoken sentence.
            append(", " + addedOn.replaceFirstChar { it.lowercase() })
        }
        if (contact.card.calibrated) {
            append(", self-reported consistency score " + "${contact.fp.calibrationScore ?: "90+"}")
        }
    }
    // The Surface is marked as a button with the click label "compare", and the description above
    // is its spoken text.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().buttonRole().clickLabel("compare").spokenAs(description),
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colorScheme.background,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed width from rankWidth lines the names up in one column whatever the number of
            // digits in the rank.
            Text(
                rank.toString(),
                modifier = Modifier.width(rankWidth),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
                fontFamily = monoOrSerif,
            )
            Column(Modifier.weight(1f)) {
                Text(name, fontSize = 16.sp, fontFamily = monoOrSerif)
                // The subtitle line is drawn only when there is something to show; the middle dot
                // below appears only when both the twin label and the date are present.
                if (rank == 1 || addedOn != null) {
                    val primary = MaterialTheme.colorScheme.primary
                    Text(
                        buildAnnotatedString {
                            if (rank == 1) {
                                withStyle(SpanStyle(color = primary)) { append("Closest taste twin") }
                            }
                            if (rank == 1 && addedOn != null) {
                                append(" \u00b7 ")
                            }
                            if (addedOn != null) {
                                append(addedOn)
                            }
                        },
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                    )
                }
            }
            if (contact.card.calibrated) {
                // The same "90+" fallback is used as in the spoken description, so what is seen
                // and what is heard match.
                val score = contact.fp.calibrationScore?.toString() ?: "90+"
                CalibratedBadge("Consistency $score", compact = true,
                    description = "Self-reported consistency score $score")
            }
            Text(
                "${contact.agreement}%",
                modifier = Modifier.padding(start = 8.dp),
                color = if (rank == 1) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = monoOrSerif,
            )
            // The remove icon gets the name and added date, which tells apart two cards that share
            // a name.
            IconButton(onClick = onRemove, content = { ExchangeScreenRemoveFriendIcon(name, addedOn)() })
        }
    }
}

@Composable
private fun ExStat(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().oneElement(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Text(value, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ExAffinityChips(tags: List<Pair<String, Double>>) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for ((tag, weight) in tags) {
            // Zero counts as positive, so a weight of 0.0 is shown in the primary colour as
            // "+0.0".
            val color = if (weight >= 0.0) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.onSurfaceVariant
            Row(
                modifier = Modifier.oneElement().clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(FlavorTaxonomy.label(tag) ?: tag, fontSize = 12.sp)
                // The sign is always printed, with one decimal place: 0.84 shows as "+0.8" and
                // -1.26 as "-1.3".
                Text("%+.1f".format(weight), color = color, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/** Your own fingerprint: radar, stats, affinities, seasons and the share menu. */
@Composable
internal fun YourCardSection(
    fingerprint: PalateFingerprint.Fingerprint?,
    all: List<TastingEntry>,
    onShareLink: () -> Unit,
    onShareImage: () -> Unit,
) {
    // Whether the share menu is open lives here, local to this section, and is reset by dismissal
    // or by the menu items it is passed to.
    val menuOpen = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionLabel("Your Card")
        if (fingerprint == null) {
            // Counts logged whiskies toward the target of 5 and never goes below zero. With 3
            // logged it asks for "2 more whisky tastings"; with 4 logged the plural s is dropped.
            val logged = all.count { it.categoryRaw == "Whisky / Bourbon" }
            val remaining = (5 - logged).coerceAtLeast(0)
            Text(
                "Your palate is taking shape. Log $remaining more whisky tasting" +
                    (if (remaining == 1) "" else "s") + " to unlock your fingerprint.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            if (fingerprint.calibrated) {
                // A null score shows as "90+", the same fallback used on the shelf rows.
                CalibratedBadge("Consistency score " + "${fingerprint.calibrationScore ?: "90+"}")
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadarChart(
                    listOf(
                        "Visc" to fingerprint.axes.v.toFloat(),
                        "Bold" to fingerprint.axes.b.toFloat(),
                        "Story" to fingerprint.axes.l.toFloat(),
                    ),
                    Modifier.size(150.dp),
                )
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The stats come straight from the fingerprint; the grade mean and spread are
                    // shown to one decimal place, and the spread has a ± prefix.
                    ExStat("Tastings", fingerprint.n.toString())
                    ExStat("Avg grade", "%.1f".format(fingerprint.gpMean))
                    ExStat("Spread", "\u00b1%.1f".format(fingerprint.gpSd))
                }
            }
            if (fingerprint.tags.isNotEmpty()) {
                Text("What you gravitate to",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp)
                // At most the first 8 tags are shown, in the order the fingerprint lists them.
                ExAffinityChips(fingerprint.tags.take(8))
            }
            val seasons = fingerprint.seasons
            // A null seasons value hides the whole season comparison rather than drawing empty
            // axes.
            if (seasons != null) {
                Text("By season", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Cool months are the primary series and warm months the secondary one,
                    // matching the legend colours below.
                    RadarChart(
                        listOf(
                            "Visc" to seasons.cool.v.toFloat(),
                            "Bold" to seasons.cool.b.toFloat(),
                            "Story" to seasons.cool.l.toFloat(),
                        ),
                        Modifier.size(150.dp),
                        listOf(seasons.warm.v.toFloat(), seasons.warm.b.toFloat(), seasons.warm.l.toFloat()),
                        primarySeriesName = "Cool months",
                        secondarySeriesName = "Warm months",
                    )
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        ExLegendRow(MaterialTheme.colorScheme.primary, SeriesLook.Main, "Cool (Oct\u2013Mar)")
                        ExLegendRow(LocalPalette.current.radarSecondary, SeriesLook.Secondary, "Warm (Apr\u2013Sep)")
                    }
                }
            }
            // The menu sits in the same Box as the button, so it opens anchored to the button.
            Box(Modifier.fillMaxWidth().padding(top = 4.dp)) {
                OutlinedButton(
                    onClick = { menuOpen.value = true },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Share") }
                DropdownMenu(
                    expanded = menuOpen.value,
                    onDismissRequest = { menuOpen.value = false },
                    content = { ExchangeScreenShareMenuItems(onShareLink, onShareImage, menuOpen)(this) },
                )
            }
            Text("A link works from anywhere: send it by text, email or chat, and your friend taps it to compare. The card travels inside the link; 3DC keeps no copy.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp)
        }
    }
}

/**
 * Formats in the device's default locale, so month names follow the user's language. A new
 * formatter is made on each call, so no formatter instance is shared between calls.
 */
internal fun addedDateText(millis: Long): String =
    "Added " + SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date(millis))

/** The first clipboard item as text, or null when there is none. */
internal fun clipboardText(context: Context): String? {
    // The safe cast returns null if the service is missing or is not a ClipboardManager.
    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
    val clip = manager.primaryClip
    if (clip == null || clip.itemCount <= 0) return null
    // coerceToText turns items that are not plain text, such as a URI, into text. Only the first
    // item is read; any further items are ignored.
    return clip.getItemAt(0).coerceToText(context)?.toString()
}

internal fun shareCardLink(context: android.content.Context, link: String) {
    // The chooser lets the user pick any app that accepts plain text, and the link goes in as
    // EXTRA_TEXT.
    context.startActivity(Intent.createChooser(
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        },
        "Share your card",
    ))
}

@Composable
fun PalateReplaceDialog(
    ask: PalateCardImport.Outcome.AskReplace,
    onChoice: (Boolean?) -> Unit,
) {
    val name = ask.incoming.name
    // Dismissing the dialog reports null, which tells "neither" apart from the Boolean choices
    // passed to the button factories.
    AlertDialog(
        onDismissRequest = { onChoice(null) },
        confirmButton = { ExchangeScreenKeepOrReplaceButtons(onChoice)() },
        dismissButton = { ExchangeScreenReplaceCancelButton(onChoice)() },
        // The pure PalateCardImport owns the wording.
        title = { Text(PalateCardImport.askTitle(name)) },
        text = { Text(PalateCardImport.askMessage(name)) },
    )
}
