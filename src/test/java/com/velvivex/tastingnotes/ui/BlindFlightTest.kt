package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velvivex.tastingnotes.MainActivity
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.Flight
import com.velvivex.tastingnotes.data.FlightStatus
import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.forgetDatabase
import com.velvivex.tastingnotes.useMainThreadDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

// Blind flights from Home's Blind card: setup, pours rated blind, then the reveal or the group session.
@RunWith(AndroidJUnit4::class)
class BlindFlightTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val db by lazy { useMainThreadDatabase(ctx) }

    @After fun closeDb() = forgetDatabase()

    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Sets up a flight of two pours with [guests] (solo without) from Home and rates both pours. */
    private fun flight(vararg guests: String, then: () -> Unit) {
        AppPrefs(ctx).hasOnboarded = true
        runBlocking { db.tastingDao().upsert(TastingEntry(makerBottler = "Ardbeg")) }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Blind Flight")
            compose.onNodeWithText("Blind Flight").performScrollTo().performClick()
            waitFor("Start Flight")
            if (guests.isNotEmpty()) compose.onNodeWithText("Group").performClick()
            guests.forEachIndexed { i, name ->
                compose.onNodeWithText("+ Add guest").performScrollTo().performClick()
                compose.onNodeWithContentDescription("Guest ${i + 1} name").performTextInput(name)
            }
            compose.onNodeWithText("Start Flight").performScrollTo().performClick()
            waitFor("Save & next pour")
            compose.onNodeWithText("Save & next pour").performScrollTo().performClick()
            waitFor("Save last pour")
            compose.onNodeWithText("Save last pour").performScrollTo().performClick()
            then()
        }
    }

    @Test fun soloFlightRatedAndRevealedSavesItsPours() = flight {
        waitFor("What were they?")
        for (pour in 1..2) {
            compose.onNodeWithContentDescription("Distillery / Bottler, pour $pour").performScrollTo().performTextInput("Malt $pour")
        }
        compose.onNodeWithText("Reveal the scoreboard →").performScrollTo().performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("won the night", substring = true).fetchSemanticsNodes().isNotEmpty() }
        val flight = runBlocking { db.flightDao().listAll() }.single()
        assertEquals(FlightStatus.REVEALED, flight.status)
        val pours = runBlocking { db.flightDao().pours(flight.id) }
        assertEquals(setOf("Malt 1", "Malt 2"), pours.map { it.makerBottler }.toSet())
    }

    @Test fun groupFlightReachesResultsOnceEveryoneRatedAndIsRevealed() = flight("Ada", "Ben") {
        waitFor("Ben")
        for (guest in listOf("Ada", "Ben")) for (pour in 1..2) {
            // The grid's cells: the pour columns of the guest's row, in order.
            compose.onAllNodesWithText("\u2013")[0].performClick()
            waitFor("$guest \u00b7 Pour $pour")
            compose.onNodeWithText("Note").performScrollTo().performTextInput("Peaty")
            compose.onNodeWithText("Save").performScrollTo().performClick()
            if (guest == "Ada" && pour == 1) {
                // Opened again before everyone has rated, the rated cell keeps its grade and note hidden.
                waitFor("\u2713")
                compose.onNodeWithText("\u2713").performClick()
                waitFor("Already rated. Saving replaces the earlier rating.")
                assertEquals(0, compose.onAllNodesWithText("Peaty").fetchSemanticsNodes().size)
                compose.onNodeWithText("Cancel").performScrollTo().performClick()
            }
        }
        waitFor("See results")
        compose.onNodeWithText("See results").performClick()
        waitFor("Group tasting · 3 at the table")
        compose.onAllNodesWithText("% agreement", substring = true).fetchSemanticsNodes().size.let { assertEquals(2, it) }
        compose.onNodeWithText("Back").performClick()
        waitFor("Reveal & results")
        compose.onNodeWithText("Reveal & results").performClick()
        waitFor("Reveal the scoreboard →")
        compose.onNodeWithText("Reveal the scoreboard →").performScrollTo().performClick()
        waitFor("See group results")
        assertEquals(FlightStatus.REVEALED, runBlocking { db.flightDao().listAll() }.single().status)
    }

    @Test fun homeBannerResumesTheOpenFlightOrDiscardsIt() {
        AppPrefs(ctx).hasOnboarded = true
        val db = AppDatabase.get(ctx) // the discard runs in a transaction, which needs Room's own executors
        val open = Flight(name = "Friday")
        runBlocking { db.flightDao().upsert(open); db.tastingDao().upsert(TastingEntry(flightId = open.id, pourLabel = "1")) }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Blind Flight in progress")
            compose.onNodeWithText("Blind Flight in progress").performClick()
            waitFor("Pour 2")
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Blind Flight in progress")
            compose.onNodeWithContentDescription("Discard Friday").performClick()
            compose.onNodeWithText("Discard flight").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Blind Flight in progress").fetchSemanticsNodes().isEmpty() }
        }
        assertEquals(0, runBlocking { db.flightDao().listAll() }.size)
        assertEquals(null, runBlocking { db.tastingDao().listAll() }.single().flightId)
    }
}
