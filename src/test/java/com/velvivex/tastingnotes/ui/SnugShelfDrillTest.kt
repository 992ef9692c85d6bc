package com.velvivex.tastingnotes.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velvivex.tastingnotes.MainActivity
import com.velvivex.tastingnotes.forgetDatabase
import com.velvivex.tastingnotes.useMainThreadDatabase
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.PalateCardImport
import com.velvivex.tastingnotes.data.PalateFingerprint
import com.velvivex.tastingnotes.data.PalateShare
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The Snug, Shelf Check and the consistency drill, each opened from Home. */
@RunWith(AndroidJUnit4::class)
class SnugShelfDrillTest {
    @get:Rule val rule = createEmptyComposeRule()

    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private var db = AppDatabase.get(ctx)
    private val whisky = setOf("Whisky / Bourbon")

    private fun dram(maker: String, v: Int, grade: String, age: String = "") =
        TastingEntry(makerBottler = maker, ageBottleYear = age, viscosity = v, boldness = 6 - v, gradeRaw = grade)

    private val mine = listOf(dram("Ardbeg", 5, "A", "10"), dram("Lagavulin", 4, "A"), dram("Talisker", 4, "B"),
        dram("Glenlivet", 2, "C"), dram("Auchentoshan", 1, "C"))

    private var screen: ActivityScenario<MainActivity>? = null

    @After fun close() {
        screen?.close()
        forgetDatabase()
    }

    @Before fun seed() {
        AppPrefs(ctx).hasOnboarded = true
        runBlocking { mine.forEach { db.tastingDao().upsert(it) } }
    }

    // The Snug toasts after a database call.
    private fun onMainThreadDatabase() {
        db = useMainThreadDatabase(ctx)
        seed()
    }

    private fun open(card: String) {
        screen = ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(15_000) { rule.onAllNodesWithText(card).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(card).performScrollTo().performClick()
    }

    private fun paste(text: String) {
        screen!!.onActivity {
            (it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("card", text))
        }
        rule.onNodeWithText("Paste").performScrollTo().performClick()
    }

    private fun card(name: String, pid: String, entries: List<TastingEntry>) =
        PalateFingerprint.build(entries, whisky, name, 0L, palateId = pid)!!

    @Test fun friendsCardPastedAndKeptAppearsRanked() {
        onMainThreadDatabase()
        val close = card("Sam", "b2b2b2b2b2b2b2b2", mine)
        val far = card("Sam", "a1a1a1a1a1a1a1a1", mine.map { it.copy(viscosity = 6 - it.viscosity, gradeRaw = "C") })
        runBlocking { PalateCardImport.storeLink(far.link, db.palateCardDao()) }
        open("The Snug")
        paste(PalateShare.message(close))
        rule.waitUntil(5000) { rule.onAllNodesWithText("Keep both").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Keep both").performClick()
        rule.waitUntil(5000) { runBlocking { db.palateCardDao().listAll().size } == 2 }
        val list = rule.onNode(hasScrollToNodeAction())
        list.performScrollToNode(hasContentDescription("1st, Sam", substring = true))
        rule.onNodeWithContentDescription("closest taste twin", substring = true).assertExists()
        list.performScrollToNode(hasContentDescription("2nd, Sam", substring = true))
    }

    @Test fun ownCardLinkIsRecognisedAndNotAdded() {
        onMainThreadDatabase()
        val own = card("Me", AppPrefs(ctx).ensurePalateCardId(), mine)
        open("The Snug")
        paste(PalateShare.message(own))
        rule.waitUntil(5000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("That's your own palate card.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, runBlocking { db.palateCardDao().listAll().size })
    }

    @Test fun shelfCheckGivesAVerdictForAKnownMakerAndSaysSoForAnUnknownOne() {
        open("Shelf Check")
        rule.onNodeWithText("Maker").performTextInput("Lagavulin")
        rule.onNodeWithText("Check").performClick()
        rule.onNodeWithContentDescription("You know this maker. Lagavulin", substring = true).assertExists()
        rule.onNodeWithText("Maker").performTextReplacement("Springbank")
        rule.onNodeWithText("Check").performClick()
        rule.onNodeWithContentDescription("New to you. Not in your Library", substring = true).assertExists()
    }

    @Test fun finishedDrillSavesItsScore() {
        open("Consistency Drill")
        rule.waitUntil(5000) { runCatching { rule.onNodeWithText("Poured").assertExists() }.isSuccess }
        rule.onNodeWithText("Poured").performClick()
        rule.onNodeWithText("Rate it").performClick()
        rule.onNodeWithText("Reveal").performScrollTo().performClick()
        // Ardbeg 10 was rated 5/1/3 and A; the drill's default 3/3/3 and B drifts 2, 2 and one grade.
        rule.waitUntil(5000) { runBlocking { db.drillResultDao().listAll() }.isNotEmpty() }
        val result = runBlocking { db.drillResultDao().listAll() }.single()
        assertEquals("ma:ardbeg|10", result.bottleKey)
        rule.onNodeWithText(result.score.toString()).assertExists()
    }
}
