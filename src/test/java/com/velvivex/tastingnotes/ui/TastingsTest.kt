package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velvivex.tastingnotes.MainActivity
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.BeverageCategory
import com.velvivex.tastingnotes.data.BottleMeta
import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.forgetDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

// Capture, Library and Detail as the app joins them, from Home.
@RunWith(AndroidJUnit4::class)
class TastingsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val dao get() = AppDatabase.get(ctx).tastingDao()

    @Before fun onboarded() { AppPrefs(ctx).hasOnboarded = true }
    @After fun closeDb() = forgetDatabase()

    private fun waitFor(text: String, present: Boolean = true) = compose.waitUntil(15_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present
    }

    private fun openLibrary(vararg seed: TastingEntry, block: () -> Unit) {
        runBlocking { seed.forEach { dao.upsert(it) } }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("The Library")
            compose.onNodeWithText("The Library").performClick()
            waitFor("Search vault", present = seed.isNotEmpty())
            block()
        }
    }

    private fun type(field: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(field)).apply { performTextClearance() }.performTextInput(text)

    @Test fun editChangesTheTasting() = openLibrary(TastingEntry(makerBottler = "Talisker", ageBottleYear = "10")) {
        val opened = System.currentTimeMillis() - 9 * 86_400_000L
        runBlocking { AppDatabase.get(ctx).bottleMetaDao().upsert(BottleMeta("ma:talisker|10", openedAt = opened)) }
        compose.onNodeWithText("Talisker").performClick()
        // A bottle opened and not finished reads as open.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("· Open 9 days", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("· finished", substring = true).assertCountEquals(0)
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Edit").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Edit").performClick()
        waitFor("Edit Tasting")
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction() and hasText("Talisker")).fetchSemanticsNodes().isNotEmpty() }
        type("Distillery / Bottler", "Talisker Storm")
        compose.onNodeWithText("Save").performClick()
        waitFor("Edit Tasting", present = false)
        assertEquals("Talisker Storm", runBlocking { dao.listAll() }.single().makerBottler)
    }

    @Test fun deleteRemovesTheTasting() = openLibrary(TastingEntry(makerBottler = "Oban")) {
        compose.onNodeWithText("Oban").performClick()
        compose.onNodeWithContentDescription("Delete").performClick()
        compose.onNodeWithText("Delete").performClick()
        waitFor("Oban", present = false)
        assertEquals(0, runBlocking { dao.count() })
    }

    @Test fun filterNarrowsTheList() = openLibrary(
        TastingEntry(makerBottler = "Ardbeg"),
        TastingEntry(makerBottler = "Hendrick's", categoryRaw = BeverageCategory.GIN.display),
    ) {
        compose.onNodeWithContentDescription("Filter and sort").performClick()
        compose.onNodeWithText("Gin").performClick()
        waitFor("Ardbeg", present = false)
        compose.onNodeWithText("Hendrick's").assertExists()
    }

    @Test fun tastingSavedInCaptureIsInTheLibraryAndOpensInDetail() = openLibrary {
        compose.onNodeWithContentDescription("Log a tasting").performClick()
        waitFor("New Tasting")
        type("Distillery / Bottler", "Springbank")
        compose.onNodeWithText("Save").performClick()
        waitFor("New Tasting", present = false)
        compose.onNodeWithText("Springbank").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Edit").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("Springbank", runBlocking { dao.listAll() }.single().makerBottler)
    }
}
