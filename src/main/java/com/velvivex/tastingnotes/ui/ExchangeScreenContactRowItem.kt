/*
 * Draws one lazy-list row from an indexed ranked card, passing ContactRow a one-based rank, an
 * optional added-date label and select and remove callbacks that write into shared MutableState
 * holders for other code to read.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.velvivex.tastingnotes.data.PalateCard
import com.velvivex.tastingnotes.data.TasteTwins

/** Draws the contact row for the ranked card at a given index. */
class ExchangeScreenContactRowItem(
    private val items: List<IndexedValue<TasteTwins.RankedCard>>,
    private val rankWidth: Dp,
    private val repeatedNames: Set<String>,
    private val selectedCardId: MutableState<String?>,
    private val pendingRemove: MutableState<PalateCard?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val (rank0, ranked) = items[index]
        val card = ranked.card
        // The added-date text appears only when this card's name key is in repeatedNames, to tell
        // same-named cards apart; otherwise it is null.
        val shared = if (nameKey(card) in repeatedNames) addedDateText(card.importedAt) else null
        // Remembering per ranked item keeps both lambdas the same across recompositions until the
        // item changes.
        val onSelect = remember(ranked) { { selectedCardId.value = ranked.card.id } }
        val onRemove = remember(ranked) { { pendingRemove.value = ranked.card } }
        // The index is zero-based, so the first item is shown as rank 1.
        ContactRow(rank0 + 1, rankWidth, ranked, shared, onSelect, onRemove)
    }
}
