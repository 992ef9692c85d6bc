/*
 * Adapts a cancel callback into a composable lambda usable as a top-bar slot.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvivex.tastingnotes.R

// The top-bar cancel button.
internal class BlindFlightScreenCancelButton(private val requestCancel: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The button forwards taps straight to the callback and takes its label from a string
        // resource.
        TextButton(onClick = requestCancel) { Text(stringResource(R.string.cancel_flight)) }
    }
}
