/*
 * Shows the customize sheet and supplies its reorder callback, which merges the new visible order
 * into the full order, updates state and persists it.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.velvivex.tastingnotes.data.HomeCards

/**
 * Content of the customize-home bottom sheet; saves the new card order on reorder.
 */
internal class HomeScreenBottomSheetContent(
    private val visibleOrder: List<String>,
    private val cardsById: Map<String, HomeCardSpec>,
    private val prefs: AppPrefs,
    private val orderDelegate: MutableState<List<String>>
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Keyed on prefs alone; orderDelegate is read at call time, so the merge uses the latest
        // full order.
        val onReorder = remember(prefs) {
            { newVisible: List<String> ->
                val order = HomeCards.refill(orderDelegate.value, newVisible)
                orderDelegate.value = order
                // Persisted as one pipe-joined string after the in-memory state is updated.
                prefs.homeCardOrder = order.joinToString("|")
            }
        }
        CustomizeHomeSheet(visibleOrder, cardsById, onReorder)
    }
}
