package com.velvivex.tastingnotes.ui

import android.net.Uri
import Q.G1_2
import T.b0_2
import T.l_2
import T.m_2
import T.q_2

// Button that only clears the pending restore URI.
// Its content is ComposableSingletons$SettingsScreenKt.lambda_2.
internal class SettingsScreenSettingsScreenClosure1x3(
    private val pendingRestoreUri: b0_2<Uri?>,
) : Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).E()) {
            composer.S()
        } else {
            val composerImpl = composer as q_2
            composerImpl.Y(1468996611)
            var rememberedValue = composerImpl.N()
            if (rememberedValue === l_2.a) {
                rememberedValue = {
                    pendingRestoreUri.value = null
                }
                composerImpl.i0(rememberedValue)
            }
            val onClick = rememberedValue as () -> Unit
            composerImpl.r(false)

            G1_2.h(
                onClick,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                `ComposableSingletons$SettingsScreenKt`.lambda_2,
                composerImpl,
                805306374,
                510,
            )
        }
    }
}
