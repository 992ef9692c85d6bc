package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvivex.tastingnotes.data.Flight

/** Top bar title: the flight's name (or "Session"), marked as an accessibility heading. */
internal class SessionFlightScreenSessionFlightScreenClosure3x1(
    private val flight: Flight?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null flight, or a flight whose name is null, shows the title "Session" instead.
        Text(
            text = flight?.name ?: "Session",
            modifier = Modifier.asHeading(),
        )
    }
}
