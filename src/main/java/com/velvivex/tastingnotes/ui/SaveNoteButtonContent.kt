/*
 * Chooses the label of the save-note button from the load state and the two note strings.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.SaveNoteButton(loaded: Boolean, noteText: String, savedNote: String) {
    Text(buttonLabel(loaded = loaded, noteText = noteText, savedNote = savedNote))
}

private fun buttonLabel(loaded: Boolean, noteText: String, savedNote: String): String =
    if (loaded && noteText == savedNote && savedNote.isNotEmpty()) "Saved" else "Save note"
