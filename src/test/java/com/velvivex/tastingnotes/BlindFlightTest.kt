package com.velvivex.tastingnotes

import android.content.Context
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.FlightStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Blind flights from Home: a solo flight through the reveal, a group flight through the session to its results. */
@RunWith(RobolectricTestRunner::class)
class BlindFlightTest {
    @get:Rule(order = 0)
    val onboarded = object : ExternalResource() {
        override fun before() {
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("threedc", Context.MODE_PRIVATE)
                .edit().putBoolean("hasOnboarded", true).commit()
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val db get() = AppDatabase.get(compose.activity)

    private fun click(text: String) {
        compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        val node = compose.onAllNodesWithText(text)[0]
        runCatching { node.performScrollTo() }
        node.performClick()
        compose.waitForIdle()
    }

    private fun startFlight(name: String) {
        click("Blind Flight")
        compose.onNode(hasSetTextAction() and hasText("Flight name")).performTextInput(name)
    }

    private fun ratePours() {
        click("Start Flight")
        click("Save & next pour")
        click("Save last pour")
    }

    @Test
    fun soloFlightIsRatedThenRevealedIntoTwoTastings() {
        startFlight("Solo night")
        ratePours()
        listOf("1" to "Maker One", "2" to "Maker Two").forEach { (pour, maker) ->
            compose.waitUntil(5000) {
                compose.onAllNodes(hasContentDescription("Distillery / Bottler, pour $pour")).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNode(hasContentDescription("Distillery / Bottler, pour $pour") and hasSetTextAction()).performTextInput(maker)
        }
        click("Reveal the scoreboard →")
        compose.waitUntil(5000) { compose.onAllNodesWithText("Maker One").fetchSemanticsNodes().isNotEmpty() }

        val flight = runBlocking { db.flightDao().listAll() }.single { it.name == "Solo night" }
        assertEquals(FlightStatus.REVEALED, flight.status)
        val pours = runBlocking { db.flightDao().pours(flight.id) }
        assertEquals(listOf("Maker One", "Maker Two"), pours.map { it.makerBottler })
        assertEquals(listOf(true, true), pours.map { it.blind })
    }

    @Test
    fun groupFlightReachesResultsOnceEveryoneRated() {
        startFlight("Group night")
        click("Group")
        compose.onNode(hasSetTextAction() and hasText("Guest 1")).performTextInput("Ann")
        click("+ Add guest")
        compose.onNode(hasSetTextAction() and hasText("Guest 2")).performTextInput("Ben")
        ratePours()
        repeat(4) {
            click("–")
            click("Save")
        }
        click("See results")
        compose.waitUntil(5000) { compose.onAllNodesWithText("Group tasting · 3 at the table").fetchSemanticsNodes().isNotEmpty() }
    }
}
