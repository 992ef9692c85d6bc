package com.velvivex.tastingnotes

import M1.F_2
import M1.l_2
import T.m_2
import r.g_2

internal class MainActivityAppNavClosure4x1x22(private val nav: F_2) :
    (g_2, l_2, m_2, Int) -> Unit {
    override fun invoke(scope: g_2, back: l_2, composer: m_2, changed: Int) {
        com.velvivex.tastingnotes.ui.CurriculumBuilderScreen(nav, back.a()?.getString("edit"), composer, 0, 0)
    }
}
