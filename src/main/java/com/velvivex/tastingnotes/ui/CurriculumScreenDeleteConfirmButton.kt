/*
 * Gives the delete dialog its confirm action as a composable function object: one tap clears the
 * shared pendingDelete state, which closes the dialog, and launches the database delete of the
 * curriculum captured at construction in the supplied coroutine scope.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.ImportedCurriculum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The delete dialog's confirm button: closes the dialog and deletes the
 * stored curriculum.
 */
internal class CurriculumScreenDeleteConfirmButton(
    private val scope: CoroutineScope,
    private val toDelete: ImportedCurriculum,
    private val pendingDelete: MutableState<ImportedCurriculum?>,
    private val db: AppDatabase,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = {
                pendingDelete.value = null
                scope.launch {
                    // toDelete was captured when the button was built, so this removes the chosen
                    // row even though pendingDelete is already null.
                    db.importedCurriculumDao().delete(toDelete)
                }
            },
        ) {
            // An own plan is deleted; anything else is removed.
            val label = if (toDelete.authored) "Delete" else "Remove"
            Text(
                text = label, color = MaterialTheme.colorScheme.error
            )
        }
    }
}
