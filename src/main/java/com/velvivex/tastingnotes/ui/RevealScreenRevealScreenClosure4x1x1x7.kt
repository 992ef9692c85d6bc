/*
 * Labels a pour's optional price field. The visible text stays generic, while the spoken label
 * adds the pour's label so screen-reader users can tell the fields apart.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvivex.tastingnotes.data.TastingEntry

internal class RevealScreenRevealScreenClosure4x1x1x7(private val entry: TastingEntry) :
    @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    Text(
        text = "Price paid (optional)",
        modifier =
            Modifier.spokenAs("Price paid (optional), pour ${entry.pourLabel}"),
    )
  }
}
