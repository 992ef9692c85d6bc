/*
 * Confirm button for a Material 3 date picker dialog. On click it copies the picker's selection
 * into the shared tasting date and then closes the dialog.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class CaptureScreenDateConfirmButton(
    private val state: DatePickerState,
    private val tastingDate: MutableLongState,
    private val showDate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // When no date is selected, selectedDateMillis is null and the stored date stays
        // unchanged, but the dialog still closes.
        TextButton(
            onClick = {
                val picked = state.selectedDateMillis
                if (picked != null) {
                    // The picker's value goes through pickerMillisToStored instead of being stored
                    // as it is.
                    tastingDate.longValue = pickerMillisToStored(picked)
                }
                showDate.value = false
            },
        ) { Text("OK") }
    }
}
