/*
 * Composable back button that fits any no-argument composable slot; tapping it calls popOnce on
 * the NavController it was given.
 */
package com.velvivex.tastingnotes.ui

import androidx.navigation.NavController
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

internal class ShelfCheckScreenBackButton(private val nav: NavController) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(onClick = { nav.popOnce() }) {
            Text("Back")
        }
    }
}
