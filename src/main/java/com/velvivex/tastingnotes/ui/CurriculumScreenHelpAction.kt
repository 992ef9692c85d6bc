/*
 * Supplies a top-bar action slot as a composable function object that takes a RowScope, which it
 * never uses; tapping the icon sets the shared showHelp state to true.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Help
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.velvivex.tastingnotes.R

/**
 * The top bar's help action; shows the curriculum help.
 */
internal class CurriculumScreenHelpAction(private val showHelp: MutableState<Boolean>) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Nothing here sets showHelp back to false, so the help must be closed wherever that state
        // is owned.
        IconButton(
            onClick = { showHelp.value = true },
        ) {
            // The description comes from a string resource so screen readers can announce the
            // action.
            Icon(
                imageVector = Icons.Filled.Help,
                contentDescription = stringResource(R.string.cd_curriculum_help),
            )
        }
    }
}
