/*
 * Deletes the given card through PalateCardDao when invoked as a suspending action in a coroutine
 * scope.
 */
package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.PalateCard
import com.velvivex.tastingnotes.data.PalateCardDao
import kotlinx.coroutines.CoroutineScope

/** Drops one card from the palate. */
internal class ExchangeScreenDeleteFriendCard(
    private val palateDao: PalateCardDao,
    private val card: PalateCard,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        palateDao.delete(card)
    }
}
