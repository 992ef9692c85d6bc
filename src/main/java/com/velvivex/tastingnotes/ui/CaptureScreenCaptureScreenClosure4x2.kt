package com.velvivex.tastingnotes.ui

import Q.G1_2
import T.m_2
import T.q_2

internal class CaptureScreenCaptureScreenClosure4x2(
    private val requestCancel: () -> Unit,
) : (m_2, Int) -> Unit {

    override fun invoke(composer: m_2, flags: Int) {
        // Nothing changed and the composer is skipping: leave the group as it is
        if ((flags and 3) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.E()) {
                composerImpl.S()
                return
            }
        }
        G1_2.h(
            requestCancel, null, false, null, null, null, null, null, null,
            `ComposableSingletons$CaptureScreenKt`.lambda_1, composer, 805306368, 510,
        )
    }
}
