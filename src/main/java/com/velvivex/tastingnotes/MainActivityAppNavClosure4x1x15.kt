package com.velvivex.tastingnotes

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import M1.F_2
import M1.l_2
import T.m_2
import T.q_2
import r.g_2

internal class MainActivityAppNavClosure4x1x15(
    private val nav: F_2,
) : (g_2, l_2, m_2, Int) -> Unit {
    override fun invoke(scope: g_2, back: l_2, composer: m_2, changed: Int) {
        // Current Context from the composition
        val context = (composer as q_2).l(AndroidCompositionLocals_androidKt.b) as Context
        val db = com.velvivex.tastingnotes.data.AppDatabase.get(context)
        com.velvivex.tastingnotes.ui.SessionResultsScreen(
            db.flightDao(),
            db.flightGuestDao(),
            db.guestRatingDao(),
            nav,
            back.a()?.getString("flightId").orEmpty(),
            composer,
            0,
        )
    }
}
