/*
 * Supplies the drill screen's top bar action after the same early-leave check. It takes a handler
 * from the slot, builds it only when N() returns T.l_2.a, and passes it with lambda_3 as content
 * to Q.G1_2.e.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState

// Top bar action of the drill screen: an icon button that opens the help.
internal class DrillScreenDrillScreenClosure4x2(
    private val showHelp: MutableState<Boolean>,
) : (y.n0_2, T.m_2, Int) -> Unit {
    override fun invoke(
        topAppBarScope: y.n0_2,
        composer: T.m_2,
        i: Int,
    ) {
        if ((i and 0x11) == 16) {
            val impl = composer as T.q_2
            if (impl.E()) {
                impl.S(); return
            }
        }
        val impl = composer as T.q_2
        impl.Y(1867939294)
        val showHelpState = showHelp
        var thunk: Any? = impl.N()
        // No captured value is compared here, so the first stored handler is kept for all later
        // calls.
        if (thunk == T.l_2.a) {
            thunk = { showHelpState.value = true }
            impl.i0(thunk)
        }
        val onOpen = thunk as Function0<Unit>
        impl.r(false)
        Q.G1_2.e(
            onOpen, null, false, null, null,
            `ComposableSingletons$DrillScreenKt`.lambda_3,
            composer, 196614, 30
        )
    }
}
