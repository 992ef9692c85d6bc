package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.TastingEntry

/** Click action that marks the row's tasting as pending deletion. */
internal class LibraryScreenPendingDeleteAction(
    private val entry: TastingEntry,
    private val pendingDelete: MutableState<TastingEntry?>,
) : Function0<Unit> {
    override fun invoke() { pendingDelete.value = entry }
}
