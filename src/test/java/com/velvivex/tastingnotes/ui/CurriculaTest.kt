package com.velvivex.tastingnotes.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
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
import com.velvivex.tastingnotes.data.Curriculum
import com.velvivex.tastingnotes.data.CurriculumCodec
import com.velvivex.tastingnotes.data.CurriculumGoal
import com.velvivex.tastingnotes.data.CurriculumStep
import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.forgetDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class CurriculaTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val db get() = AppDatabase.get(ctx)

    @After fun closeDb() = forgetDatabase()

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Starts onboarded with one tasting (Home shows the Curricula card then) and opens Curricula. */
    private fun onCurricula(test: () -> Unit) {
        AppPrefs(ctx).hasOnboarded = true
        runBlocking { db.tastingDao().upsert(TastingEntry(makerBottler = "Ardbeg")) }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Curricula")
            compose.onNodeWithText("Curricula").performScrollTo().performClick()
            waitForText("JOURNEYS")
            test()
        }
    }

    @Test fun curriculumWrittenInTheBuilderIsListedAndReopensForEditing() = onCurricula {
        compose.onNodeWithText("Write a curriculum").performScrollTo().performClick()
        waitForText("Create curriculum")
        compose.onNode(hasSetTextAction() and hasText("Curriculum name")).performTextInput("Rye Road")
        compose.onNodeWithContentDescription("Step 1 title").performTextInput("Pepper first")
        compose.onNodeWithContentDescription("Smoke & Peat, 0 picked, collapsed").performScrollTo().performClick()
        compose.onNodeWithText("Peat Smoke").performScrollTo().performClick()
        compose.onNodeWithText("Create curriculum").performScrollTo().performClick()

        waitForText("MY CURRICULA")
        compose.onNodeWithContentDescription("Rye Road, 0 of 1 steps").performScrollTo().performClick()
        compose.onNodeWithText("Edit").performScrollTo().performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction() and hasText("Rye Road")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("Pepper first")).assertExists()
    }

    @Test fun aNoteOnAStepIsKept() = onCurricula {
        compose.onNodeWithText("First Smoke", substring = true).performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput("Smoke as seasoning")
        compose.onNodeWithText("Save note").performScrollTo().performClick()
        waitForText("Saved")
        compose.onNodeWithContentDescription("Back").performClick()
        waitForText("JOURNEYS")
        compose.onNodeWithText("First Smoke", substring = true).performClick()
        waitForText("Smoke as seasoning")
    }

    @Test fun aCurriculumLinkOpenedTwiceImportsOnce() {
        AppPrefs(ctx).hasOnboarded = true
        runBlocking { db.tastingDao().upsert(TastingEntry(makerBottler = "Ardbeg")) }
        val goal = CurriculumGoal(listOf("spice_pepper"))
        val link = CurriculumCodec.link(
            Curriculum("rye_road", "Rye Road", "Spice first", listOf(CurriculumStep("pepper", "Pepper", "", goal))),
        )
        val open = Intent(Intent.ACTION_VIEW, Uri.parse(link), ctx, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(open).use { scenario ->
            for (time in 1..2) {
                if (time == 2) scenario.onActivity { it.openLink(link) }
                waitForText("Import")
                compose.onNodeWithText("Import").performClick()

                compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(); ShadowToast.shownToastCount() == time }
            }
            compose.onNodeWithText("Curricula").performScrollTo().performClick()
            waitForText("COMMUNITY")
        }
        assertEquals(listOf("Rye Road"), runBlocking { db.importedCurriculumDao().listAll() }.map { it.title })
    }

    @Test fun aTastingMeetingAStepsGoalCompletesIt() {
        AppPrefs(ctx).hasOnboarded = true
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("New tasting")
            compose.onNodeWithText("New tasting").performClick()
            waitForText("New Tasting")
            compose.onNodeWithContentDescription("Smoke & Peat, 0 picked, collapsed").performScrollTo().performClick()
            compose.onNodeWithText("Peat Smoke").performScrollTo().performClick()
            compose.onNodeWithText("Save").performClick()
            waitForText("New tasting")
        }
        val done = runBlocking { db.curriculumProgressDao().listAll() }.map { it.stepId }
        assertEquals(true, "first_smoke" in done)
    }
}
