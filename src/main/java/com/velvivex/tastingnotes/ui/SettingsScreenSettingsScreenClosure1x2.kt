package com.velvivex.tastingnotes.ui

import android.net.Uri
import Q.G1_2
import T.b0_2
import T.l_2
import T.m_2
import T.q_2

// Button that restores the picked backup file and then clears the pending URI.
// Its content is ComposableSingletons$SettingsScreenKt.lambda_1.
internal class SettingsScreenSettingsScreenClosure1x2(
    private val restore: (Uri) -> Unit,
    private val uri: Uri,
    private val pendingRestoreUri: b0_2<Uri?>,
) : Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).E()) {
            composer.S()
        } else {
            val composerImpl = composer as q_2
            composerImpl.Y(1468992849)
            val dirty = composerImpl.g(restore) or composerImpl.i(uri)
            var rememberedValue = composerImpl.N()
            if (dirty || rememberedValue === l_2.a) {
                rememberedValue = {
                    restore(uri)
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
                `ComposableSingletons$SettingsScreenKt`.lambda_1,
                composerImpl,
                805306368,
                510,
            )
        }
    }
}
