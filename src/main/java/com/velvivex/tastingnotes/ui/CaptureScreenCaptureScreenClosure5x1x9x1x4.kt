package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.BeverageCategory

internal class CaptureScreenCaptureScreenClosure5x1x9x1x4(
    private val categoryState: T.b0_2<BeverageCategory>,
    private val categoryMenuState: T.b0_2<Boolean>,
) : (y.w_2, T.m_2, Int) -> Unit {
    override fun invoke(columnScope: y.w_2, composer: T.m_2, changed: Int) {
        if ((changed and 0x11) == 0x10 && (composer as T.q_2).E()) {
            composer.S()
        } else {
            for (category in BeverageCategory.entries) {
                val itemText = b0.g_2.b(251887282, CategoryItemContent(category), composer)
                val composerImpl = composer as T.q_2
                // Remembered click handler, rebuilt when the state or the category changes.
                composerImpl.Y(-188079176)
                val stateChanged = composerImpl.g(categoryState) or composerImpl.g(category)
                var onSelect = composerImpl.N()
                if (stateChanged || onSelect === T.l_2.a) {
                    onSelect = {
                        setCategory(categoryState, category)
                        setCategoryMenu(categoryMenuState, false)
                    }
                    composerImpl.i0(onSelect)
                }
                composerImpl.r(false)
                Q.q_2.b(
                    itemText,
                    onSelect as () -> Unit,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composerImpl,
                    6,
                    508,
                )
            }
        }
    }
}
