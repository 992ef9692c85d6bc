package com.velvivex.tastingnotes.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.velvivex.tastingnotes.data.BeverageCategory
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import java.io.File

/** Navigation, state-saving, sharing and scanning helpers shared by the screens. */

/** Goes back one screen, once: a second tap while the screen is already leaving does nothing. */
fun NavController.popOnce() {
    if (currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED) popBackStack()
}

/** [popOnce] in the plain form, for callers that hold the controller as an argument. */
@JvmName("popOnceOf")
fun popOnce(nav: NavController) = nav.popOnce()

/** Keeps a category across recreation by its stored text. */
val categorySaver = Saver<BeverageCategory, String>(
    save = { it.display },
    restore = { BeverageCategory.fromRaw(it) },
)

/** Keeps a grade across recreation by its stored text. */
val gradeSaver = Saver<TasteGrade, String>(
    save = { it.display },
    restore = { TasteGrade.fromRaw(it) },
)

/** Keeps a grade modifier across recreation by its stored text. */
val modifierSaver = Saver<TasteModifier, String>(
    save = { it.raw },
    restore = { TasteModifier.fromRaw(it) },
)

val stringSetSaver = Saver<Set<String>, ArrayList<String>>(
    save = { ArrayList(it) },
    restore = { it.toSet() },
)

val stringListSaver = Saver<List<String>, ArrayList<String>>(
    save = { ArrayList(it) },
    restore = { it.toList() },
)

/** A map of strings kept as a flat key, value, key, value list. */
private val stringMapSaver = Saver<SnapshotStateMap<String, String>, ArrayList<String>>(
    save = { map -> ArrayList<String>().apply { map.forEach { (k, v) -> add(k); add(v) } } },
    restore = { flat -> mutableStateMapOf<String, String>().apply { flat.chunked(2).forEach { (k, v) -> put(k, v) } } },
)

/** A state map of strings that survives recreation. */
@Composable
fun rememberSaveableStringMap(): SnapshotStateMap<String, String> =
    rememberSaveable(saver = stringMapSaver) { mutableStateMapOf() }

/** Writes [bitmap] as a PNG to the shared cache folder and opens the share sheet for it. */
fun shareBitmap(context: Context, bitmap: Bitmap, chooserTitle: String = "Share card") {
    val file = sharedFile(context, "card.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    shareFile(context, file, "image/png", chooserTitle)
}

/** The file [name] in the cache folder that the FileProvider shares (`shared/`). */
internal fun sharedFile(context: Context, name: String): File =
    File(File(context.cacheDir, "shared").apply { mkdirs() }, name)

/** Opens the share sheet on [file], one of the [sharedFile]s, as [mime]. */
internal fun shareFile(context: Context, file: File, mime: String, chooserTitle: String) {
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = mime
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(intent, chooserTitle))
}

/**
 * Scans a barcode or QR code with Google's code scanner and hands its text to [onCode].
 * Where the scanner can't run, the user is told so, with [hint] on what to do instead.
 */
fun scanBarcode(context: Context, hint: String? = null, onCode: (String) -> Unit) {
    try {
        GmsBarcodeScanning.getClient(context).startScan()
            .addOnSuccessListener { barcode -> barcode.rawValue?.let(onCode) }
            .addOnFailureListener { showScannerUnavailable(context, hint) }
    } catch (e: Exception) {
        showScannerUnavailable(context, hint)
    }
}

private fun showScannerUnavailable(context: Context, hint: String?) {
    val text = listOfNotNull("The barcode scanner isn't available on this device.", hint).joinToString(" ")
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
