/*
 * Runs a blind consistency drill as a short screen flow. The flow is driven entirely by state
 * holders the caller passes in. While loading, or when there is no candidate bottle, only a
 * message is shown. Otherwise an integer phase picks between handing over the phone (0), showing
 * the pourer the bottle (1) and a blind rating form (any other value), and the revealed flag
 * overrides every phase to show the score. Submitting the form scores the blind ratings against
 * the candidate's mean ratings and writes a flight, a tasting entry and a drill result in one Room
 * transaction. Only after that does it fill in the outcome and set revealed, in that order.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.room.withTransaction
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.CalibrationMath
import com.velvivex.tastingnotes.data.DrillMath
import com.velvivex.tastingnotes.data.DrillResult
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.FlightKind
import com.velvivex.tastingnotes.data.FlightStatus
import com.velvivex.tastingnotes.data.PalateMath
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own: every value the screen reads or writes lives in the state holders
 * passed in. What is drawn therefore depends only on those holders, and each button works by
 * writing to them so that Compose redraws the matching branch. The coroutine scope, DAO and
 * database are used only by the submit button to save the drill.
 */
internal class DrillScreenBody(
    private val phase: MutableIntState,
    private val viscosity: MutableIntState,
    private val boldness: MutableIntState,
    private val lengthOfStory: MutableIntState,
    private val grade: MutableState<TasteGrade>,
    private val modifierValue: MutableState<TasteModifier>,
    private val nose: MutableState<String>,
    private val flavor: MutableState<String>,
    private val finish: MutableState<String>,
    private val scope: CoroutineScope,
    private val dao: TastingDao,
    private val result: MutableState<DrillOutcome?>,
    private val revealed: MutableState<Boolean>,
    private val candidateState: MutableState<DrillMath.Candidate?>,
    private val loading: MutableState<Boolean>,
    private val representative: MutableState<TastingEntry?>,
    private val saving: MutableState<Boolean>,
    private val database: AppDatabase
) {
    /**
     * Declared as an invoke operator so an instance can be called like a composable function,
     * taking the padding the enclosing scaffold supplies.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
                // The order of modifiers matters. The scaffold padding is applied and then
                // consumed, so imePadding only adds whatever keyboard inset that padding does not
                // already cover. The 16 dp padding comes after verticalScroll, so it sits inside
                // the scrolling content rather than around the viewport.
                Column(
                    modifier = Modifier.padding(padding).consumeWindowInsets(padding).imePadding().fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    // Read once into a local val so that, after the null check below, the submit
                    // lambda can use candidate's fields through a smart cast. This also means the
                    // branch choice and the scoring see the same candidate.
                    val candidate = candidateState.value
                    // Loading is tested before the candidate, so a candidate that is still null
                    // during a load shows the waiting text rather than the empty-state message.
                    if (loading.value) {
                        Text(
                            "Finding a bottle to test you on…",
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    } else if (candidate == null) {
                        // Empty state: shown when loading has finished and no candidate was found,
                        // with text explaining what makes a bottle eligible.
                        BrandHeader(true)
                        Text(
                            "Nothing to drill yet",
                            modifier = Modifier.asHeading(),
                            fontFamily = monoOrSerif,
                            fontWeight = FontWeight.Bold,
                            fontSize = 20.sp
                        )
                        Text(
                            "A drill re-tastes one of your own bottles, blind, and scores how close you land to your earlier notes. Log a few of your own bottles with a maker and age (or come back after 30 days for ones you've already drilled), then test yourself.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 14.sp
                        )
                    } else {
                        // revealed is checked first in both conditions, so once it is true the
                        // phase no longer matters. With revealed false, phase 0 falls through to
                        // the hand-over screen and phase 1 to the bottle screen. Any other phase
                        // reaches the rating form; for example, phase 2 makes this test true, the
                        // next test true (2 is not 1) and the revealed test false.
                        if (revealed.value || phase.intValue != 0) {
                            if (revealed.value || phase.intValue != 1) {
                                // Reveal screen: reached only after a submit has saved the drill
                                // and set revealed.
                                if (revealed.value) {
                                    // The non-null assertion depends on the submit coroutine
                                    // assigning result before it sets revealed. If revealed were
                                    // true while result was still null, this line would throw.
                                    val outcome = result.value!!
                                    // May be null. In that case the title line and the whole
                                    // then-vs-now section are skipped, and only the score and
                                    // drift are shown.
                                    val entry = representative.value
                                    Box(
                                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                            // The score is drawn large. Its accessibility
                                            // modifiers give it heading role, a spoken phrase that
                                            // includes the number, and focus when the reveal
                                            // appears.
                                            Text(
                                                outcome.score.toString(),
                                                modifier = Modifier.asHeading()
                                                    .spokenAs("Consistency score " + outcome.score)
                                                    .takeFocusWhen(true),
                                                color = MaterialTheme.colorScheme.primary,
                                                fontFamily = monoOrSerif,
                                                fontWeight = FontWeight.Bold,
                                                fontSize = 64.sp
                                            )
                                            // A short italic line picked from the score by
                                            // consistencyBlurb sits under the number.
                                            Text(
                                                consistencyBlurb(outcome.score),
                                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                                fontSize = 14.sp,
                                                fontStyle = FontStyle.Italic
                                            )
                                        }
                                    }
                                    if (entry != null) {
                                        Text(
                                            "It was: " + entry.title,
                                            fontFamily = monoOrSerif,
                                            fontWeight = FontWeight.Bold,
                                            fontSize = 18.sp
                                        )
                                    }
                                    HorizontalDivider(color = MaterialTheme.colorScheme.primary)
                                    Text(
                                        "Your drift",
                                        modifier = Modifier.asHeading(),
                                        fontFamily = monoOrSerif,
                                        fontSize = 15.sp
                                    )
                                    // dv, db and dl are the signed differences computed at submit:
                                    // the blind rating minus the candidate's mean on each axis.
                                    // For example, a viscosity of 4 against a mean of 3 shows a
                                    // drift of 1. The grade difference is stored in the drill
                                    // result's detail JSON but is not part of the outcome, so it
                                    // is not shown here.
                                    DriftRow("Viscosity", outcome.dv)
                                    DriftRow("Boldness", outcome.db)
                                    DriftRow("Length of Story", outcome.dl)
                                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                                    Text(
                                        "Then vs. now",
                                        modifier = Modifier.asHeading(),
                                        fontFamily = monoOrSerif,
                                        fontSize = 15.sp
                                    )
                                    // The "then" side comes from the representative entry. The
                                    // "now" side is read back from the same state holders the
                                    // rating form wrote, so it shows the values just submitted.
                                    if (entry != null) {
                                        // The grade strings are run through Spoken.gradeWords so a
                                        // screen reader reads words rather than the symbols. The
                                        // "now" grade joins the grade's display text with the
                                        // modifier's symbol, the same text passed to ThenNowRow.
                                        val spokenGradeWords =
                                            Spoken.gradeWords(entry.gradeDisplay)
                                        val spokenGradeWords2 =
                                            Spoken.gradeWords(grade.value.display + modifierValue.value.symbol)
                                        val viscosity2 = entry.viscosity
                                        // The visible form joins the three ratings with middle
                                        // dots, for example 3·4·2. The spoken forms below use
                                        // commas ("3, 4, 2"), and the last argument names the
                                        // three axes in that same order.
                                        val str = "$viscosity2·${entry.boldness}·${entry.lengthOfStory}"
                                        val viscosity3 = viscosity.intValue
                                        ThenNowRow(
                                            "Grade",
                                            entry.gradeDisplay,
                                            grade.value.display + modifierValue.value.symbol,
                                            spokenGradeWords,
                                            spokenGradeWords2
                                        )
                                        ThenNowRow(
                                            "V·B·L",
                                            str,
                                            "" + viscosity3 + "·" + boldness.intValue + "·" +
                                                lengthOfStory.intValue,
                                            "$viscosity2, ${entry.boldness}, ${entry.lengthOfStory}",
                                            "" + viscosity3 + ", " + boldness.intValue + ", " + lengthOfStory.intValue,
                                            "Viscosity, Boldness, Length of Story"
                                        )
                                        // Only the earlier notes are shown here. The nose, flavor
                                        // and finish typed during this drill are saved but not
                                        // displayed next to them.
                                        priorNote("Nose", entry.nose)
                                        priorNote("Flavor", entry.flavor)
                                        priorNote("Finish", entry.finish)
                                    }
                                    // Leaves room below the last row so it can be scrolled clear
                                    // of the bottom edge.
                                    Spacer(modifier = Modifier.height(24.dp))
                                } else {
                                    // Rating form: the taster sees no bottle details here, only
                                    // the blind inputs. The heading takes focus when the form
                                    // appears.
                                    Text(
                                        "Rate this pour blind",
                                        modifier = Modifier.asHeading().takeFocusWhen(true),
                                        color = MaterialTheme.colorScheme.primary,
                                        fontFamily = monoOrSerif,
                                        fontWeight = FontWeight.Bold,
                                        fontSize = 20.sp
                                    )
                                    Text(
                                        "One of your own bottles is in the glass. Rate it as you find it; the reveal shows how close you are to last time.",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        fontSize = 13.sp
                                    )
                                    HorizontalDivider(color = MaterialTheme.colorScheme.primary)
                                    // Each selector writes straight into a shared state holder.
                                    // The values therefore survive recomposition and are the same
                                    // ones read by the submit handler and the reveal screen.
                                    RatingSelector(
                                        "Viscosity",
                                        "thick",
                                        viscosity.intValue,
                                        onValueChange = { viscosity.intValue = it })
                                    RatingSelector(
                                        "Boldness",
                                        "intense",
                                        boldness.intValue,
                                        onValueChange = { boldness.intValue = it })
                                    RatingSelector(
                                        "Length of Story",
                                        "lengthy",
                                        lengthOfStory.intValue,
                                        onValueChange = { lengthOfStory.intValue = it })
                                    Text(
                                        "Personal Taste",
                                        modifier = Modifier.asHeading(),
                                        fontFamily = monoOrSerif,
                                        fontSize = 16.sp
                                    )
                                    // Grade and modifier are kept in two separate holders, each
                                    // with its own callback. They are combined only when converted
                                    // to points at submit and when joined for display on the
                                    // reveal.
                                    GradeSelector(
                                        grade.value,
                                        onValueChange = { grade.value = it },
                                        modifierValue.value,
                                        onModifier = { modifierValue.value = it })
                                    // The three notes are single-line fields and are saved as
                                    // typed, with no trimming.
                                    NotebookField(
                                        "Nose",
                                        nose.value,
                                        onValueChange = { nose.value = it },
                                        isSingleLine = true
                                    )
                                    NotebookField(
                                        "Flavor",
                                        flavor.value,
                                        onValueChange = { flavor.value = it },
                                        isSingleLine = true
                                    )
                                    NotebookField(
                                        "Finish",
                                        finish.value,
                                        onValueChange = { finish.value = it },
                                        isSingleLine = true
                                    )
                                    // The saving flag is checked inside onClick as well as through
                                    // enabled, because a second tap can arrive before
                                    // recomposition disables the button. Nothing in this method
                                    // sets it back to false, so one screen instance submits at
                                    // most once.
                                    Button(
                                        onClick = {
                                            if (!saving.value) {
                                                saving.value = true
                                                val entry2 = representative.value
                                                // The grade and its raw modifier become a number, so
                                                // they can be compared with the candidate's meanGp
                                                // in the same way as the three ratings.
                                                val gradePoints = PalateMath.gradePoints(
                                                    grade.value.display,
                                                    modifierValue.value.raw
                                                )
                                                // The ratings are copied into locals once, so the
                                                // score, the deltas, the saved entry and the outcome
                                                // all use the same values even if the state changes
                                                // before the coroutine runs.
                                                val viscosity4 = viscosity.intValue
                                                val boldness2 = boldness.intValue
                                                val length = lengthOfStory.intValue
                                                // The three blind ratings and the grade points are
                                                // scored against the candidate's four means by
                                                // CalibrationMath.consistencyScore. The same number
                                                // is saved in the drill result and shown on the
                                                // reveal.
                                                val consistencyScore =
                                                    CalibrationMath.consistencyScore(
                                                        viscosity4,
                                                        boldness2,
                                                        length,
                                                        gradePoints,
                                                        candidate.meanV,
                                                        candidate.meanB,
                                                        candidate.meanL,
                                                        candidate.meanGp
                                                    )
                                                // Signed deltas, now minus mean: a positive value
                                                // means the rating is higher this time. The first
                                                // three feed the outcome's drift rows, and all four
                                                // go into the detail JSON.
                                                val double = (viscosity4 - candidate.meanV)
                                                val double2 = (boldness2 - candidate.meanB)
                                                val double3 = (length - candidate.meanL)
                                                val double4 = (gradePoints - candidate.meanGp).toDouble()
                                                // One timestamp is shared by the flight's completion
                                                // time, the entry's reveal time and timestamp, and
                                                // the drill result. This keeps all three records of
                                                // one drill at the same instant.
                                                val currentTimeMillis = System.currentTimeMillis()
                                                // A one-bottle flight, created already complete and
                                                // revealed. When there is no representative entry,
                                                // its category falls back to whatever a
                                                // default-constructed Flight carries.
                                                val flight = Flight(
                                                    type = FlightKind.CONSISTENCY.raw,
                                                    title = "Consistency drill",
                                                    status = FlightStatus.REVEALED.raw,
                                                    size = 1,
                                                    completedAt = currentTimeMillis,
                                                    categoryRaw = entry2?.categoryRaw ?: Flight().categoryRaw
                                                )
                                                // The bottle's identity (maker, barcode, age,
                                                // category) is copied from the representative, using
                                                // empty strings when there is none. Ratings and
                                                // notes are the blind ones just entered. The flight
                                                // id and position "1" tie the entry to the
                                                // single-slot flight above, and isComplete is set
                                                // from the start.
                                                val flight2 = TastingEntry(
                                                    flightId = flight.id,
                                                    flightPosition = "1",
                                                    revealedAt = currentTimeMillis,
                                                    isComplete = true,
                                                    timestamp = currentTimeMillis,
                                                    makerBottler = entry2?.makerBottler ?: "",
                                                    barcode = entry2?.barcode ?: "",
                                                    ageBottleYear = entry2?.ageBottleYear ?: "",
                                                    categoryRaw = entry2?.categoryRaw ?: Flight().categoryRaw,
                                                    nose = nose.value,
                                                    flavor = flavor.value,
                                                    finish = finish.value,
                                                    viscosity = viscosity4,
                                                    boldness = boldness2,
                                                    lengthOfStory = length,
                                                    gradeDisplay = grade.value.display,
                                                    modifierRaw = modifierValue.value.raw
                                                )
                                                // Records the drill under the candidate's bottle
                                                // key, with the score and the four deltas packed
                                                // into the detail JSON.
                                                val drillResult = DrillResult(
                                                    kind = "consistency",
                                                    bottleKey = candidate.bottleKey,
                                                    detailJson = drillDetailJson(
                                                        double,
                                                        double2,
                                                        double3,
                                                        double4
                                                    ),
                                                    timestamp = currentTimeMillis,
                                                    score = consistencyScore
                                                )
                                                // The three inserts run in a single Room
                                                // transaction, so they either all commit or none do.
                                                // result is assigned before revealed because the
                                                // reveal branch dereferences result with a non-null
                                                // assertion as soon as revealed becomes true.
                                                scope.launch {
                                                    database.withTransaction {
                                                        dao.insertFlight(flight)
                                                        dao.insert(flight2)
                                                        dao.insertDrillResult(drillResult)
                                                    }
                                                    result.value =
                                                        DrillOutcome(consistencyScore, double, double2, double3)
                                                    revealed.value = true
                                                }
                                            }
                                        },
                                        enabled = !saving.value,
                                        modifier = Modifier.fillMaxWidth().height(50.dp),
                                        shape = CircleShape,
                                        content = {
                                            Text("Submit grade", fontWeight = FontWeight.SemiBold)
                                        }
                                    )
                                    Spacer(modifier = Modifier.height(24.dp))
                                }
                            } else {
                                // Bottle screen for the pourer. The representative entry may be
                                // null, in which case a generic title is shown and the detail
                                // lines are skipped.
                                val entry3 = representative.value
                                Text(
                                    "Pour this one",
                                    modifier = Modifier.asHeading().takeFocusWhen(true),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontFamily = monoOrSerif,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 20.sp
                                )
                                val title = entry3?.title ?: "Your chosen bottle"
                                Text(
                                    title,
                                    fontFamily = monoOrSerif,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 26.sp
                                )
                                // Age and region are kept only when non-blank, while the
                                // category's display text is kept whenever there is a category.
                                // Two present parts join as "A  ·  B". If none are present the
                                // joined string is empty and no line is drawn.
                                val mapNotNull = listOfNotNull(
                                    entry3?.ageBottleYear?.takeIf { it.isNotBlank() },
                                    entry3?.regionType?.takeIf { it.isNotBlank() },
                                    entry3?.category?.display
                                )
                                val details = mapNotNull.joinToString("  ·  ")
                                if (details.isNotEmpty()) {
                                    Text(
                                        details,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        fontSize = 15.sp
                                    )
                                }
                                // A bottle without a maker is identified by its barcode instead
                                if (entry3 != null && entry3.makerBottler.isBlank() && entry3.barcode.isNotBlank()) {
                                    Text(
                                        "Barcode " + entry3.barcode,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        fontSize = 13.sp
                                    )
                                }
                                // The instructions under the divider tell the pourer to hide the
                                // bottle before handing the phone back.
                                HorizontalDivider(color = MaterialTheme.colorScheme.primary)
                                Text(
                                    "Pour a small measure into a glass, then put the bottle out of sight and don't say what it was. Then hand the phone back.",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 14.sp
                                )
                                // Moving to phase 2 leads straight to the rating form, because
                                // revealed is still false at this point.
                                Button(
                                    onClick = { phase.intValue = 2 },
                                    modifier = Modifier.fillMaxWidth().height(50.dp),
                                    shape = CircleShape,
                                    content = {
                                        Text(
                                            "I poured it out of sight",
                                            fontWeight = FontWeight.SemiBold
                                        )
                                    }
                                )
                            }
                        } else {
                            // Hand-over screen: the bottle is not named here, so the taster can
                            // hold the phone without learning which one it is. The heading takes
                            // focus so a screen reader starts there.
                            BrandHeader(true)
                            Text(
                                "Hand the phone to whoever is pouring.",
                                modifier = Modifier.asHeading().takeFocusWhen(true),
                                color = MaterialTheme.colorScheme.primary,
                                fontFamily = monoOrSerif,
                                fontWeight = FontWeight.Bold,
                                fontSize = 20.sp
                            )
                            Text(
                                "A drill re-tastes one of your own bottles blind, so someone else has to pour it. The next screen shows which bottle. Don't look at it.",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 14.sp
                            )
                            Text(
                                "Screen reader on? Use headphones while pouring.",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 12.sp
                            )
                            // Setting phase 1 switches to the bottle screen, which names the
                            // bottle for the pourer.
                            Button(
                                onClick = { phase.intValue = 1 },
                                modifier = Modifier.fillMaxWidth().height(50.dp),
                                shape = CircleShape,
                                content = {
                                    Text(
                                        "Ready: show my bottle",
                                        textAlign = TextAlign.Center,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                }
                            )
                        }
                    }
                }
    }
}
