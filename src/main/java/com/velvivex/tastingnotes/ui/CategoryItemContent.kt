package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.BeverageCategory

internal class CategoryItemContent(
    private val category: BeverageCategory,
) : (T.m_2, Int) -> Unit {
    override fun invoke(composer: T.m_2, changed: Int) {
        if ((changed and 0x3) == 0x2 && (composer as T.q_2).E()) {
            composer.S()
        } else {
            Q.L3_2.b(
                category.display,
                null,
                0L,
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
                131070,
            )
        }
    }
}
