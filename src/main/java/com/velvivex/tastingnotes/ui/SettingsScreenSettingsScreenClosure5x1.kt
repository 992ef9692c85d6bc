package com.velvivex.tastingnotes.ui

import M1.s_2
import Q.G1_2
import T.l_2
import T.m_2
import T.q_2

// Button that pops the navigation back stack once.
// Its content is ComposableSingletons$SettingsScreenKt.lambda_10.
internal class SettingsScreenSettingsScreenClosure5x1(
    private val nav: s_2,
) : Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).E()) {
            composer.S()
        } else {
            val composerImpl = composer as q_2
            composerImpl.Y(1469044088)
            val dirty = composerImpl.i(nav)
            var rememberedValue = composerImpl.N()
            if (dirty || rememberedValue === l_2.a) {
                rememberedValue = {
                    popOnce(nav)
                }
                composerImpl.i0(rememberedValue)
            }
            val onClick = rememberedValue as () -> Unit
            composerImpl.r(false)

            G1_2.e(
                onClick,
                null,
                false,
                null,
                null,
                `ComposableSingletons$SettingsScreenKt`.lambda_10,
                composerImpl,
                196608,
                30,
            )
        }
    }
}
