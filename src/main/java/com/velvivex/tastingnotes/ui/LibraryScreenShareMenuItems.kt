/*
 * Supplies the library share menu's two items, both acting on the filtered list the screen
 * currently shows. Each action closes the menu first. The PDF item only fills exportEntries and
 * leaves the export to whatever observes that state, while the dram-pack item calls shareDramPack
 * directly.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.TastingEntry

internal class LibraryScreenShareMenuItems(
    private val filtered: List<TastingEntry>,
    private val context: Context,
    private val showShareMenu: MutableState<Boolean>,
    private val exportEntries: MutableState<List<TastingEntry>?>,
    private val displayName: String,
) {
    @Composable
    operator fun invoke(dropdownMenuScope: ColumnScope) {
        DropdownMenuItem(
            text = { Text("Shelf tags (PDF)") },
            onClick = { shelfTagsAction(filtered, context, showShareMenu, exportEntries) },
        )
        DropdownMenuItem(
            text = { Text("Share as dram pack") },
            onClick = { shareDramPackAction(context, filtered, displayName, showShareMenu) },
        )
    }

    private companion object {
        fun shareDramPackAction(
            context: Context,
            list: List<TastingEntry>,
            displayName: String,
            showShareMenu: MutableState<Boolean>,
        ) {
            showShareMenu.value = false
            shareDramPack(context, list, displayName)
        }

        fun shelfTagsAction(
            list: List<TastingEntry>,
            context: Context,
            showShareMenu: MutableState<Boolean>,
            exportEntries: MutableState<List<TastingEntry>?>,
        ) {
            showShareMenu.value = false
            // A non-null exportEntries means an export is already pending, so further taps do
            // nothing until that state is cleared.
            if (exportEntries.value == null) {
                // Caps the export at 40 entries in list order. With 55 filtered tastings the toast
                // shows and the first 40 are exported; with 12, there is no toast and all 12 are
                // exported.
                if (list.size > 40) Toast.makeText(context, "Shelf tags for the first 40 tastings. Filter the Library to choose others.", Toast.LENGTH_LONG).show()
                exportEntries.value = list.take(40)
            }
        }
    }
}
