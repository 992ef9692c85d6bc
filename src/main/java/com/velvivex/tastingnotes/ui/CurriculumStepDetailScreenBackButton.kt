/*
 * A back-arrow icon button, held as a function object over a NavController, whose tap calls
 * popOnce with that controller.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class CurriculumStepDetailScreenBackButton(
    private val nav: NavController,
) {
    @Composable
    operator fun invoke() {
        // The controller is captured at construction, so every tap acts on the instance passed in.
        IconButton(onClick = { popOnce(nav) }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
    }
}
