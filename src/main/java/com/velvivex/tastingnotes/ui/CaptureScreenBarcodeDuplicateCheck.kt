package com.velvivex.tastingnotes.ui

import android.content.Context
import android.widget.Toast
import com.velvivex.tastingnotes.data.TastingDao
import kotlinx.coroutines.CoroutineScope

// Soft same-barcode check: warns when another entry already carries the
// scanned barcode. Advisory only (does not block).
internal class CaptureScreenBarcodeDuplicateCheck(
    private val dao: TastingDao,
    private val scanned: String,
    private val editId: String?,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dup = dao.firstByBarcode(scanned)
        if (dup != null && dup.id != editId) {
            Toast.makeText(
                context,
                "You've logged \"${dup.title}\" (same barcode) before.",
                Toast.LENGTH_LONG,
            ).show()
        }
    }
}
