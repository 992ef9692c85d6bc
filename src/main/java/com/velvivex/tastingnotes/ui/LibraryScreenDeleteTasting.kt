/*
 * Deletes one tasting entry in the caller's coroutine: first its database row through the DAO,
 * then its photo file through PhotoStore.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import com.velvivex.tastingnotes.data.PhotoStore
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope

internal class LibraryScreenDeleteTasting(
    private val dao: TastingDao,
    private val victim: TastingEntry,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Remove the row first, then the photo file that belongs to it
        dao.delete(victim)
        // Runs only after dao.delete returns, so if that call throws, the photo file is left in
        // place.
        PhotoStore.delete(context, victim.photoFileName)
    }
}
