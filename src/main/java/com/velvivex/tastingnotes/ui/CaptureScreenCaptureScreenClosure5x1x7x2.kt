package com.velvivex.tastingnotes.ui

internal class CaptureScreenCaptureScreenClosure5x1x7x2(
    private val dateText: String?,
) : (y.n0_2, T.m_2, Int) -> Unit {
    override fun invoke(rowScope: y.n0_2, composer: T.m_2, changed: Int) {
        if ((changed and 0x11) == 0x10 && (composer as T.q_2).E()) {
            composer.S()
        } else {
            val text = dateText!!
            val local = Q.b0_2.a
            Q.L3_2.b(
                text,
                null,
                ((composer as T.q_2).l(local) as Q.Z_2).a,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131066,
            )
        }
    }
}
