/*
 * Renders the Cancel button for the open-date picker, which hides the picker by setting the shared
 * showOpenPicker state to false.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

internal class DetailScreenOpenDateCancelButton(
    private val showOpenPicker: MutableState<Boolean>,
) {

  /** Button that closes the open-date picker. */
  @Composable
  operator fun invoke() {
    // This only flips the flag, so the picker closes only when its owner reads showOpenPicker and
    // stops showing it.
    TextButton(onClick = { showOpenPicker.value = false }) {
      Text(stringResource(android.R.string.cancel))
    }
  }
}
