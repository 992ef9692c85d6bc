/*
 * Renders a tasting entry as a fixed-width card and shares an entry either as a PNG image of that
 * card or as plain text. TastingCard lays out the header, the category line, a radar chart with
 * the grade badge, and the nose, flavor and finish notes. shareCard turns a GraphicsLayer into a
 * PNG in the cache directory and sends it through a FileProvider content URI. shareTastingText
 * builds a text summary from the same entry fields and opens the chooser.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import com.velvivex.tastingnotes.data.FlavorTaxonomy
import com.velvivex.tastingnotes.data.TastingEntry
import java.io.File

/**
 * The column has a fixed 340dp width, so a captured image has the same width whatever the screen
 * size.
 */
@Composable
fun TastingCard(entry: TastingEntry) {
    val panel = MaterialTheme.colorScheme.background
    Surface(color = panel) {
        Column(
            Modifier.width(340.dp).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BrandHeader()
            HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            Text(entry.title,
                fontFamily = monoOrSerif,
                fontWeight = FontWeight.Bold,
                fontSize = 24.sp,
                textAlign = TextAlign.Center)
            // Blank parts are dropped before joining, so no separator is left dangling; for
            // example "Bourbon", "" and "12 yr" give "Bourbon  ·  12 yr".
            val cat = listOf(entry.category.display, entry.regionType, entry.ageBottleYear)
                .filter { it.isNotBlank() }
                .joinToString("  ·  ")
            // The string is empty only when all three parts are blank, and then the line is not
            // shown.
            if (cat.isNotBlank()) {
                Text(cat, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, textAlign = TextAlign.Center)
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(18.dp)
            ) {
                // The same three scores appear in buildShareText, where each is written as a value
                // out of 5.
                RadarChart(
                    values = listOf(
                        "Visc" to entry.viscosity,
                        "Bold" to entry.boldness,
                        "Story" to entry.lengthOfStory
                    ),
                    modifier = Modifier.size(140.dp)
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    GradeBadge(entry.gradeDisplay, size = 70.dp)
                    Text(
                        "Personal Taste",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp
                    )
                }
            }
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                CardNote("Nose", entry.nose)
                CardNote("Flavor", entry.flavor)
                CardNote("Finish", entry.finish)
            }
            Text("copperstillclub.example  ·  never forget the funny",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontFamily = monoOrSerif, fontSize = 11.sp)
        }
    }
}

@Composable
private fun CardNote(label: String, text: String) {
    // A blank note hides the whole section, label included, so the card has no empty headings.
    if (text.isBlank()) return
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        SectionLabel(label)
        Text(text, fontSize = 13.sp)
    }
}

/** Capture a composable (via GraphicsLayer) to a PNG and open the share sheet. */
suspend fun shareCard(context: Context, layer: GraphicsLayer, shareText: String? = null, chooserTitle: String = "Share tasting") {
    // toImageBitmap is a suspending call, which is why shareCard must run in a coroutine; the
    // layer must already hold the drawn card.
    val bmp = layer.toImageBitmap().asAndroidBitmap()
    val dir = File(context.cacheDir, "shared").apply { mkdirs() }
    // The fixed file name means each share overwrites the previous image, so the cache keeps only
    // one card.
    val file = File(dir, "tasting_card.png")
    // PNG is lossless, so Android ignores the quality value of 100.
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // The authority string must match a FileProvider declared in the app manifest, or
    // getUriForFile throws.
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, uri)
        if (shareText != null) putExtra(Intent.EXTRA_TEXT, shareText)
        // The receiving app can open the content URI only because of this read grant.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(intent, chooserTitle))
}

/**
 * Writes the title and grade on the first line, then the category line if it has any parts, the
 * three scores, each nonblank note, the flavor tags and a closing line, with a blank line between
 * sections.
 */
private fun buildShareText(e: TastingEntry): String = buildString {
    appendLine("${e.title} · ${e.gradeDisplay}")
    val cat = listOf(e.category.display, e.regionType, e.ageBottleYear).filter { it.isNotBlank() }.joinToString(" · ")
    if (cat.isNotEmpty()) appendLine(cat)
    appendLine()
    appendLine("Viscosity ${e.viscosity}/5 · Boldness ${e.boldness}/5 · Length of Story ${e.lengthOfStory}/5")
    listOf("Nose" to e.nose, "Flavor" to e.flavor, "Finish" to e.finish).forEach { (n, t) ->
        if (t.isNotBlank()) { appendLine(); appendLine("$n: ${t.trim()}") }
    }
    // Turns the stored tag ids into display labels, and the Tags line is left out when there are
    // none.
    val tags = FlavorTaxonomy.labels(e.flavorTagIds)
    if (tags.isNotEmpty()) { appendLine(); appendLine("Tags: ${tags.joinToString(", ")}") }
    appendLine()
    append("via Copper Still Club Tasting Notes")
}

/**
 * Shares plain text only, with no file and no URI permission to grant.
 */
fun shareTastingText(context: Context, e: TastingEntry) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, buildShareText(e))
    }
    context.startActivity(Intent.createChooser(intent, "Share tasting"))
}
