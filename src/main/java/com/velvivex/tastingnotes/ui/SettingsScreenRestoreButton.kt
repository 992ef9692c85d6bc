package com.velvivex.tastingnotes.ui

import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Button that restores the picked backup file and then clears the pending URI.
// Its content is ComposableSingletons$SettingsScreenKt.lambda_1.
internal class SettingsScreenRestoreButton(
    private val restore: (Uri) -> Unit,
    private val uri: Uri,
    private val pendingRestoreUri: MutableState<Uri?>,
) {

    @Composable
    operator fun invoke() {
            TextButton(
                {
                    restore(uri)
                    pendingRestoreUri.value = null
                },
            ) { Text("Restore") }
    }
}
