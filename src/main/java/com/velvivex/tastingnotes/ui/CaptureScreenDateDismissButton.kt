/*
 * Cancel button for the date picker dialog. It only hides the dialog, so the stored tasting date
 * keeps its earlier value.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class CaptureScreenDateDismissButton(
    private val showDate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = { showDate.value = false }) { Text("Cancel") }
    }
}
