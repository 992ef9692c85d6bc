/*
 * Shows a verdict card that weighs one bottle against the palate built from the user's logged
 * whisky tastings. The bottle is found from a barcode, a maker name read from a label photo, or
 * typed maker text. The main composable keeps the query, the help flag, the result and a counter
 * in state holders and hands the holders to the body, so the body can both read and write them.
 * Any change to the query clears the stored result. The card composables below draw each verdict
 * variant, and the private helpers at the end turn values into display text and spoken text.
 */
package com.velvivex.tastingnotes.ui

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.HelpScreen
import com.velvivex.tastingnotes.data.LabelOcr
import com.velvivex.tastingnotes.data.PalateCard
import com.velvivex.tastingnotes.data.PalateFingerprint
import com.velvivex.tastingnotes.data.ShelfMatch
import com.velvivex.tastingnotes.data.ShelfVerdict
import com.velvivex.tastingnotes.data.TasteTwins
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.data.asCurrency
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shelf Check: weigh a bottle (by name, label photo or barcode) against the
 * palate measured from the user's logged whisky tastings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShelfCheckScreen(dao: TastingDao, nav: NavController) {
  // The holder itself is passed to the help button so it can open the sheet, while the delegated
  // var below lets this function read and close it.
  val showHelpState = remember { mutableStateOf(false) }
  var showHelp by showHelpState
  val context = LocalContext.current
  // Collection starts from an empty list, so the fingerprint and whiskyCount are first computed
  // from no entries and then recomputed when the first emission arrives.
  val entriesState = dao.observeAll().collectAsState(initial = emptyList())
  val entries by entriesState
  // The palate cards power the taste-twin line.
  val palateCardFlow = remember { AppDatabase.get(context).palateCardDao().observeAll() }
  val palateCardsState = palateCardFlow.collectAsState(initial = emptyList())
  // This is remembered without a key, so it is read once; a name changed later is only seen after
  // the screen leaves composition.
  val displayName = remember { AppPrefs(context).displayName }

  // The query fields survive recreation through rememberSaveable, but result and checkCount use
  // plain remember, so after a rotation the result comes back as null.
  val barcodeState = rememberSaveable { mutableStateOf("") }
  val barcode by barcodeState
  val labelGuessState = rememberSaveable { mutableStateOf("") }
  var labelGuess by labelGuessState
  val manualMakerState = rememberSaveable { mutableStateOf("") }
  val manualMaker by manualMakerState
  // Null means no check has run for the current query; the body writes it through resultState.
  val resultState = remember { mutableStateOf<ShelfMatch.Result?>(null) }
  var result by resultState
  val checkCountState = remember { mutableStateOf(0) }

  // The maker read from the label wins; typed input fills in when nothing was read.
  val name = labelGuess.ifBlank { manualMaker }
  // For example, with barcode "" and typed text "  " and no label read, name is blank and hasInput
  // is false.
  val hasInput = barcode.isNotBlank() || name.isNotBlank()

  // Any change of the query drops the previous result.
  LaunchedEffect(barcode, name) { result = null }

  // This is rebuilt only when the entries list changes, so the current time is taken at that
  // moment and does not advance while the list stays the same.
  val fingerprint =
    remember(entries) {
      PalateFingerprint.build(entries, setOf("Whisky / Bourbon"), displayName, System.currentTimeMillis())
    }
  // This uses the same literal category as the fingerprint filter, so a change to one must be made
  // to the other.
  val whiskyCount = entries.count { it.categoryRaw == "Whisky / Bourbon" }

  // The URI is saved so that it survives if the activity is recreated while the camera app is in
  // front; the result callback reads it back.
  val photoUriState = rememberSaveable { mutableStateOf<Uri?>(null) }
  var photoUri by photoUriState
  val photoTaker =
    rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
      val uri = photoUri
      // saved is false when the user cancels, and then nothing changes.
      if (saved && uri != null) {
        // A null scan or a null maker leaves labelGuess as it was. A maker that is read replaces
        // what was typed in name, and that change clears the result.
        LabelOcr.recognize(context, uri) { scan -> scan?.maker?.let { labelGuess = it } }
      }
    }
  val takePhoto: () -> Unit = {
    try {
      // The same cache file is reused, so each new photo overwrites the last one.
      val dir = File(context.cacheDir, "shared")
      dir.mkdirs()
      val uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(dir, "shelf_label.jpg"))
      // This must be set before launch, because the callback reads photoUri, not the URI passed
      // here.
      photoUri = uri
      photoTaker.launch(uri)
    } catch (e: Throwable) {
      // Any failure is caught here, whether the URI could not be built or no camera activity could
      // be started.
      Toast.makeText(context, "Camera unavailable on this device.", Toast.LENGTH_LONG).show()
    }
  }
  // Both values are URI-encoded so that spaces, "&" or "?" cannot break the route's query string;
  // blank values go through as empty parameters.
  val onCapture: () -> Unit = {
    nav.navigate("capture?maker=" + Uri.encode(name) + "&barcode=" + Uri.encode(barcode))
  }

  if (showHelp) {
    ModalBottomSheet(onDismissRequest = { showHelp = false }) {
      HelpSheet(HelpScreen.SHELF_CHECK)
    }
  }

  // The back button, help button and body are factories that return composable lambdas, which are
  // invoked in place. The body is handed state holders rather than values.
  Scaffold(
    modifier = Modifier.paneTitled("Shelf Check"),
    topBar = {
      TopAppBar(
        title = { Text("Shelf Check") },
        navigationIcon = { ShelfCheckScreenBackButton(nav)() },
        actions = { ShelfCheckScreenHelpButton(showHelpState)(this) },
      )
    },
    content = { padding ->
      ShelfCheckScreenBody(
        fingerprint,
        whiskyCount,
        onCapture,
        context,
        barcodeState,
        takePhoto,
        manualMakerState,
        name,
        entriesState,
        hasInput,
        labelGuessState,
        resultState,
        checkCountState,
        palateCardsState,
      )(padding) },
  )
}

