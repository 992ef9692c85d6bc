/*
 * Gives the delete dialog its cancel action as a composable function object; tapping it only
 * clears the shared pendingDelete state, and nothing in the database is touched.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.ImportedCurriculum

/**
 * The delete dialog's dismiss button: closes the dialog without deleting.
 */
internal class CurriculumScreenDeleteDismissButton(private val pendingDelete: MutableState<ImportedCurriculum?>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = { pendingDelete.value = null },
        ) {
            Text("Cancel")
        }
    }
}
