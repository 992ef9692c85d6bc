package com.velvivex.tastingnotes.ui

internal class CaptureScreenCaptureScreenClosure7(
    private val state: Q.g1_2,
    private val tastingDate: T.Z_2,
    private val showDate: T.b0_2<Boolean>,
) : (T.m_2, Int) -> Unit {
    override fun invoke(composer: T.m_2, changed: Int) {
        if ((changed and 0x3) != 0x2 || !(composer as T.q_2).E()) {
            val composerImpl = composer as T.q_2
            // Remembered confirm handler, rebuilt when the picker state or the date state changes.
            composerImpl.Y(906915116)
            val stateChanged = composerImpl.g(state) or composerImpl.g(tastingDate)
            var onConfirm = composerImpl.N()
            if (stateChanged || onConfirm === T.l_2.a) {
                onConfirm = {
                    val picked = (state as Q.h1_2).b()
                    if (picked != null) {
                        setTastingDate(tastingDate, pickerMillisToStored(picked))
                    }
                    setShowDate(showDate, false)
                }
                composerImpl.i0(onConfirm)
            }
            composerImpl.r(false)
            Q.G1_2.h(
                onConfirm as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                ComposableSingletonsCaptureScreenKt.dateConfirmText,
                composerImpl,
                805306368,
                510,
            )
        } else {
            (composer as T.q_2).S()
        }
    }
}
