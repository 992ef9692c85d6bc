/*
 * Shows an Import text button that imports the pending share's URI through activity.performImport,
 * then clears activity.pendingImport.
 */
package com.velvivex.tastingnotes

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Run the pending import, then clear pendingImport. */
internal class MainActivityImportButton(
    private val activity: MainActivity,
    private val pi: MainActivity.PendingImport,
) {

    @Composable
    operator fun invoke() {
        TextButton({
            activity.performImport(pi.uri)
            // Cleared only after performImport returns, which dismisses the pending request.
            activity.pendingImport.value = null
        }) {
            Text("Import")
        }
    }
}
