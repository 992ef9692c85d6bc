/*
 * Draws the detail screen's back button: a header glyph inside an IconButton that calls popOnce on
 * the NavController given at construction.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

internal class DetailScreenBackButton(
    private val nav: NavController,
) {

  @Composable
  operator fun invoke() {
    // Each instance is tied to one NavController, so a click always pops that same controller.
    IconButton(onClick = { nav.popOnce() }) {
      Text(HeaderBackGlyph, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 18.sp)
    }
  }
}
