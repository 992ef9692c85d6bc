package com.velvivex.tastingnotes.ui

import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.TastingEntry

/** Click action that opens the detail screen for the row's entry. */
internal class LibraryScreenOpenDetailAction(
    private val nav: NavController,
    private val entry: TastingEntry,
) : Function0<Unit> {
    override fun invoke() {
        nav.navigate(
            "detail/" + entry.id,
        )
    }
}
