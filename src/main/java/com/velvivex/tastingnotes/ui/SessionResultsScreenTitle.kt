/*
 * Screen title composable that shows the flight's name as a heading, or "Session Results" when no
 * flight is given.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvivex.tastingnotes.data.Flight

internal class SessionResultsScreenTitle(private val flight: Flight?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            flight?.name ?: "Session Results",
            modifier = Modifier.asHeading(),
        )
    }
}
