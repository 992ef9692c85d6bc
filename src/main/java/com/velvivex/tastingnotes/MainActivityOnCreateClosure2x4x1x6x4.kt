package com.velvivex.tastingnotes

import Q.L3_2
import androidx.compose.runtime.Composable

/** Shared-import dialog title. */
internal class MainActivityOnCreateClosure2x4x1x6x4(
    private val pi: MainActivity.PendingImport,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        L3_2.b("Import shared ${pi.label}?")
    }
}
