package com.velvivex.tastingnotes.ui

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope

// Swipe outcome handler: start-to-end flips the bottle, end-to-start marks the entry for deletion.
// Always answers false, so the row never settles in a dismissed position.
internal class DismissValueCallback(
    private val entry: TastingEntry,
    private val pendingDeleteDelegate: MutableState<TastingEntry?>,
    private val scope: CoroutineScope,
    private val dao: TastingDao,
    private val announce: (String) -> Unit,
) : (SwipeToDismissBoxValue) -> Boolean {
    override fun invoke(dismissState: SwipeToDismissBoxValue): Boolean {
        // Settled and any other value fall through and change nothing.
        when (dismissState) {
            SwipeToDismissBoxValue.StartToEnd -> flipBottle(scope, dao, announce, entry)
            // This only records the entry as pending; nothing is deleted in this callback.
            SwipeToDismissBoxValue.EndToStart -> pendingDeleteDelegate.value = entry
            else -> Unit
        }
        return false
    }
}
