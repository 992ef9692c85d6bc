package com.velvivex.tastingnotes

import Q.G1_2
import Q.L3_2
import androidx.compose.runtime.Composable

/** Dismiss the pending import: clear pendingImport without running it. */
internal class MainActivityOnCreateClosure2x4x1x6x3(
    private val activity: MainActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        G1_2.h({
            activity.pendingImport.value = null
        }) {
            L3_2.b("Cancel")
        }
    }
}
