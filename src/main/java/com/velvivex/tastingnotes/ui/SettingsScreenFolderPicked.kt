package com.velvivex.tastingnotes.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.AutoBackup
import com.velvivex.tastingnotes.data.TastingDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs after the user picks an auto-backup folder. If nothing is stored yet and
 * the folder already holds a backup, the folder is handed back as a pending
 * restore for the caller to ask about. Otherwise backs up now and toasts the
 * outcome.
 */
internal class SettingsScreenFolderPicked(
    private val dao: TastingDao,
    private val uri: Uri,
    private val runAutoBackup: suspend () -> AutoBackup.Result,
    private val prefs: AppPrefs,
    private val context: Context,
    private val pendingFolderRestore: MutableState<String?>,
    private val autoUri: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val existingBackup = withContext(Dispatchers.IO) { AutoBackup.backupFile(context, uri.toString()) }
        if (dao.count() == 0 && existingBackup != null) {
            pendingFolderRestore.value = uri.toString()
            return
        }
        val result = runAutoBackup()
        if (result == AutoBackup.Result.FAILED) {
            prefs.autoBackupUri = ""
            autoUri.value = ""
        }
        Toast.makeText(context, AutoBackup.message(result, true), Toast.LENGTH_LONG).show()
    }
}
