package com.velvivex.tastingnotes.ui

import M1.s_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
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
    private val nav: s_2,
    private val showOxidizingInfoDelegate: MutableState<Boolean>,
    private val pendingDeleteDelegate: MutableState<TastingEntry?>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        `$this$SwipeToDismissBox`: RowScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        val isOxidizing = oxidizing.contains(entry.id)
        `$composer`.startReplaceGroup(-647124605)
        val onShowOxidizingInfo: () -> Unit = `$composer`.cache(false) {
            LibraryScreenLibraryScreenClosure1x1x5x1x2x2x1x1(showOxidizingInfoDelegate)
        }
        `$composer`.endReplaceGroup()
        `$composer`.startReplaceGroup(-647122400)
        val onConfirmPending: () -> Unit = `$composer`.cache(`$composer`.changed(entry)) {
            LibraryScreenLibraryScreenClosure1x1x5x1x2x2x2x1(entry, pendingDeleteDelegate)
        }
        `$composer`.endReplaceGroup()
        `$composer`.startReplaceGroup(-647120356)
        val onFlipBottle: () -> Unit = `$composer`.cache(
            `$composer`.changedInstance(scope) or `$composer`.changedInstance(dao) or
                `$composer`.changed(announce) or `$composer`.changed(entry),
        ) {
            LibraryScreenLibraryScreenClosure1x1x5x1x2x2x3x1(entry, scope, dao, announce)
        }
        `$composer`.endReplaceGroup()
        `$composer`.startReplaceGroup(-647118803)
        val onOpenBottle: () -> Unit = `$composer`.cache(`$composer`.changedInstance(nav) or `$composer`.changed(entry)) {
            LibraryScreenLibraryScreenClosure1x1x5x1x2x2x4x1(nav, entry)
        }
        `$composer`.endReplaceGroup()
        VaultRow(entry, isOxidizing, onShowOxidizingInfo, onConfirmPending, onFlipBottle, onOpenBottle, `$composer`, 0x180)
    }
}
