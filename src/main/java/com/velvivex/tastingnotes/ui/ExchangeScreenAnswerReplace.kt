/*
 * Runs as a suspending action: passes the stored replace-or-keep question and the chosen answer to
 * PalateCardImport.answer with the card DAO, then shows a long toast.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import android.widget.Toast
import com.velvivex.tastingnotes.data.PalateCardDao
import com.velvivex.tastingnotes.data.PalateCardImport
import com.velvivex.tastingnotes.data.palateImportMessage
import kotlinx.coroutines.CoroutineScope

/** Carries out an answer to the replace-or-keep question and says what happened. */
internal class ExchangeScreenAnswerReplace(
    private val ask: PalateCardImport.Outcome.AskReplace,
    private val replace: Boolean?,
    private val palateDao: PalateCardDao,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = PalateCardImport.answer(ask, replace!!, palateDao)
        // The toast text comes from the outcome that answer returned, so it reports what was
        // actually done.
        Toast.makeText(context, palateImportMessage(outcome), Toast.LENGTH_LONG).show()
    }
}
