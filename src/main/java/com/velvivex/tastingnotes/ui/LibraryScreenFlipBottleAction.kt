/*
 * Packages a row's flip-bottle click as a no-argument function, capturing the entry, coroutine
 * scope, DAO and announcer when the row is built.
 */
package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope

/** Click action that runs flipBottle for the row's tasting. */
internal class LibraryScreenFlipBottleAction(
    private val entry: TastingEntry,
    private val scope: CoroutineScope,
    private val dao: TastingDao,
    private val announce: (String) -> Unit,
) : Function0<Unit> {
    /**
     * Every click calls flipBottle again with the same captured entry.
     */
    override fun invoke() = flipBottle(scope, dao, announce, entry)
}
