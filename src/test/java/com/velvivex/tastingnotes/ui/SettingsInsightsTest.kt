package com.velvivex.tastingnotes.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.velvivex.tastingnotes.MainActivity
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.TastingEntry
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Settings (theme, export, import, auto-backup) and Insights, each opened from Home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainLooperToast::class])
class SettingsInsightsTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val dao get() = AppDatabase.get(ctx).tastingDao()
    private val drams = listOf(
        TastingEntry(makerBottler = "Ardbeg", gradeRaw = "A", viscosity = 5, pricePaid = 60.0, marketValue = 80.0),
        TastingEntry(makerBottler = "Glenlivet", gradeRaw = "C", viscosity = 2, pricePaid = 30.0),
    )

    @get:Rule(order = 0)
    val seeded = object : ExternalResource() {
        override fun before() {
            AppPrefs(ctx).hasOnboarded = true
            thread { AppDatabase.get(ctx).clearAllTables() }.join()
            runBlocking { drams.forEach { dao.upsert(it) } }
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val tmp = TemporaryFolder()

    private fun click(text: String) {
        compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        val node = compose.onAllNodesWithText(text).onFirst()
        runCatching { node.performScrollTo() }
        node.performClick()
        compose.waitForIdle()
    }

    private fun openSettings() = compose.onNodeWithContentDescription("Settings").performClick()

    /** Answers the picker the screen just started with [data]. */
    private fun pick(data: Uri) {
        val activity = shadowOf(compose.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(data))
        compose.waitForIdle()
    }

    /** A document tree over a fresh folder, as the system's file picker would hand it out. */
    private fun folder(): Uri {
        TreeProvider.dir = tmp.newFolder()
        Robolectric.setupContentProvider(TreeProvider::class.java, "test.tree")
        return DocumentsContract.buildTreeDocumentUri("test.tree", "root")
    }

    @Test
    fun themeAndAppearanceAreKeptAndApplied() {
        openSettings()
        click("Retro")
        click("Light")
        assertEquals("retro", AppPrefs(ctx).themeFamily)
        assertEquals("light", AppPrefs(ctx).appearance)
        compose.onAllNodesWithText("Retro").onFirst().assertIsSelected()
        compose.onAllNodesWithText("Light").onFirst().assertIsSelected()
    }

    /** Imports [file] through "Import backup", confirms, and waits for the app's [message]. */
    private fun restore(file: Uri, message: String) {
        click("Import backup")
        pick(file)
        click("Restore")
        compose.waitUntil(5000) { ShadowToast.showedToast(message) }
    }

    @Test
    fun exportedBackupRestoresIntoAnEmptyApp() {
        openSettings()
        click("Export backup")
        compose.waitUntil(5000) { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val share = shadowOf(compose.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        thread { AppDatabase.get(ctx).clearAllTables() }.join()
        restore(share.getParcelableExtra(Intent.EXTRA_STREAM)!!, "Imported 2 new, updated 0.")
        assertEquals(setOf("Ardbeg", "Glenlivet"), runBlocking { dao.listAll() }.map { it.makerBottler }.toSet())
    }

    @Test
    fun aFileThatIsNotABackupIsRefused() {
        val tree = folder()
        File(TreeProvider.dir, "notes.json").writeText("[\"just notes\"]")
        openSettings()
        restore(DocumentsContract.buildDocumentUriUsingTree(tree, "notes.json"), "That file isn't a 3DC backup.")
    }

    @Test
    fun autoBackupWritesIntoChosenFolder() {
        val tree = folder()
        openSettings()
        click("Choose backup folder")
        pick(tree)
        val file = File(TreeProvider.dir, "3dc-backup.json")
        compose.waitUntil(5000) { file.length() > 0 && AppPrefs(ctx).autoBackupUri == tree.toString() }
        assertTrue(file.readText().contains("Ardbeg"))
    }

    @Test
    fun insightsShowCellarAndCompareTwoTastings() {
        click("Insights")
        compose.waitUntil(5000) { compose.onAllNodesWithText("\$90.00").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Cellar Value").onFirst().assertExists()
        click("Pick first tasting")
        click("Ardbeg")
        click("Pick second tasting")
        compose.onAllNodesWithText("Glenlivet").onLast().performClick()
        compose.waitForIdle()
        compose.onAllNodesWithText("Grade").onFirst().assertExists()
    }
}
