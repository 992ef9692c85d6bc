/*
 * Renders one lazy-list item from its index: it looks up the entry, builds a remembered swipe
 * callback, and places SwipeDismissContent as the foreground and LibraryScreenSwipeBackground as
 * the background inside a SwipeToDismissBox. Swipes reach DismissValueCallback through the box
 * state's confirmValueChange. Taps and swipes share the two MutableState delegates passed in:
 * pendingDeleteDelegate and showOxidizingInfoDelegate.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope

// Item content for each tasting entry: a swipe-to-dismiss box around the row, followed by a divider.
class LibraryScreenItemContent(
    private val items: List<TastingEntry>,
    private val scope: CoroutineScope,
    private val dao: TastingDao,
    private val announce: (String) -> Unit,
    private val pendingDeleteDelegate: MutableState<TastingEntry?>,
    private val oxidizing: Set<String>,
    private val nav: NavController,
    private val showOxidizingInfoDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // index must lie in 0 until items.size, otherwise items[index] throws.
        val entry = items[index]
        // The keys are entry, scope, dao and announce, so a new callback is built when any of them
        // changes; pendingDeleteDelegate is not a key.
        val dismissCallback = remember(entry, scope, dao, announce) {
            DismissValueCallback(entry, pendingDeleteDelegate, scope, dao, announce)
        }
        val swipeState = rememberSwipeToDismissBoxState(confirmValueChange = dismissCallback)
        // Both slot lambdas call their helper with this, passing on the RowScope that
        // SwipeToDismissBox supplies.
        SwipeToDismissBox(
            swipeState,
            { LibraryScreenSwipeBackground(swipeState, entry)(this) },
            content = { SwipeDismissContent(
                entry, oxidizing, scope, dao, announce, nav,
                showOxidizingInfoDelegate, pendingDeleteDelegate,
            )(this) },
        )
        // Drawn after every item, including the last one.
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    }
}
