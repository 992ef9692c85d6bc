package com.velvivex.tastingnotes.ui

internal class CaptureScreenCaptureScreenClosure8(
    private val showDate: T.b0_2<Boolean>,
) : (T.m_2, Int) -> Unit {
    override fun invoke(composer: T.m_2, changed: Int) {
        if ((changed and 0x3) != 0x2 || !(composer as T.q_2).E()) {
            val composerImpl = composer as T.q_2
            composerImpl.Y(906922411)
            var onDismiss = composerImpl.N()
            if (onDismiss === T.l_2.a) {
                onDismiss = { setShowDate(showDate, false) }
                composerImpl.i0(onDismiss)
            }
            composerImpl.r(false)
            Q.G1_2.h(
                onDismiss as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                ComposableSingletonsCaptureScreenKt.dateDismissText,
                composerImpl,
                805306374,
                510,
            )
        } else {
            (composer as T.q_2).S()
        }
    }
}
