package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.BeverageCategory

internal class CaptureScreenCaptureScreenClosure5x1x9x1x2(
    private val categoryState: T.b0_2<BeverageCategory>,
) : (y.n0_2, T.m_2, Int) -> Unit {
    override fun invoke(rowScope: y.n0_2, composer: T.m_2, changed: Int) {
        if ((changed and 0x11) == 0x10 && (composer as T.q_2).E()) {
            composer.S()
        } else {
            val display = getCategory(categoryState).display
            val local = Q.b0_2.a
            Q.L3_2.b(
                display,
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
