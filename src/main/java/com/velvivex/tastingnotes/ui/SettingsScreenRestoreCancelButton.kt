package com.velvivex.tastingnotes.ui

import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Button that only clears the pending restore URI.
// Its content is ComposableSingletons$SettingsScreenKt.lambda_2.
internal class SettingsScreenRestoreCancelButton(
    private val pendingRestoreUri: MutableState<Uri?>,
) {

    @Composable
    operator fun invoke() {
            TextButton(
                {
                    pendingRestoreUri.value = null
                },
            ) { Text("Cancel") }
    }
}
