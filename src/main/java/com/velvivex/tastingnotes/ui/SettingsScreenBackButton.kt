/*
 * Holds a NavController and, when invoked during composition, draws an icon button whose click
 * passes that controller to popOnce.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

// Button that pops the navigation back stack once.
// Its content is ComposableSingletons$SettingsScreenKt.lambda_10.
internal class SettingsScreenBackButton(
    private val nav: NavController,
) {

    @Composable
    operator fun invoke() {
            // The arrow takes the theme's primary colour and "Back" as its content description for
            // accessibility services.
            IconButton(
                {
                    // Runs only when the button is tapped, never during composition.
                    popOnce(nav)
                },
            ) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = MaterialTheme.colorScheme.primary) }
    }
}
