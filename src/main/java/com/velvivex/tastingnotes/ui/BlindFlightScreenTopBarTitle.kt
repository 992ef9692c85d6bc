package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The top-bar title, marked as a heading for accessibility.
internal class BlindFlightScreenTopBarTitle(private val screenTitle: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(screenTitle, Modifier.asHeading())
    }
}
