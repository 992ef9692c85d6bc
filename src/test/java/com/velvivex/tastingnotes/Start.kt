package com.velvivex.tastingnotes

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velvivex.tastingnotes.ui.AppPrefs
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README, "Start"): launches MainActivity under Robolectric, prints the texts on
 * screen and writes a screenshot to `shot.file`. `-Dstart.link=` opens a `3dc://` link or a route
 * (e.g. `library`); `-Dstart.fresh=true` starts as a new install (Onboarding).
 * Run by name only: `mvn -B test -Dtest=Start`.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun start() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        AppPrefs(ctx).hasOnboarded = System.getProperty("start.fresh") != "true"
        val link = System.getProperty("start.link").orEmpty()
        val isRoute = link.isNotEmpty() && !link.contains(":")
        val intent = Intent(ctx, MainActivity::class.java)
        if (link.isNotEmpty() && !isRoute) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            if (isRoute) scenario.onActivity { it.navController?.navigate(link) }
            compose.waitForIdle()
            Thread.sleep(500)
            compose.waitForIdle()
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes()
                .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
                .forEach { println("screen: $it") }
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val out = File(System.getProperty("shot.file", "shot.png"))
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: ${out.absolutePath}")
            }
        }
    }
}