/** The honest "too young" card — tells a non-qualifying library exactly what to do. */
@Composable
internal fun LockedCard(lockedCount: Int, onLog: () -> Unit) {
  Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    SectionLabel("Library too young to judge")
    // If lockedCount is 1, the text reads "1 more whisky tasting". Any other count, including 0,
    // gets the plural "tastings".
    val more = if (lockedCount == 1) "" else "s"
    Text(
      "Log $lockedCount more whisky tasting$more and Shelf Check can weigh a bottle against your palate.",
      style = MaterialTheme.typography.bodyMedium,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    LogButton(onLog)
  }
}

@Composable
internal fun LogButton(onClick: () -> Unit) {
  // The button is full width with a fixed 50dp height. The pill shape comes from CircleShape.
  Button(
    onClick = onClick,
    modifier = Modifier.fillMaxWidth().height(50.dp),
    shape = CircleShape,
    colors =
      ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
      ),
  ) {
    Text("Log whisky")
  }
}

/** A bottle that is not in the Library: the palate summary and the A-grade reference points. */
@Composable
internal fun NewCard(verdict: ShelfVerdict.Verdict.New) {
  Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
    VerdictHeader(
      kicker = "New to you",
      title = "Not in your Library",
      percent = null,
    )
    Text(
      paletteSummary(verdict.axes),
      style = MaterialTheme.typography.bodyMedium,
      color = MaterialTheme.colorScheme.onSurface,
    )
    // The heading and the list are shown only when there are reference points to list.
    if (verdict.aList.isNotEmpty()) {
      Text(
        "Your reference points",
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
      )
      // The spoken text turns each grade display into words through Spoken.grade, so screen
      // readers do not read out raw grade symbols.
      verdict.aList.forEach { ref ->
        FactRow(
          label = ref.gradeDisplay,
          value = ref.title,
          spoken = "${Spoken.grade(ref.gradeDisplay)}, ${ref.title}",
        )
      }
    }
    PriceContextLine(verdict.priceContext)
  }
}

