package com.velvivex.tastingnotes

import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.DramPackCodec
import com.velvivex.tastingnotes.data.SampleData
import com.velvivex.tastingnotes.data.TastingCode
import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.ui.AppPrefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

@RunWith(AndroidJUnit4::class)
class MainActivityFlowsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val prefs = AppPrefs(ctx)

    @After fun closeDb() = forgetDatabase()

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    // Runs what the activity posted to the main looper (imports run in lifecycleScope), then counts.
    private fun count(): Int {
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { AppDatabase.get(ctx).tastingDao().count() }
    }

    @Test fun dramPackLinkAddsItsTastingsOnlyWhenConfirmed() {
        prefs.hasOnboarded = true
        val pack = DramPackCodec.from(listOf(TastingEntry(makerBottler = "Lagavulin"), TastingEntry(makerBottler = "Talisker")), "Islay night", "Sam")
        val open = Intent(ctx, MainActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(pack.link))
        ActivityScenario.launch<MainActivity>(open).use {
            waitForText("Import shared dram pack?")
            compose.onNodeWithText("Cancel").performClick()
            compose.onNodeWithText("Import shared dram pack?").assertDoesNotExist()
            assertEquals(0, count())
        }
        ActivityScenario.launch<MainActivity>(open).use {
            waitForText("Import shared dram pack?")
            compose.onNodeWithText("Import").performClick()
            compose.waitUntil(5_000) { count() == 2 }
        }
    }

    @Test fun tastingCodeLinkOpensCaptureWithItsFields() {
        prefs.hasOnboarded = true
        val code = TastingCode.from(TastingEntry(makerBottler = "Springbank", ageBottleYear = "15"), null)
        val open = Intent(ctx, MainActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(code.link))
        ActivityScenario.launch<MainActivity>(open).use {
            waitForText("New Tasting")
            compose.onNode(hasSetTextAction() and hasText("Springbank")).assertExists()
            compose.onNode(hasSetTextAction() and hasText("15")).assertExists()
        }
    }

    @Test fun withTheLockOnTheAppOpensBehindTheLockScreen() {
        prefs.hasOnboarded = true
        prefs.appLockEnabled = true
        Shadow.extract<ShadowBiometricManager>(ctx.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Unlock")
            compose.onAllNodesWithText("New tasting").assertCountEquals(0)
            // A device without a secure lock lets the user in.
            compose.onNodeWithText("Unlock").performClick()
            waitForText("New tasting")
        }
    }

    @Test fun tryWithSamplesFillsTheLibrary() {
        ActivityScenario.launch(MainActivity::class.java).use {
            repeat(3) { compose.onNodeWithText("Next").performClick() }
            compose.onNodeWithText("Try with samples").performClick()
            waitForText("You're exploring sample tastings.")
            assertEquals(SampleData.entries().size, count())
            assertEquals(true, prefs.hasOnboarded)
        }
    }
}
