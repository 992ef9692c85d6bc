package com.velvivex.tastingnotes

import Q.L3_2
import androidx.compose.runtime.Composable

/** Shared-import dialog body. */
internal class MainActivityOnCreateClosure2x4x1x6x5(
    private val pi: MainActivity.PendingImport,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        L3_2.b("This adds a ${pi.label} someone shared with you to SipJournal.")
    }
}
