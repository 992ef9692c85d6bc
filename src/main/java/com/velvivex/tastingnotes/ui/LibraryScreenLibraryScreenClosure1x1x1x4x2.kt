package com.velvivex.tastingnotes.ui

import D2.k4
import m0.U_2

/** Filter-and-sort icon; its content description tells whether any vault filter is on. The vector is built once and cached. */
internal class LibraryScreenLibraryScreenClosure1x1x1x4x2(private val hasActiveFilters: Boolean) : Function3<y.r_2, T.m_2, Int, Unit> {
    override fun invoke(badgedBoxScope: y.r_2, m: T.m_2, i: Int) {
        if (i and 0x11 == 0x10 && (m as T.q_2).E()) {
            m.S()
            return
        }
        var filterList = k4.a
        if (filterList == null) {
            val builder = s0.e_2(
                "Filled.FilterList",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96,
            )
            val fill = U_2(m0.u_2.b)
            val path = T.S0_2(2)
            path.h(10.0f, 18.0f)
            path.e(4.0f)
            path.l(-2.0f)
            path.e(-4.0f)
            path.l(2.0f)
            path.a()
            path.h(3.0f, 6.0f)
            path.l(2.0f)
            path.e(18.0f)
            path.f(21.0f, 6.0f)
            path.f(3.0f, 6.0f)
            path.a()
            path.h(6.0f, 13.0f)
            path.e(12.0f)
            path.l(-2.0f)
            path.f(6.0f, 11.0f)
            path.l(2.0f)
            path.a()
            s0.e_2.a(builder, path.d, fill)
            filterList = builder.b()
            k4.a = filterList
        }
        val contentDescription = if (hasActiveFilters) "Filter and sort, filters on" else "Filter and sort"
        Q.w1_2.a(
            filterList,
            contentDescription,
            null,
            ((m as T.q_2).l(Q.b0_2.a) as Q.Z_2).a,
            m,
            0,
            4,
        )
    }
}
