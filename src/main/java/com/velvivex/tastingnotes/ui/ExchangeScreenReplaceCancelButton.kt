package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Dismiss button of the palate replace dialog; reports no choice (null) to [onChoice].
 */
internal class ExchangeScreenReplaceCancelButton(
    private val onChoice: (Boolean?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(onClick = { onChoice(null) }) { Text(Strings.exchangeViolationCancel) }
    }
}
