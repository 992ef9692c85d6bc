/*
 * Builds a group-tasting results screen. It loads one flight, streams the host's pours, the
 * flight's guests and their ratings, and combines them into one PourResult per pour number. The
 * host's values become the main radar series and each rating guest becomes a colored overlay.
 * Guest colors come from sessionGuestColors, which spreads hues away from the primary color and
 * then shifts value or saturation until each shade reaches a 3:1 contrast against both background
 * and surfaceVariant. PourResultCard shows one pour in detail, SessionCard ranks all pours in a
 * fixed-width card, and shareSessionCardPng turns a recorded graphics layer into a PNG for the
 * system share sheet.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.core.content.FileProvider
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.FlightDao
import com.velvivex.tastingnotes.data.FlightGuestDao
import com.velvivex.tastingnotes.data.GuestRatingDao
import com.velvivex.tastingnotes.data.PalateMath
import com.velvivex.tastingnotes.data.SessionMath
import com.velvivex.tastingnotes.data.TastingCode
import java.io.File

/**
 * Shows one pour in detail. mainValues must hold at least three entries, because indices 0 to 2
 * are read directly for the V, B and L axes.
 */
@Composable
internal fun PourResultCard(result: PourResult) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Pour ${result.pourLabel}", modifier = Modifier.asHeading(), fontSize = 18.sp,
                fontWeight = FontWeight.Bold, fontFamily = monoOrSerif)
            Spacer(Modifier.weight(1f))
            GradeBadge(result.verdict, 40.dp)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The host's values are the primary "You" series and are all zero when the host did
            // not rate this pour. overlays and looks are parallel lists with one entry per rating
            // guest, in guest order.
            RadarChart(
                values = listOf("V" to result.mainValues[0], "B" to result.mainValues[1], "L" to result.mainValues[2]),
                modifier = Modifier.size(120.dp),
                extraSeries = result.overlays,
                looks = result.overlayLooks,
                primarySeriesName = "You",
            )
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("${result.agreement}% agreement", color = MaterialTheme.colorScheme.primary, fontSize = 15.sp,
                    fontFamily = monoOrSerif)
                // The line appears only when a contrarian name is set. The visible emoji text is
                // replaced by a plain spoken phrase for screen readers.
                result.contrarian?.let {
                    Text(
                        "🃏 $it · most contrarian", modifier = Modifier.spokenAs("$it, most contrarian"),
                        color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp,
                    )
                }
                // The legend lists the host first, if the host rated, and then each rating guest
                // with the same color and look used for that guest's overlay.
                result.legend.forEach { li ->
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                        SeriesSwatch(li.color, li.look)
                        Text(li.name, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

/**
 * Compact summary of every pour. It is fixed at 340dp wide, so its layout does not depend on the
 * screen size.
 */
@Composable
internal fun SessionCard(flightName: String, results: List<PourResult>, guestNames: List<String>) {
    // Ranks pours by the grade points of their verdicts, best first. Verdicts worth 2.0, 3.7 and
    // 3.0 give the order 3.7, 3.0, 2.0. The sort is stable, so equal points keep pour order, and
    // the row numbers below follow this rank rather than the pour number.
    val ordered = results.sortedByDescending { verdictGp(it.verdict) }
    Surface(color = MaterialTheme.colorScheme.background) {
        Column(
            Modifier.width(340.dp).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrandHeader()
            HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            Text(flightName, fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = monoOrSerif,
                textAlign = TextAlign.Center)
            // The count is the number of guests plus one for the host. Two guests give "3 raters"
            // whatever pours were actually rated.
            Text("Group tasting · ${guestNames.size + 1} raters", color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp)
            ordered.forEachIndexed { idx, r ->
                Row(
                    Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("${idx + 1}", modifier = Modifier.width(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    GradeBadge(r.verdict, 34.dp)
                    Column(Modifier.weight(1f)) {
                        Text("Pour ${r.pourLabel}", fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = monoOrSerif)
                        Text("${r.agreement}% agreement${r.contrarian?.let { "  ·  🃏 $it" } ?: ""}",
                            color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
                    }
                    // A mini chart at 46dp with no primary series name.
                    RadarChart(
                        values = listOf("V" to r.mainValues[0], "B" to r.mainValues[1], "L" to r.mainValues[2]),
                        modifier = Modifier.size(46.dp), extraSeries = r.overlays, looks = r.overlayLooks,
                    )
                }
            }
            // The host always heads the list as "You", followed by guests in list order.
            val entrants = listOf("You") + guestNames
            Text(entrants.joinToString("  ·  "), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp,
                textAlign = TextAlign.Center)
            Text("Five Quiet Owls · never forget the funny", color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp, fontFamily = monoOrSerif)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SessionResultsScreen(
    flightDao: FlightDao,
    flightGuestDao: FlightGuestDao,
    guestRatingDao: GuestRatingDao,
    nav: NavController,
    flightId: String,
) {
    val ctx = LocalContext.current
    var flight by remember { mutableStateOf<Flight?>(null) }
    // The flight is fetched again only when flightId changes. Until it arrives, flight is null, so
    // pours is empty and the pane title falls back to "Session Results".
    LaunchedEffect(flightId) { flight = flightDao.byId(flightId) }
    // The State object is kept so it can be handed to the body unread. Each flow starts from an
    // empty list, so the first frames show no guests, ratings or pours.
    val guestsState = flightGuestDao.observeForFlight(flightId).collectAsState(emptyList())
    val guests by guestsState
    val ratings by guestRatingDao.observeForFlight(flightId).collectAsState(emptyList())
    val entries by flightDao.observePours(flightId).collectAsState(emptyList())

    val gold = MaterialTheme.colorScheme.primary
    val dark = MaterialTheme.colorScheme.background
    val cream = MaterialTheme.colorScheme.surfaceVariant
    val neutral = LocalPalette.current.radarSecondary

    // Distinct HSV hue colors for guests (self keeps gold).
    val guestColors: List<Color> = sessionGuestColors(guests.size, gold, dark, cream)
    // Maps each guest id to a color by list position. A position with no generated color falls
    // back to the neutral radar color.
    val guestColor = guests.mapIndexed { i, g -> g.id to (guestColors.getOrElse(i) { neutral }) }.toMap()

    // Pour labels are the strings "1" to "n" and are matched to entries and ratings by string
    // equality. A null flight or a pourCount of 0 gives no pours.
    val pours = (1..(flight?.pourCount ?: 0)).map { it.toString() }
    val pourResults = pours.map { pourLabel ->
        val raters = mutableListOf<SessionMath.Rater>()
        val names = mutableListOf<String>()
        val overlays = mutableListOf<Pair<List<Float>, Color>>()
        val overlayLooks = mutableListOf<SeriesLook>()
        val legend = mutableListOf<LegendItem>()
        var hasHost = false
        var mainValues = listOf(0f, 0f, 0f)

        // Only the first host entry with this label is used, and any later duplicate is ignored.
        // The same holds for each guest's rating below.
        entries.firstOrNull { it.pourLabel == pourLabel }?.let { e ->
            hasHost = true
            // raters and names grow together, host first and then guests, so the same index refers
            // to the same person in both lists. hasHost tells whether index 0 is the host.
            raters.add(SessionMath.Rater(e.viscosity, e.boldness, e.lengthOfStory, e.gradeRaw, e.modifierRaw))
            names.add("You")
            legend.add(LegendItem(gold, SeriesLook.Main, "You"))
            mainValues = listOf(e.viscosity.toFloat(), e.boldness.toFloat(), e.lengthOfStory.toFloat())
        }
        // idx is the guest's position in the full guest list, not among raters. A guest therefore
        // keeps the same SeriesLook on every pour even when other guests skipped it.
        guests.forEachIndexed { idx, g ->
            ratings.firstOrNull { it.guestId == g.id && it.pourLabel == pourLabel }?.let { r ->
                raters.add(SessionMath.Rater(r.viscosity, r.boldness, r.lengthOfStory, r.gradeRaw, r.modifierRaw))
                names.add(g.name)
                val c = guestColor[g.id] ?: neutral
                overlays.add(listOf(r.viscosity.toFloat(), r.boldness.toFloat(), r.lengthOfStory.toFloat()) to c)
                overlayLooks.add(SeriesLook.guest(idx))
                legend.add(LegendItem(c, SeriesLook.guest(idx), g.name))
            }
        }
        PourResult(pourLabel, mainValues, overlays, overlayLooks, legend, raters, names, hasHost)
    }
    val guestNames = guests.map { it.name }

    // The layer and the coroutine scope are remembered across recompositions and passed to the
    // body. The scope is needed because shareSessionCardPng suspends.
    val graphicsLayer = rememberGraphicsLayer()
    val shareScope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier.paneTitled(flight?.name ?: "Session Results"),
        topBar = {
            TopAppBar(
                title = { SessionResultsScreenTitle(flight)() },
                navigationIcon = { SessionResultsScreenBackButton(nav)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
            )
        },
        content = {
            SessionResultsScreenBody(
                graphicsLayer, flight, pourResults, shareScope, ctx, guestsState, guestNames,
            )(it)
        },
    )
}

fun sessionGuestColors(count: Int, gold: Color, dark: Color, cream: Color): List<Color> {
    if (count <= 0) return emptyList()
    // Derive distinct, evenly-spaced hues from the gold (self) color so series stay
    // distinguishable. Search only the COLOR axis (V then S) to find a shade meeting
    // the 3:1 rule vs BOTH plot surfaces — deterministic, no color-name lookups.
    val goldHsv = FloatArray(3).also { android.graphics.Color.colorToHSV(gold.toArgb(), it) }
    // Floors keep greyish or dim golds usable. A gold at S 0.3 and V 0.9 starts guests at S 0.5
    // and V 0.9.
    val baseH = goldHsv[0]
    val baseS = maxOf(goldHsv[1], 0.50f)
    val baseV = maxOf(goldHsv[2], 0.55f)
    // Background luminance picks the search direction. Light backgrounds darken the shade. Dark
    // ones brighten it to full value first and then desaturate it.
    val lightSurface = dark.luminance() > 0.5f
    return (0 until count).map { i ->
        val h = ((i + 1) * 360f / (count + 1) + baseH) % 360f
        var s = baseS
        var v = baseV
        var c = Color.hsv(h, s, v)
        // Each 0.05 step ends when the shade clears or its axis is exhausted. An exhausted search
        // returns the last shade (V 0 on light, or V 1 with S 0 on dark) even if it still fails.
        while (!clears(dark, cream, c) && (if (lightSurface) v > 0f else s > 0f)) {
            if (lightSurface) v = maxOf(0f, v - 0.05f) else {
                if (v < 1f) v = minOf(1f, v + 0.05f) else s = maxOf(0f, s - 0.05f)
            }
            c = Color.hsv(h, s, v)
        }
        c
    }
}

/**
 * Contrast ratio (lighter+0.05)/(darker+0.05) must reach 3 against both surfaces. A color of
 * luminance 0.5 against 0.02 gives 0.55/0.07≈7.9 and passes, but against 0.8 it gives
 * 0.85/0.55≈1.5 and fails.
 */
private fun clears(a: Color, b: Color, c: Color) =
    listOf(a, b).all { val l1 = maxOf(c.luminance(), it.luminance()); val l2 = minOf(c.luminance(), it.luminance()); (l1 + 0.05f) / (l2 + 0.05f) >= 3f }

/**
 * Suspends while the layer renders to a bitmap, so it must be called from a coroutine such as the
 * screen's share scope.
 */
suspend fun shareSessionCardPng(ctx: Context, gl: GraphicsLayer) {
    val bmp = gl.toImageBitmap().asAndroidBitmap()
    val dir = File(ctx.cacheDir, "shared").apply { mkdirs() }
    // The file name is fixed, so each share overwrites the previous image instead of adding files
    // to the cache.
    val file = File(dir, "session_card.png")
    // PNG is lossless, so the quality argument has no effect. use closes the stream before the URI
    // is handed out.
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // The authority must match a FileProvider declared in the manifest whose paths cover the cache
    // "shared" folder. Otherwise getUriForFile throws IllegalArgumentException.
    val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
    // The read grant lets the chosen app open the content URI without any storage permission of
    // its own.
    val intent = Intent(Intent.ACTION_SEND).apply { type = "image/png"; putExtra(Intent.EXTRA_STREAM, uri); addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
    ctx.startActivity(Intent.createChooser(intent, "Share session card"))
}

/**
 * Turns a verdict string into numeric grade points for ranking. Parsing and the point scale come
 * from TastingCode and PalateMath.
 */
private fun verdictGp(verdict: String): Double {
    val (grade, modifier) = TastingCode.parseGrade(verdict)
    return PalateMath.gradePoints(grade.display, modifier.raw)
}
