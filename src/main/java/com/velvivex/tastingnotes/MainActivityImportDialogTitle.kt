/*
 * Shows the import dialog's title as a question, e.g. label "note" gives "Import shared note?".
 */
package com.velvivex.tastingnotes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Shared-import dialog title. */
internal class MainActivityImportDialogTitle(
    private val pi: MainActivity.PendingImport,
) {

    @Composable
    operator fun invoke() {
        Text("Import shared ${pi.label}?")
    }
}
