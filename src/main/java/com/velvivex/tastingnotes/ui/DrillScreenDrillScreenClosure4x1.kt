/*
 * Builds the drill screen's top bar text button from a composer and a flags integer. It may leave
 * early. Otherwise it takes a click handler from a slot, rebuilding it only when the captured
 * rating flag, discard state or navigation changed. It passes that handler and a label-drawing
 * content lambda to Q.G1_2.h.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState

// Top bar text button of the drill screen. While nothing is being saved it
// either asks before discarding an unsaved rating or leaves the screen.
internal class DrillScreenDrillScreenClosure4x1(
    private val ratingDirty: Boolean,
    private val showDiscard: MutableState<Boolean>,
    private val nav: M1.s_2,
    private val saving: MutableState<Boolean>,
    private val revealed: MutableState<Boolean>,
) : (T.m_2, Int) -> Unit {
    override fun invoke(
        composer: T.m_2,
        i: Int,
    ) {
        // When the low two bits of i equal 2 and impl.E() is true, impl.S() runs and nothing else
        // is emitted; for i = 6, 6 and 3 gives 2, so this check applies.
        if ((i and 3) == 2) {
            val impl = composer as T.q_2
            if (impl.E()) {
                impl.S(); return
            }
        }
        val impl = composer as T.q_2
        impl.Y(1867948342)
        // The three results are or-ed, so a change in any one of them forces a new handler; saving
        // is left out because the handler reads its state at click time.
        val changed =
            impl.h(ratingDirty) or
                impl.g(showDiscard) or
                impl.i(nav)
        val dirty = ratingDirty
        val navigation = nav
        val savingState = saving
        val showDiscardState = showDiscard
        var thunk: Any? = impl.N()
        // The handler is rebuilt when changed is true or N() returns the sentinel T.l_2.a;
        // otherwise the object stored earlier through i0 is reused.
        if (changed || thunk == T.l_2.a) {
            thunk = {
                if (!savingState.value) {
                    if (dirty) {
                        showDiscardState.value = true
                    } else {
                        popOnce(navigation)
                    }
                }
            }
            impl.i0(thunk)
        }
        val onBack = thunk as Function0<Unit>
        impl.r(false)

        Q.G1_2.h(
            onBack, null, false, null, null, null, null, null, null,
            b0.g_2.b(
                -1444255964,
                { textButtonScope: y.n0_2, contentComposer: T.m_2, contentChanged: Int ->
                    if ((contentChanged and 0x11) == 16) {
                        val contentImpl = contentComposer as T.q_2
                        if (contentImpl.E()) {
                            contentImpl.S(); return@b
                        }
                    }
                    // The button reads "Done" once the answer has been revealed.
                    val label = if (revealed.value) "Done" else "Cancel"
                    // The text color is field a of the Q.Z_2 that contentComposer.l returns for
                    // Q.b0_2.a.
                    val colorLocal = Q.b0_2.a
                    Q.L3_2.b(
                        label, null,
                        ((contentComposer as T.q_2).l(colorLocal) as Q.Z_2).a,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, contentComposer, 0, 0, 131066
                    )
                },
                impl
            ),
            composer, 805306368, 510
        )
    }
}
