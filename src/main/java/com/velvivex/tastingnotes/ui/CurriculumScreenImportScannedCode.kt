/*
 * Turns a scanned code into a suspending task: the code and the curriculum DAO go to
 * CurriculumImport.storeLink, and the outcome it returns is mapped by curriculumImportMessage to
 * the text of a long Toast.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import android.widget.Toast
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.CurriculumImport
import com.velvivex.tastingnotes.data.curriculumImportMessage
import kotlinx.coroutines.CoroutineScope

/**
 * Stores an imported curriculum link and reports the outcome through a Toast.
 */
internal class CurriculumScreenImportScannedCode(
    private val context: Context,
    private val code: String,
    private val db: AppDatabase,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the work runs in whichever coroutine the caller invokes this
     * from.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = CurriculumImport.storeLink(code, db.importedCurriculumDao())
        Toast.makeText(context, curriculumImportMessage(outcome), Toast.LENGTH_LONG).show()
    }
}
