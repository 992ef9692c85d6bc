/*
 * Renders the top bar's action button. A tap opens the discard confirmation when closeDirty is
 * true and otherwise pops the navigation stack once. The label reads "Close" before the reveal and
 * "Done" after it.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController

/** The top bar's close/done action; asks before discarding unsaved edits. */
internal class RevealScreenRevealScreenClosure3x2(
    private val closeDirty: Boolean,
    private val showDiscardDelegate: MutableState<Boolean>,
    private val nav: NavController,
    private val revealedDelegate: MutableState<Boolean>
) : @Composable (RowScope) -> Unit {
  @Composable
  override operator fun invoke(topAppBarScope: RowScope) {
    TextButton(
        onClick = { if (closeDirty) showDiscardDelegate.value = true else nav.popOnce() }) {
          val revealed: Boolean by revealedDelegate
          Text(
              text = if (revealed) "Done" else "Close",
              color = MaterialTheme.colorScheme.primary)
        }
  }
}
