package com.velvivex.tastingnotes.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.AutoBackup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Button that clears the pending folder restore, fetches the backup file from the folder
// in a background context and restores it, or shows a toast when it can't be read.
// Its content is ComposableSingletons$SettingsScreenKt.lambda_5.
internal class SettingsScreenFolderRestoreButton(
    private val scope: CoroutineScope,
    private val context: Context,
    private val tree: String,
    private val restore: (Uri) -> Unit,
    private val pendingFolderRestore: MutableState<String?>,
) {

    @Composable
    operator fun invoke() {
            TextButton(
                fun() {
                    pendingFolderRestore.value = null
                    scope.launch {
                        val backupUri = withContext(Dispatchers.IO) {
                            AutoBackup.backupFile(context, tree)
                        }
                        if (backupUri != null) {
                            restore(backupUri)
                        } else {
                            Toast.makeText(context, "Couldn't read that file.", Toast.LENGTH_LONG).show()
                        }
                    }
                },
            ) { Text("Restore") }
    }
}
