/*
 * Builds the foreground of one library row. It checks the entry's id against the oxidizing set,
 * wraps each row action in a remembered callback object, and passes these with the entry to
 * VaultRow. Each action object gets only what it needs: a state delegate, the coroutine scope, DAO
 * and announcer, or the NavController.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope

// Foreground of a library row's swipe box: the vault row wired to its remembered actions.
internal class SwipeDismissContent(
    private val entry: TastingEntry,
    private val oxidizing: Set<String>,
    private val scope: CoroutineScope,
    private val dao: TastingDao,
    private val announce: (String) -> Unit,
    private val nav: NavController,
    private val showOxidizingInfoDelegate: MutableState<Boolean>,
    private val pendingDeleteDelegate: MutableState<TastingEntry?>,
) {
    @Composable
    operator fun invoke(
        rowScope: RowScope,
    ) {
        // Membership is tested by entry.id, so an empty set marks no row as oxidizing.
        val isOxidizing = oxidizing.contains(entry.id)
        // With no keys, the first action object is kept for as long as this call stays in
        // composition.
        val onShowOxidizingInfo: () -> Unit = remember {
            LibraryScreenShowOxidizingInfoAction(showOxidizingInfoDelegate)
        }
        // Keys match the values each action captures, so a changed entry or dependency rebuilds
        // that action; the delegates themselves are not keys.
        val onConfirmPending: () -> Unit = remember(entry) {
            LibraryScreenPendingDeleteAction(entry, pendingDeleteDelegate)
        }
        val onFlipBottle: () -> Unit = remember(scope, dao, announce, entry) {
            LibraryScreenFlipBottleAction(entry, scope, dao, announce)
        }
        val onOpenBottle: () -> Unit = remember(nav, entry) {
            LibraryScreenOpenDetailAction(nav, entry)
        }
        // The four callbacks are passed by position, so their order here must match VaultRow's
        // parameters.
        VaultRow(entry, isOxidizing, onShowOxidizingInfo, onConfirmPending, onFlipBottle, onOpenBottle)
    }
}
