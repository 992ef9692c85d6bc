package com.velvivex.tastingnotes.ui

import Q.L3_2
import T.q_2

/**
 * Content of the save button; the label depends on whether this is the last pour of the flight.
 */
internal class BlindFlightScreenBlindFlightScreenClosure6x1x21(
    val isLast: Boolean
) : (y.n0_2, T.m_2, Int) -> Unit {

    override fun invoke(scope: y.n0_2, composer: T.m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.E()) {
                composerImpl.S()
                return
            }
        }
        val label = if (isLast) "Save last pour" else "Save & next pour"
        L3_2.b(label, null, 0L, 0L, null, S0.m_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
    }
}
