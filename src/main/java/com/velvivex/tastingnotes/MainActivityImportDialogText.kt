/*
 * Shows the import dialog's body sentence, naming the shared item by pi.label.
 */
package com.velvivex.tastingnotes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Shared-import dialog body. */
internal class MainActivityImportDialogText(
    private val pi: MainActivity.PendingImport,
) {

    @Composable
    operator fun invoke() {
        Text("This adds a ${pi.label} someone shared with you to SipJournal.")
    }
}
