package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class SessionResultsScreenSessionResultsScreenClosure2x2(private val nav: NavController) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Q.G1_2.h(
            onClick = { nav.popOnce() },
        ) {
            Text("Back")
        }
    }
}
