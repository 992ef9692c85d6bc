package com.velvivex.tastingnotes

import M1.F_2
import M1.l_2
import T.m_2
import com.velvivex.tastingnotes.data.TastingDao
import r.g_2

internal class MainActivityAppNavClosure4x1x20(
    private val dao: TastingDao,
    private val nav: F_2,
) : (g_2, l_2, m_2, Int) -> Unit {
    override fun invoke(scope: g_2, it: l_2, composer: m_2, changed: Int) {
        com.velvivex.tastingnotes.ui.CurriculumScreen(dao, nav, composer, 0)
    }
}
