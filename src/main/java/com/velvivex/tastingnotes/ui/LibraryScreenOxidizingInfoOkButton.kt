/*
 * Draws an OK text button that hides the oxidizing-info prompt by writing false to the shared
 * MutableState, which composables reading it observe.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Button for the oxidizing-info prompt; clicking it clears showOxidizingInfo.
internal class LibraryScreenOxidizingInfoOkButton(
    private val showOxidizingInfoDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Writing false again while the prompt is already hidden leaves the state unchanged.
        TextButton(onClick = { showOxidizingInfoDelegate.value = false }) { Text("OK") }
    }
}
