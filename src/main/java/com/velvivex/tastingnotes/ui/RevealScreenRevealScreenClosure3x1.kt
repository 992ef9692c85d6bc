/*
 * Draws the top bar title, which switches from "Reveal" to "Results" once revealed is true. It
 * reads revealed through the shared MutableState, so it recomposes when the save step flips it.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

/** The "Reveal"/"Results" heading text in [RevealScreen]'s top bar. */
internal class RevealScreenRevealScreenClosure3x1(
    private val firstPlace: String?,
    private val revealedDelegate: MutableState<Boolean>) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    val revealed: Boolean by revealedDelegate
    val title = if (revealed) "Results" else "Reveal"
    // When firstPlace is known, screen readers hear the ranking summary instead of the bare title,
    // and focus moves to the heading once results show.
    Text(
        text = title,
        modifier =
            Modifier.asHeading()
                .then(
                    if (firstPlace != null) Modifier.spokenAs("Results. $firstPlace ranked first.")
                    else Modifier)
                .takeFocusWhen(revealed),
    )
  }
}
