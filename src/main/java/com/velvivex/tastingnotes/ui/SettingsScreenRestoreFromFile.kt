package com.velvivex.tastingnotes.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.Backup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads a user-picked backup file, imports it and toasts the outcome.
 * Files over the size limit are rejected before reading; any failure is
 * turned into a message for the user instead of being thrown.
 */
internal class SettingsScreenRestoreFromFile(
    private val context: Context,
    private val uri: Uri,
    private val prefs: AppPrefs,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fun savePalateCardId(id: String) { prefs.palateCardId = id }

        val msg = withContext(Dispatchers.IO) {
            try {
                val size = context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                    pfd.statSize
                } ?: -1L
                // 25 MiB
                if (size > 26214400L) throw Backup.TooLargeException()

                val text = context.contentResolver.openInputStream(uri)
                    ?.use { Backup.readBounded(it).toString(Charsets.UTF_8) }
                    ?: throw IllegalStateException("Could not read file")
                val db = AppDatabase.get(context)
                val (added, updated) = Backup.importJson(text, db, ::savePalateCardId)
                "Imported $added new, updated $updated."
            } catch (e: Throwable) {
                Backup.restoreFailureMessage(e)
            }
        }
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }
}
