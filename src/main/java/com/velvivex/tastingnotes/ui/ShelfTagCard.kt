/*
 * Lays out a printable shelf tag in Compose and exports captured or pre-rendered tag bitmaps as
 * PNG or PDF files, then offers them through the system share sheet. The PNG and single-page PDF
 * exporters both capture a GraphicsLayer to a bitmap. The multi-tag exporter instead takes ready
 * bitmaps and tiles them four to a page. Each exporter writes into the cache subfolder "shared"
 * under a fixed file name, so a new export overwrites the previous one of the same kind. Every
 * path ends in shareTag, which turns the file into a FileProvider URI for the chooser.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvivex.tastingnotes.data.FlavorTaxonomy
import com.velvivex.tastingnotes.data.TastingEntry
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fixed black-on-white palette so the tag looks the same for print whatever theme the rest of the
 * app uses.
 */
private val printColorScheme = lightColorScheme(
    primary = Color.Black,
    onPrimary = Color.White,
    secondary = Color(0xFF444444),
    background = Color.White,
    onBackground = Color.Black,
    surface = Color.White,
    onSurface = Color.Black,
    surfaceVariant = Color(0xFFEDEDED),
    onSurfaceVariant = Color(0xFF555555),
    outline = Color(0xFFBBBBBB),
    outlineVariant = Color(0xFFBBBBBB),
)

/** The compact shelf tag: a white card with the pour's title, readings, grade,
 *  flavor labels and an optional QR code. Shared as a PNG or as a PDF page. */
@Composable
fun ShelfTagCard(entry: TastingEntry, qr: ImageBitmap?) {
    // Only the first three labels returned for the entry's flavor tag ids are shown.
    val labels = FlavorTaxonomy.labels(entry.flavorTagIds).take(3)
    // Blank parts are dropped before joining, so a blank year gives just the category with no
    // dangling separator. If both parts are blank, meta is empty and its line is skipped below.
    val meta = listOf(entry.category.display, entry.ageBottleYear)
        .filter { it.isNotBlank() }.joinToString("  ·  ")
    // Every MaterialTheme.colorScheme lookup inside this block resolves to printColorScheme.
    MaterialTheme(colorScheme = printColorScheme) {
        Column(
            Modifier.width(300.dp).background(Color.White)
                .padding(22.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrandHeader(true)
            Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    entry.title,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = monoOrSerif,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                )
                if (meta.isNotBlank()) Text(meta, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp, textAlign = TextAlign.Center)
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(18.dp),
            ) {
                // The radar gets the same three readings that are printed as numbers beside it.
                PourMiniRadar(
                    entry.viscosity, entry.boldness, entry.lengthOfStory,
                    Modifier.size(96.dp),
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The letters pair with viscosity, boldness and lengthOfStory in that
                        // order.
                        TagAxis("V", entry.viscosity)
                        TagAxis("B", entry.boldness)
                        TagAxis("L", entry.lengthOfStory)
                    }
                    // The grade badge is left out when the entry has no grade text.
                    if (entry.gradeDisplay.isNotBlank()) {
                        GradeBadge(entry.gradeDisplay, 50.dp)
                    }
                }
            }
            if (labels.isNotEmpty()) {
                Text(labels.joinToString("  ·  "), color = MaterialTheme.colorScheme.onBackground, fontSize = 12.sp, textAlign = TextAlign.Center)
            }
            if (qr != null) {
                // The white background and padding keep a light margin around the code so it can
                // still be scanned on darker paper.
                Image(
                    bitmap = qr,
                    contentDescription = null,
                    modifier = Modifier.size(116.dp).background(Color.White)
                        .padding(8.dp),
                )
                Text("Scan to taste this in Pourbook", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 10.sp)
            }
        }
    }
}

/**
 * Shows one reading as a large number above its small letter label.
 */
@Composable
private fun TagAxis(label: String, value: Int) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value.toString(), color = MaterialTheme.colorScheme.onBackground, fontSize = 26.sp, fontFamily = monoOrSerif, fontWeight = FontWeight.Bold)
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 10.sp, fontWeight = FontWeight.Light, letterSpacing = 1.sp)
    }
}

internal suspend fun shareShelfTagPng(context: Context, graphicsLayer: GraphicsLayer) {
    // PNG is lossless, so the quality argument of 100 has no effect on the output.
    val bm = graphicsLayer.toImageBitmap().asAndroidBitmap()
    val dir = File(context.cacheDir, "shared").apply { mkdirs() }
    val file = File(dir, "shelf_tag.png")
    file.outputStream().use { bm.compress(Bitmap.CompressFormat.PNG, 100, it) }
    shareTag(context, file, "image/png")
}

