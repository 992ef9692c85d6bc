package com.velvivex.tastingnotes.ui

/** Badge dot on the filter icon while any vault filter is active. */
internal class LibraryScreenLibraryScreenClosure1x1x1x4x1(private val hasActiveFilters: Boolean) : Function3<y.r_2, T.m_2, Int, Unit> {
    override fun invoke(badgedBoxScope: y.r_2, m: T.m_2, i: Int) {
        if (i and 0x11 == 0x10 && (m as T.q_2).E()) {
            m.S()
            return
        }
        if (hasActiveFilters) Q.C_2.a(null, 0L, 0L, null, m, 0)
    }
}
