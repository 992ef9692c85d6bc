package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.TastingEntry

/** Click action that marks the row's tasting as pending deletion. */
internal class LibraryScreenLibraryScreenClosure1x1x5x1x2x2x2x1(
    private val entry: TastingEntry,
    private val pendingDelete: T.b0_2<TastingEntry?>,
) : Function0<Unit> {
    override fun invoke() = setPendingDelete(pendingDelete, entry)
}
