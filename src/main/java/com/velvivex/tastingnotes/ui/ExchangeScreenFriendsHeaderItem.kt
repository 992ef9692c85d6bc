package com.velvivex.tastingnotes.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.velvivex.tastingnotes.data.PalateFingerprint
import com.velvivex.tastingnotes.data.PalateShare
import com.velvivex.tastingnotes.data.TasteTwins

/**
 * The header above your friends: the friend count, the search field with its
 * "not found" hint, and the two ways to add a friend, scanning a barcode or
 * pasting a shared 3DC link from the clipboard.
 */
internal class ExchangeScreenFriendsHeaderItem(
    private val fingerprint: PalateFingerprint.Fingerprint?,
    private val contacts: List<TasteTwins.RankedCard>,
    private val searchable: Boolean,
    private val query: MutableState<String>,
    private val searchText: String,
    private val shown: List<IndexedValue<TasteTwins.RankedCard>>,
    private val context: Context,
    private val handleCode: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val count = contacts.size
        val queryText = query.value
        val onQueryChange: (String) -> Unit = remember(query) { { query.value = it } }
        val notFound = if (searchText.length > 0 && shown.isEmpty()) {
            "No friend called \u201c" + searchText + "\u201d."
        } else {
            null
        }
        val onScan = remember(context, handleCode) {
            {
                scanBarcode(context, "You can also open the shared link instead.", handleCode)
            }
        }
        // Opens the first 3DC link found on the clipboard
        val onPaste = remember(context, handleCode) {
            {
                val text = clipboardText(context)
                val link = if (text != null) PalateShare.firstLinkIn(text) else null
                if (link != null) {
                    handleCode(link)
                } else {
                    Toast.makeText(context, "No 3DC link found. Copy the whole link your friend sent, then try again.", Toast.LENGTH_LONG).show()
                }
            }
        }
        YourPalatesHeader(
            fingerprint, count, searchable, queryText, onQueryChange, notFound,
            onScan, onPaste
        )
    }
}
