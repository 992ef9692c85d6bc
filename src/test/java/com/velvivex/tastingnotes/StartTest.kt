package com.velvivex.tastingnotes

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.ui.AppPrefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val ctx: Context = ApplicationProvider.getApplicationContext()

    // Each test has its own files; drop the database singleton of the previous one.
    @After fun closeDb() = forgetDatabase()

    private fun waitForText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test fun freshInstallStartsOnOnboarding() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Welcome").assertExists()
            compose.onNodeWithText("New tasting").assertDoesNotExist()
        }
    }

    @Test fun onboardedStartsOnHomeWithTheCardsHomeCardsShows() {
        AppPrefs(ctx).hasOnboarded = true
        ActivityScenario.launch(MainActivity::class.java).use {
            // Without a tasting the power cards stay hidden; the first one brings them in.
            waitForText("Four more cards appear after your first saved tasting.")
            compose.onNodeWithText("New tasting").assertExists()
            compose.onNodeWithText("No tastings yet").assertExists()
            compose.onNodeWithText("Shelf Check").assertDoesNotExist()
            runBlocking { AppDatabase.get(ctx).tastingDao().upsert(TastingEntry(makerBottler = "Ardbeg")) }
            waitForText("Shelf Check")
            compose.onNodeWithText("The Snug").assertExists()
            compose.onNodeWithText("1 tasting").assertExists()
        }
    }
}

/** Closes and forgets AppDatabase's singleton, which outlives a test's files. */
fun forgetDatabase() {
    val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as AppDatabase?)?.close()
    field.set(null, null)
}

/**
 * Puts an in-memory AppDatabase whose queries run on the calling thread in place of the singleton. Under the compose
 * test rule a screen's coroutine resumes on the thread that ran its query; with this one that is the main thread,
 * as in the app, so a screen may navigate or toast after a query.
 */
fun useMainThreadDatabase(ctx: Context): AppDatabase {
    val db = Room.inMemoryDatabaseBuilder(ctx, AppDatabase::class.java).allowMainThreadQueries()
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, db)
    return db
}
