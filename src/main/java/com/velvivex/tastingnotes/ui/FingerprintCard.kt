package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.velvivex.tastingnotes.data.DeepLink
import com.velvivex.tastingnotes.data.FlavorTaxonomy
import com.velvivex.tastingnotes.data.PalateFingerprint

// The source form of FingerprintCardKt.java (its compiled twin, left out of the build):
// the palate card shared as a picture, with a QR code of the card's link.

@Composable
fun FingerprintCard(fingerprint: PalateFingerprint.Fingerprint) {
    val title = fingerprint.name.ifEmpty { "My Palate" }
    val qr = remember(fingerprint.link) { qrBitmap(DeepLink.webLink(fingerprint.link), 480) }
    val loves = remember(fingerprint) { tagLabels(fingerprint, true, 3) }
    val avoids = remember(fingerprint) { tagLabels(fingerprint, false, 2) }
    val muted = MaterialTheme.colorScheme.onSurfaceVariant
    Surface(color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.width(340.dp).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrandHeader()
            HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = monoOrSerif, textAlign = TextAlign.Center)
            Text("Palate fingerprint  \u00b7  ${fingerprint.n} tastings", color = muted, fontSize = 12.sp)
            RadarChart(
                listOf(
                    "Visc" to fingerprint.axes.v.toFloat(),
                    "Bold" to fingerprint.axes.b.toFloat(),
                    "Story" to fingerprint.axes.l.toFloat(),
                ),
                Modifier.size(160.dp),
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                if (loves.isNotEmpty()) TagLine("Loves", loves.joinToString("  \u00b7  "))
                if (avoids.isNotEmpty()) TagLine("Avoids", avoids.joinToString("  \u00b7  "))
            }
            if (qr != null) {
                Box(Modifier.clip(RoundedCornerShape(8.dp)).background(Color.White).padding(10.dp)) {
                    Image(qr, "Palate fingerprint QR code", Modifier.size(140.dp))
                }
                Text("Scan in Copper Still to compare palates", color = muted, fontSize = 11.sp)
            }
            Text("Copper Still  \u00b7  palate fingerprint", color = muted, fontSize = 11.sp, fontFamily = monoOrSerif)
        }
    }
}

@Composable
private fun TagLine(label: String, text: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label.uppercase(java.util.Locale.ROOT), color = MaterialTheme.colorScheme.primary, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
        Text(text, fontSize = 12.sp, textAlign = TextAlign.Center)
    }
}

/** [text] as a QR code of [size] pixels a side, black on white; null when it can't be encoded. */
fun qrBitmap(text: String, size: Int): ImageBitmap? = try {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val width = matrix.width
    val height = matrix.height
    val pixels = IntArray(width * height)
    for (row in 0 until height) {
        for (column in 0 until width) {
            // Set modules black, the rest white
            pixels[row * width + column] = if (matrix.get(column, row)) -0x1000000 else -1
        }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    bitmap.asImageBitmap()
} catch (ignored: Throwable) {
    null
}

private fun tagLabels(fingerprint: PalateFingerprint.Fingerprint, positive: Boolean, limit: Int): List<String> =
    fingerprint.tags
        .filter { if (positive) it.second > 0.0 else it.second < 0.0 }
        .take(limit)
        .map { FlavorTaxonomy.label(it.first) ?: it.first }
