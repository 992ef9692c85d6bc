/*
 * Draws the title given at construction as Compose text; callers invoke the instance itself as a
 * composable function.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CaptureScreenTitle(
    private val screenTitle: String,
) {

    @Composable
    operator fun invoke() {
        Text(screenTitle, Modifier.asHeading())
    }
}
