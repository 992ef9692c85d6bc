/*
 * Shows a Cancel text button that dismisses the pending shared import by setting
 * activity.pendingImport to null.
 */
package com.velvivex.tastingnotes

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Dismiss the pending import: clear pendingImport without running it. */
internal class MainActivityCancelImportButton(
    private val activity: MainActivity,
) {

    @Composable
    operator fun invoke() {
        TextButton({
            // No import runs here; only the pending request is dropped.
            activity.pendingImport.value = null
        }) {
            Text("Cancel")
        }
    }
}
