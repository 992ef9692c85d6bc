/*
 * Provides the top bar's back action as a composable lambda: a text button labelled Back.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** Back button that pops the navigation stack once. */
internal class SessionFlightScreenSessionFlightScreenClosure3x2(
    private val nav: NavController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each tap passes the held NavController to popOnce.
        TextButton(onClick = { popOnce(nav) }) {
            Text("Back")
        }
    }
}
