package com.velvivex.tastingnotes

import M1.F_2
import M1.l_2
import T.m_2
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.ui.AppPrefs
import r.g_2

internal class MainActivityAppNavClosure4x1x16(
    private val prefs: AppPrefs,
    private val appearance: String,
    private val themeFamily: String,
    private val onAppearanceChange: (String) -> Unit,
    private val onThemeChange: (String) -> Unit,
    private val nav: F_2,
    private val dao: TastingDao,
) : (g_2, l_2, m_2, Int) -> Unit {
    override fun invoke(scope: g_2, it: l_2, composer: m_2, changed: Int) {
        com.velvivex.tastingnotes.ui.SettingsScreen(
            prefs,
            appearance,
            themeFamily,
            onAppearanceChange,
            onThemeChange,
            nav,
            dao,
            composer,
            0,
        )
    }
}