@Composable
private fun PriceContextLine(context: ShelfVerdict.PriceContext?) {
  // Price context — only when there is one.
  if (context != null) {
    // If there is no A-grade median, only the first sentence is shown. For example, the line reads
    // "You usually pay about" followed by the formatted median.
    val aGrade = context.medianAGrade?.let { " An A-grade runs you around ${it.asCurrency()}." } ?: ""
    Text(
      "You usually pay about ${context.medianAll.asCurrency()}." + aGrade,
      style = MaterialTheme.typography.bodySmall,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
  }
}

/** You've had this — sessions, grades, trend and the radar of the most recent tasting. */
@Composable
internal fun SameBottleCard(verdict: ShelfVerdict.Verdict.SameBottle, entries: List<TastingEntry>) {
  // This picks the entry with the latest tastingDate from the list that was passed in. With an
  // empty list it is null, so the title falls back to "In your Library" and no radar is drawn.
  val recent = entries.maxByOrNull { it.tastingDate }
  Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
    VerdictHeader(
      kicker = "You've had this",
      title = recent?.title ?: "In your Library",
      percent = verdict.matchScore,
    )
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
      // The facts column takes all the width that the 120dp radar leaves free.
      Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        FactRow(label = "Sessions", value = verdict.sessionCount.toString())
        FactRow(
          label = "Grades",
          value = verdict.gradeHistory.joinToString(" · "),
          spoken = verdict.gradeHistory.joinToString(", ") { Spoken.gradeWords(it) },
        )
        FactRow(
          label = "Trend",
          value = trendText(verdict.trend),
          spoken = trendWords(verdict.trend),
        )
        FactRow(label = "Last tasted", value = dateText(verdict.lastTasted))
        // The "Paid" row is left out when no prices were recorded.
        if (verdict.prices.isNotEmpty()) {
          FactRow(
            label = "Paid",
            value = verdict.prices.joinToString(" · ") { it.asCurrency() },
          )
        }
      }
      if (recent != null) {
        RadarChart(
          listOf("Visc" to recent.viscosity, "Bold" to recent.boldness, "Story" to recent.lengthOfStory),
          Modifier.size(120.dp),
        )
      }
    }
    PriceContextLine(verdict.priceContext)
  }
}

/** You know this maker — shelf-knowledge verdict keyed by maker. */
@Composable
internal fun SameMakerCard(verdict: ShelfVerdict.Verdict.SameMaker) {
  Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
    VerdictHeader(
      kicker = "You know this maker",
      title = verdict.best.title,
      percent = verdict.matchScore,
    )
    FactRow(label = "Sessions", value = verdict.sessionCount.toString())
    // Locale.US keeps a dot as the decimal separator, so 3.26 is shown as "3.3 gp" in every
    // locale.
    FactRow(label = "Mean grade", value = "%.1f".format(Locale.US, verdict.meanGp) + " gp")
    FactRow(
      label = "Best",
      value = "${verdict.best.title} · ${verdict.best.gradeDisplay}",
      spoken = "${verdict.best.title}, ${Spoken.grade(verdict.best.gradeDisplay)}",
    )
    val worst = verdict.worst
    // worst can be null, and then the "Weakest" row is left out.
    if (worst != null) {
      FactRow(label = "Weakest", value = "${worst.title} · ${worst.gradeDisplay}",
        spoken = "${worst.title}, ${Spoken.grade(worst.gradeDisplay)}",)
    }
    PriceContextLine(verdict.priceContext)
  }
}

