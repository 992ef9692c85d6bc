package com.velvivex.tastingnotes.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.PalateFingerprint
import com.velvivex.tastingnotes.data.PalateShare
import com.velvivex.tastingnotes.data.TasteTwins

/**
 * The header above your friends: the friend count, the search field with its
 * "not found" hint, and the two ways to add a friend, scanning a barcode or
 * pasting a shared 3DC link from the clipboard.
 */
internal class ExchangeScreenExchangeScreenClosure2x1x1x2(
    private val fingerprint: PalateFingerprint.Fingerprint?,
    private val contacts: List<TasteTwins.RankedCard>,
    private val searchable: Boolean,
    private val query: MutableState<String>,
    private val searchText: String,
    private val shown: List<r3.x_2>,
    private val context: Context,
    private val handleCode: (String) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 0x10) {
            val impl = composer as ComposerImpl
            if (impl.E()) {
                impl.S()
                return
            }
        }
        val count = contacts.size
        val queryText = `ExchangeScreen$lambda$26`(query)
        val impl = composer as ComposerImpl
        impl.Y(1130471123)
        val queryChanged = impl.g(query)
        var onQueryChange = impl.N()
        val empty = T.l_2.a
        if (queryChanged || onQueryChange == empty) {
            onQueryChange = { it: String -> `ExchangeScreen$lambda$27`(query, it) }
            impl.i0(onQueryChange)
        }
        impl.r(false)
        val notFound = if (searchText.length > 0 && shown.isEmpty()) {
            "No friend called \u201c" + searchText + "\u201d."
        } else {
            null
        }
        impl.Y(1130477083)
        val scanChanged = impl.i(context) or impl.g(handleCode)
        var onScan = impl.N()
        if (scanChanged || onScan == empty) {
            onScan = {
                scanBarcode(context, "You can also open the shared link instead.", handleCode)
            }
            impl.i0(onScan)
        }
        impl.r(false)
        impl.Y(1130483036)
        val pasteChanged = impl.i(context) or impl.g(handleCode)
        var onPaste = impl.N()
        if (pasteChanged || onPaste == empty) {
            // Opens the first 3DC link found on the clipboard
            onPaste = {
                val text = clipboardText(context)
                val link = if (text != null) PalateShare.firstLinkIn(text) else null
                if (link != null) {
                    handleCode(link)
                } else {
                    Toast.makeText(context, "No 3DC link found. Copy the whole link your friend sent, then try again.", Toast.LENGTH_LONG).show()
                }
            }
            impl.i0(onPaste)
        }
        impl.r(false)
        @Suppress("UNCHECKED_CAST")
        YourPalatesHeader(
            fingerprint, count, searchable, queryText, onQueryChange as (String) -> Unit, notFound,
            onScan as () -> Unit, onPaste as () -> Unit, impl, 0
        )
    }
}
