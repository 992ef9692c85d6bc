/*
 * Shows the entry's title as the detail screen's top-bar heading, limited to one line and marked
 * with the asHeading modifier.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvivex.tastingnotes.data.TastingEntry

internal class DetailScreenTopBarTitle(
    private val entry: TastingEntry,
) {

  @Composable
  operator fun invoke() {
    Text(
        entry.title,
        modifier = Modifier.asHeading(),
        maxLines = 1,
    )
  }
}
