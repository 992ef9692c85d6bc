package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Choice buttons of the palate replace dialog: the first reports false, the second true to [onChoice].
 */
internal class ExchangeScreenKeepOrReplaceButtons(
    private val onChoice: (Boolean?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            TextButton(onClick = { onChoice(false) }) {
                Text(Strings.exchangeViolationPalateReplaceKeep)
            }
            TextButton(onClick = { onChoice(true) }) {
                Text(Strings.exchangeViolationPalateReplaceReplace)
            }
        }
    }
}
