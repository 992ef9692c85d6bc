package com.velvivex.tastingnotes.ui

import D2.g4
import E0.j_2
import com.velvivex.tastingnotes.data.TastingEntry

// Background behind a row while it is swiped: a start-to-end swipe shows the my-bottle toggle,
// any other direction a dark red box holding an icon.
internal class LibraryScreenLibraryScreenClosure1x1x5x1x2x1(
    private val dismiss: Q.u3_2,
    private val entry: TastingEntry,
) : Function3<y.n0_2, T.m_2, Int, Unit> {
    override fun invoke(swipeScope: y.n0_2, m: T.m_2, i1: Int) {
        if (i1 and 0x11 == 0x10 && (m as T.q_2).E()) {
            m.S()
            return
        }
        val composer = m as T.q_2
        when (dismiss.b.j.g().let { if (it == 0.0f || it.isNaN()) Q.v3_2.Settled else if (it > 0.0f) Q.v3_2.StartToEnd else Q.v3_2.EndToStart }) {
            Q.v3_2.StartToEnd -> {
                composer.Y(1413198510)
                MyBottleSwipeAction(!entry.myBottle, composer, 0)
                composer.r(false)
            }

            else -> {
                composer.Y(1413322851)
                val background = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, m0.N.e(4285407007L), m0.N.a),
                    20.0f,
                    0.0f,
                    2,
                )
                val measurePolicy = y.p_2.e(f0.b_2.i, false)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = f0.a_2.d(composer, background)
                val nodeFactory = j_2.b
                composer.c0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.l0()
                }
                T.d_2.U(j_2.f, composer, measurePolicy)
                T.d_2.U(j_2.e, composer, localMap)
                val setCompositeKeyHash = j_2.g
                if (composer.O || composer.N() != compositeKeyHash) {
                    T0.r_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                T.d_2.U(j_2.d, composer, materialized)
                Q.w1_2.a(g4.a(), null, null, m0.u_2.c, composer, 3120, 4)
                composer.r(true)
                composer.r(false)
            }
        }
    }
}