/** One tappable entry row: icon plus a single-line label. */
@Composable
internal fun ScanRow(text: String, icon: ImageVector, onClick: () -> Unit) {
  Surface(
    onClick = onClick,
    modifier = Modifier.fillMaxWidth().buttonRole().clickLabel("scan"),
    shape = RoundedCornerShape(10.dp),
    color = MaterialTheme.colorScheme.surfaceVariant,
  ) {
    Row(
      modifier = Modifier.padding(horizontal = 14.dp, vertical = 13.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The icon has no description, so only the text label is read out.
      Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
      Spacer(Modifier.width(12.dp))
      Text(
        text,
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
    }
  }
}

/**
 * The taste-twin line, from the saved palate cards. With a bottle candidate it
 * reads the bottle's fit for the twin's palate; otherwise it names the closest
 * twin. Renders nothing when no card parses.
 */
@Composable
internal fun TwinLine(profile: PalateFingerprint.Profile, cards: List<PalateCard>, verdict: ShelfMatch.Result) {
  // Cards whose parse returns null are dropped, and blank names become "Unnamed palate". The
  // ranking is recomputed only when the profile or the cards change; the verdict is not a key
  // because the ranking does not use it.
  val twins =
    remember(profile, cards) {
      TasteTwins.rank(
        profile,
        cards.mapNotNull { card ->
          card.parsed()?.let { fingerprint ->
            (card.name.ifBlank { "Unnamed palate" }) to fingerprint.profile
          }
        },
      )
    }
  // If no card parses, this returns before drawing anything.
  val twin = twins.firstOrNull() ?: return
  // If there is a candidate, its two parts are scored against the top twin's profile. If there is
  // none, the line names the closest twin.
  val candidate = ShelfVerdict.candidate(verdict)
  val fitLine =
    if (candidate != null) {
      val fit = TasteTwins.bottleFit(candidate.first, candidate.second, twin.profile)
      "Taste twin ${twin.name} (${twin.agreementPercent}% you): reads as a $fit% fit for their palate."
    } else {
      "Your closest taste twin: ${twin.name}, ${twin.agreementPercent}% agreement with you."
    }
  Text(
    fitLine,
    modifier = Modifier.padding(top = 2.dp),
    color = MaterialTheme.colorScheme.onSurfaceVariant,
    fontSize = 13.sp,
  )
}

/** Verdict heading: kicker, optional percent match and title, read out as one heading. */
@Composable
private fun VerdictHeader(kicker: String, title: String, percent: Int?) {
  // For example, kicker "You know this maker", title "T" and percent 82 give "You know this maker.
  // T, 82% match". With a null percent, the match clause is left out.
  val spoken = "$kicker. $title" + (percent?.let { ", $it% match" } ?: "")
  Column(
    modifier =
      Modifier.takeFocusWhen(true).clearAndSetSemantics {
        // clearAndSetSemantics replaces the semantics of the child texts, so the header is read as
        // one heading with the spoken string and not as separate texts.
        heading()
        contentDescription = spoken
      },
    verticalArrangement = Arrangement.spacedBy(4.dp),
  ) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
      Text(
        kicker.uppercase(),
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.primary,
      )
      // The weighted spacer pushes the percent to the far end of the row.
      Spacer(Modifier.weight(1f))
      if (percent != null) {
        Text(
          "$percent% match",
          style = MaterialTheme.typography.bodySmall,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
      }
    }
    Text(
      title,
      color = MaterialTheme.colorScheme.onSurface,
      fontSize = 20.sp,
      fontWeight = FontWeight.SemiBold,
    )
  }
}

/** A label/value row read out as "label, spoken". */
@Composable
private fun FactRow(label: String, value: String, spoken: String = value) {
  // The row's semantics are replaced with "label, spoken". For example, label "Grades" with spoken
  // "A, B" is read as "Grades, A, B", while the raw value is shown on screen.
  Row(
    modifier = Modifier.clearAndSetSemantics { contentDescription = "$label, $spoken" },
    horizontalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    Text(
      label,
      modifier = Modifier.width(84.dp),
      style = MaterialTheme.typography.bodySmall,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    Text(
      value,
      modifier = Modifier.weight(1f),
      style = MaterialTheme.typography.bodyMedium,
      color = MaterialTheme.colorScheme.onSurface,
    )
  }
}

/**
 * Each of the three axis values is banded on its own. For example, 4.2, 3.0 and 2.9 give "You
 * favor full-bodied, balanced, short-finish drams."
 */
private fun paletteSummary(axes: PalateFingerprint.Axes): String {
  val body = band(axes.v, "light-bodied", "medium-bodied", "full-bodied")
  val boldness = band(axes.b, "delicate", "balanced", "bold")
  val length = band(axes.l, "short-finish", "medium-finish", "long-finish")
  return "You favor $body, $boldness, $length drams."
}

/**
 * Both bounds are inclusive: 4.0 counts as high and 3.0 as mid. Anything below 3.0, including
 * negatives and NaN, falls to low.
 */
private fun band(value: Double, low: String, mid: String, high: String): String =
  when {
    value >= 4.0 -> high
    value >= 3.0 -> mid
    else -> low
  }

/**
 * A new formatter is made on each call, using the device's default locale for month names and the
 * default time zone.
 */
private fun dateText(millis: Long): String =
  SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date(millis))

// The arrows carry the direction for sighted users; the word-only phrase
// speaks it for TalkBack.
private fun trendText(trend: ShelfVerdict.Trend): String =
  when (trend) {
    ShelfVerdict.Trend.UP -> "↗ climbing"
    ShelfVerdict.Trend.DOWN -> "↘ cooling"
    ShelfVerdict.Trend.FLAT -> "→ steady"
  }

/**
 * This is kept word-for-word in step with trendText minus the arrows; since both whens are
 * exhaustive, a new Trend value must be added to both.
 */
private fun trendWords(trend: ShelfVerdict.Trend): String =
  when (trend) {
    ShelfVerdict.Trend.UP -> "climbing"
    ShelfVerdict.Trend.DOWN -> "cooling"
    ShelfVerdict.Trend.FLAT -> "steady"
  }
