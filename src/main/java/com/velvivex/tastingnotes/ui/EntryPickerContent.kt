package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.velvivex.tastingnotes.data.TastingEntry

/**
 * Title text of one row in the compare [EntryPicker] dropdown.
 */
@Composable
private fun buildEntryLabel(entry: TastingEntry) {
    Text(entry.title)
}

/**
 * Menu content of the compare [EntryPicker]: one item per entry that reports the picked id
 * and closes the menu.
 */
internal class EntryPickerContent(
    private val entries: List<TastingEntry>,
    private val onPick: (String) -> Unit,
    private val open: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // An empty entry list gives an empty menu. Each item's spoken label is built from the
        // whole list as well as the entry.
        for (entry in entries) {
            DropdownMenuItem(
                { buildEntryLabel(entry) },
                {
                    // Report the pick before closing, so the chosen id reaches the caller even
                    // though the menu is gone afterwards.
                    onPick(entry.id)
                    setPickerOpen(open, false)
                },
                Modifier.spokenAs(spokenTitle(entry, entries)),
            )
        }
    }
}
