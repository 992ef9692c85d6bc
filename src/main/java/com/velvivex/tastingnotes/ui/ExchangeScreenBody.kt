/*
 * Draws the exchange screen's content inside the padding a scaffold supplies, as a composable
 * taking that padding. A lazy list shows the user's own card, a divider, the friends header with
 * search, and one row per shown ranked palate. Below the list, overlays appear when shared state
 * asks for them: a help sheet, a friend sheet, a removal confirmation and a replace-or-keep
 * dialog. All of that state arrives as MutableState from the caller, and the companion helpers
 * write to it. For example, choosing remove on the friend sheet fills pendingRemove, which brings
 * up the confirmation dialog, and confirming launches the delete in the given scope.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvivex.tastingnotes.data.HelpScreen
import com.velvivex.tastingnotes.data.PalateCard
import com.velvivex.tastingnotes.data.PalateCardDao
import com.velvivex.tastingnotes.data.PalateCardImport
import com.velvivex.tastingnotes.data.PalateFingerprint
import com.velvivex.tastingnotes.data.TasteTwins
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Plain values such as shown, selected and contacts stay fixed for this instance; only the State
 * and MutableState fields are read anew while composing.
 */
internal class ExchangeScreenBody(
    private val fingerprint: PalateFingerprint.Fingerprint?,
    private val entries: State<List<TastingEntry>>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val cardLayer: GraphicsLayer,
    private val contacts: List<TasteTwins.RankedCard>,
    private val searchable: Boolean,
    private val query: MutableState<String>,
    private val searchText: String,
    private val shown: List<IndexedValue<TasteTwins.RankedCard>>,
    private val handleCode: (String) -> Unit,
    private val rankWidth: Dp,
    private val repeatedNames: Set<String>,
    private val selected: TasteTwins.RankedCard?,
    private val selectedCardId: MutableState<String?>,
    private val pendingRemove: MutableState<PalateCard?>,
    private val showHelp: MutableState<Boolean>,
    private val palateDao: PalateCardDao,
    private val pendingAsk: MutableState<PalateCardImport.Outcome.AskReplace?>,
) : @Composable (PaddingValues) -> Unit {

    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Consuming the scaffold padding as insets before imePadding means the keyboard adds only
        // the space beyond what the padding already covers, instead of counting it twice.
        val modifier = Modifier.padding(padding).consumeWindowInsets(padding).imePadding().fillMaxSize()
        val verticalArrangement = Arrangement.spacedBy(12.dp)
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = verticalArrangement,
        ) {
            // Fixed string keys let the list keep each item's state when rows above or below
            // change.
            item(key = "yourCard") { ExchangeScreenYourCardItem(fingerprint, context, scope, cardLayer, entries)(this) }
            item(key = "divider") { HorizontalDivider(Modifier.padding(vertical = 3.dp), color = MaterialTheme.colorScheme.primary) }
            item(
                key = "palates",
                content = { ExchangeScreenFriendsHeaderItem(
                    fingerprint,
                    contacts,
                    searchable,
                    query,
                    searchText,
                    shown,
                    context,
                    handleCode,
                )(this) },
            )
            // One row per ranked palate, keyed by its card id
            val keyOf = { indexed: IndexedValue<TasteTwins.RankedCard> -> indexed.value.card.id }
            // LazyColumn needs unique keys, so card ids in shown must not repeat and must not
            // equal the three fixed keys above.
            items(
                shown.size,
                ExchangeScreenContactRowKey(keyOf, shown),
                ExchangeScreenContactRowContentType(
                    ExchangeScreenNoContentType,
                    shown,
                ),
                { index -> ExchangeScreenContactRowItem(
                    shown,
                    rankWidth,
                    repeatedNames,
                    selectedCardId,
                    pendingRemove,
                )(this, index) },
            )
        }
        // Dismissing the sheet sets showHelp to false, so the sheet is left out on the next
        // composition.
        if (showHelp.value) {
            val hideHelp = { hideHelp(showHelp); Unit }
            ModalBottomSheet(onDismissRequest = hideHelp) { HelpSheet(HelpScreen.EXCHANGE) }
        }
        // The sheet's dismiss clears only selectedCardId, while its remove action fills
        // pendingRemove and leaves the selection alone, so the confirmation dialog opens over the
        // sheet.
        if (fingerprint != null && selected != null) {
            val selectForRemoval = { selectForRemoval(selected, pendingRemove); Unit }
            val clearSelection = { clearSelection(selectedCardId); Unit }
            FriendSheet(fingerprint, selected, selectForRemoval, clearSelection)
        }
        // Reading the value once gives a stable non-null card, and the lambdas capture that card
        // rather than whatever pendingRemove holds later.
        val pendingRemoveCard = pendingRemove.value
        if (pendingRemoveCard != null) {
            val name = pendingRemoveCard.name
            val clearPendingRemove = { clearPendingRemove(pendingRemove); Unit }
            val confirmRemoval = { confirmRemoval(pendingRemoveCard, scope, pendingRemove, selectedCardId, palateDao); Unit }
            // An empty name is shown as "Unnamed palate", inside curly quotes.
            val displayName = name.ifEmpty { "Unnamed palate" }
            val message = "\u201c" + displayName + "\u201d will be removed from The Snug. You can import it again from their card."
            ConfirmDialog(
                "Remove this palate?",
                message,
                "Remove",
                confirmRemoval,
                clearPendingRemove,
            )
        }
        val pendingAskReplace = pendingAsk.value
        if (pendingAskReplace != null) {
            // A null choice means the dialog was dismissed without an answer: it closes and
            // nothing is written. True or false launches the answer.
            val replace = { choice: Boolean? -> resolveReplace(scope, pendingAsk, pendingAskReplace, palateDao, context, choice); Unit }
            PalateReplaceDialog(pendingAskReplace, replace)
        }
    }

    companion object {

        private fun selectForRemoval(friend: TasteTwins.RankedCard, pendingRemove: MutableState<PalateCard?>) {
            pendingRemove.value = friend.card
        }

        private fun clearPendingRemove(pendingRemove: MutableState<PalateCard?>) {
            pendingRemove.value = null
        }

        private fun clearSelection(selectedCardId: MutableState<String?>) {
            selectedCardId.value = null
        }

        /**
         * Clears pendingRemove first so the dialog closes at once, and clears the selection only
         * when it points at this card. For example, selected "a" and removing "a" gives null, but
         * selected "b" stays. The delete runs later in scope, after the UI state has already
         * changed.
         */
        private fun confirmRemoval(
            friend: PalateCard,
            scope: CoroutineScope,
            pendingRemove: MutableState<PalateCard?>,
            selectedCardId: MutableState<String?>,
            palateDao: PalateCardDao
        ) {
            pendingRemove.value = null
            if (selectedCardId.value == friend.id) {
                selectedCardId.value = null
            }
            scope.launch(block = ExchangeScreenDeleteFriendCard(palateDao, friend))
        }

        private fun hideHelp(showHelp: MutableState<Boolean>) {
            showHelp.value = false
        }

        private fun resolveReplace(
            scope: CoroutineScope,
            pendingAsk: MutableState<PalateCardImport.Outcome.AskReplace?>,
            ask: PalateCardImport.Outcome.AskReplace,
            palateDao: PalateCardDao,
            context: Context,
            replace: Boolean?
        ) {
            // Cleared on every answer, including dismissal, so the dialog never stays open after a
            // choice.
            pendingAsk.value = null
            if (replace != null) {
                scope.launch(block = ExchangeScreenAnswerReplace(ask, replace, palateDao, context))
            }
        }
    }
}
