package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.TastingEntry

/** Click action that opens the detail screen for the row's entry. */
internal class LibraryScreenLibraryScreenClosure1x1x5x1x2x2x4x1(
    private val nav: M1.s_2,
    private val entry: TastingEntry,
) : Function0<Unit> {
    override fun invoke() {
        M1.s_2.m(
            nav,
            "detail/" + entry.id,
            null,
            6,
        )
    }
}
