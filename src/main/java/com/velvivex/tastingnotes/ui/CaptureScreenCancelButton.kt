/*
 * Renders a "Cancel" text button in the theme's primary color; calling the instance as a
 * composable draws it.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

internal class CaptureScreenCancelButton(
    private val requestCancel: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Each click calls requestCancel directly.
        TextButton(onClick = requestCancel) {
            Text("Cancel", color = MaterialTheme.colorScheme.primary)
        }
    }
}
