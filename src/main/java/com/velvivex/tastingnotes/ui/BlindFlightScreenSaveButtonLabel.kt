package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Content of the save button; the label depends on whether this is the last pour of the flight.
 */
internal class BlindFlightScreenSaveButtonLabel(
    val isLast: Boolean
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        val label = if (isLast) "Save last pour" else "Save & next pour"
        Text(label, fontWeight = FontWeight.Bold)
    }
}
