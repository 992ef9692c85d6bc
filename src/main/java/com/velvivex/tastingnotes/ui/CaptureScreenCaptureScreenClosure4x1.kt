package com.velvivex.tastingnotes.ui

import Q.L3_2
import T.m_2
import T.q_2
import f0.n_2

internal class CaptureScreenCaptureScreenClosure4x1(
    private val screenTitle: String,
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
        L3_2.b(
            screenTitle, asHeading(n_2.a), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 131068,
        )
    }
}