internal suspend fun shareShelfTagPdf(context: Context, graphicsLayer: GraphicsLayer) {
    val source = graphicsLayer.toImageBitmap().asAndroidBitmap()
    // A software ARGB_8888 copy can be drawn on a PDF page canvas even if the captured bitmap is
    // hardware-backed. If copy returns null, the original is used.
    val bm = source.copy(Bitmap.Config.ARGB_8888, false) ?: source
    val dir = File(context.cacheDir, "shared").apply { mkdirs() }
    val file = File(dir, "shelf_tag.pdf")
    val doc = PdfDocument()
    // The page is sized in points to the bitmap's pixel size, so each pixel maps to one point on a
    // single page numbered 1.
    val page = doc.startPage(PdfDocument.PageInfo.Builder(bm.width, bm.height, 1).create())
    // Filling white first makes transparent pixels print as white rather than staying empty.
    page.canvas.drawColor(android.graphics.Color.WHITE)
    page.canvas.drawBitmap(bm, 0f, 0f, null)
    doc.finishPage(page)
    file.outputStream().use { doc.writeTo(it) }
    doc.close()
    shareTag(context, file, "application/pdf")
}

internal suspend fun writeShelfTagsPdf(context: Context, tags: List<Bitmap>) {
    // An empty list writes no file and opens no share sheet.
    if (tags.isEmpty()) return
    // Page layout and file writing run on Dispatchers.Default; only the share call afterwards runs
    // on the caller's context.
    val file = withContext(Dispatchers.Default) {
        // Letter-size pages, four tags per page in a 2x2 grid.
        val pageW = 612
        val pageH = 792
        val margin = 24f
        val gap = 18f
        // With a 612x792 point page, each cell is (612 - 48 - 18) / 2 = 273 points wide and (792 -
        // 48 - 18) / 2 = 363 points tall.
        val cellW = (pageW - 2 * margin - gap) / 2f
        val cellH = (pageH - 2 * margin - gap) / 2f
        val dir = File(context.cacheDir, "shared").apply { mkdirs() }
        val file = File(dir, "shelf_tags.pdf")
        val doc = PdfDocument()
        try {
            var page: PdfDocument.Page? = null
            tags.forEachIndexed { i, tag ->
                val slot = i % 4
                // Every fourth tag closes the previous page and opens a new one. For example, i =
                // 4 starts page 4 / 4 + 1 = 2.
                if (slot == 0) {
                    page?.let { doc.finishPage(it) }
                    page = doc.startPage(PdfDocument.PageInfo.Builder(pageW, pageH, i / 4 + 1).create())
                    page!!.canvas.drawColor(android.graphics.Color.WHITE)
                }
                // This works like the single-page export: a software copy that can be drawn,
                // falling back to the original if copy returns null.
                val bitmap = tag.copy(Bitmap.Config.ARGB_8888, false) ?: tag
                val col = slot % 2
                val row = slot / 2
                // The scale fits the bitmap inside its cell with the aspect ratio kept, and small
                // bitmaps are scaled up. For a 900x1200 tag, min(0.3033, 0.3025) = 0.3025 gives
                // 272.25x363, centred with 0.375 points on each side.
                val scale = min(cellW / bitmap.width, cellH / bitmap.height)
                val drawW = bitmap.width * scale
                val drawH = bitmap.height * scale
                // Slot 3 is column 1, row 1, so its cell starts at 24 + 291 = 315 in both x and y
                // before centring.
                val left = margin + col * (cellW + gap) + (cellW - drawW) / 2f
                val top = margin + row * (cellH + gap) + (cellH - drawH) / 2f
                page!!.canvas.drawBitmap(bitmap, null, RectF(left, top, left + drawW, top + drawH), null)
                // Only the temporary copy is recycled; the caller's bitmaps are left intact.
                if (bitmap !== tag) bitmap.recycle()
            }
            // This closes the last page, which may hold fewer than four tags.
            page?.let { doc.finishPage(it) }
            file.outputStream().use { doc.writeTo(it) }
        } finally {
            // The document is closed even if writing the file throws.
            doc.close()
        }
        file
    }
    shareTag(context, file, "application/pdf")
}

private fun shareTag(context: Context, file: File, mimeType: String) {
    // The authority is the package name plus ".fileprovider", which must match a FileProvider
    // registered under that name for the URI to resolve.
    val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = mimeType
        putExtra(Intent.EXTRA_STREAM, uri)
        // This grants the app chosen in the sheet temporary read access to the cached file through
        // the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(intent, "Share shelf tag"))
}
