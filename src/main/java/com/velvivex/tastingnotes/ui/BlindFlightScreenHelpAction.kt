/*
 * Provides a top-bar action, as a RowScope composable, that turns on a shared flag the screen
 * reads to show its help dialog.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvivex.tastingnotes.R

// The top-bar help action; sets showHelp, which opens the help dialog.
internal class BlindFlightScreenHelpAction(
    private val showHelp: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // remember keeps one click lambda across recompositions instead of building a new one each
        // time; the icon reuses the label text as its content description.
        TextButton(remember { { showHelp.value = true } }) {
            Icon(painterResource(R.drawable.outline_info_24), stringResource(R.string.help))
            Text(stringResource(R.string.help))
        }
    }
}
