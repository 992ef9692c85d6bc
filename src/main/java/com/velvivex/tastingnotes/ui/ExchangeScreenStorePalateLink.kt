/*
 * Runs as a coroutine body that stores a palate link code through PalateCardImport, passing the
 * user's own card id from prefs. An AskReplace outcome goes into pendingAsk for the screen's
 * replace dialog to answer. Any other outcome is turned into a message and shown as a toast. The
 * scope argument is not used.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.PalateCardDao
import com.velvivex.tastingnotes.data.PalateCardImport
import com.velvivex.tastingnotes.data.palateImportMessage
import kotlinx.coroutines.CoroutineScope

internal class ExchangeScreenStorePalateLink(
    private val code: String,
    private val palateDao: PalateCardDao,
    private val prefs: AppPrefs,
    private val context: Context,
    private val pendingAsk: MutableState<PalateCardImport.Outcome.AskReplace?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val palateCardId = prefs.palateCardId
        val outcome = PalateCardImport.storeLink(code, palateDao, palateCardId)
        if (outcome is PalateCardImport.Outcome.AskReplace) {
            pendingAsk.value = outcome
        } else {
            Toast.makeText(context, palateImportMessage(outcome), 1).show()
        }
    }
}
