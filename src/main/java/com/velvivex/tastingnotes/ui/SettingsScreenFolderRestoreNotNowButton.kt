package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Button that only clears the pending folder restore.
// Its content is ComposableSingletons$SettingsScreenKt.lambda_6.
internal class SettingsScreenFolderRestoreNotNowButton(
    private val pendingFolderRestore: MutableState<String?>,
) {

    @Composable
    operator fun invoke() {
            TextButton(
                {
                    pendingFolderRestore.value = null
                },
            ) { Text("Not now") }
    }
}
