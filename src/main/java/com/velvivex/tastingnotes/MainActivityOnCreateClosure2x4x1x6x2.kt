package com.velvivex.tastingnotes

import Q.G1_2
import Q.L3_2
import androidx.compose.runtime.Composable

/** Run the pending import, then clear pendingImport. */
internal class MainActivityOnCreateClosure2x4x1x6x2(
    private val activity: MainActivity,
    private val pi: MainActivity.PendingImport,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        G1_2.h({
            activity.performImport(pi.uri)
            activity.pendingImport.value = null
        }) {
            L3_2.b("Import")
        }
    }
}
