package com.velvivex.tastingnotes.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import Q.G1_2
import T.b0_2
import T.l_2
import T.m_2
import T.q_2
import com.velvivex.tastingnotes.data.AutoBackup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Button that clears the pending folder restore, fetches the backup file from the folder
// in a background context and restores it, or shows a toast when it can't be read.
// Its content is ComposableSingletons$SettingsScreenKt.lambda_5.
internal class SettingsScreenSettingsScreenClosure4x2(
    private val scope: CoroutineScope,
    private val context: Context,
    private val tree: String,
    private val restore: (Uri) -> Unit,
    private val pendingFolderRestore: b0_2<String?>,
) : Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).E()) {
            composer.S()
        } else {
            val composerImpl = composer as q_2
            composerImpl.Y(1469018414)

            val dirty = composerImpl.i(scope) or composerImpl.i(context) or composerImpl.g(tree) or composerImpl.g(restore)
            var rememberedValue = composerImpl.N()
            if (dirty || rememberedValue === l_2.a) {
                rememberedValue = fun() {
                    pendingFolderRestore.value = null
                    scope.launch {
                        val backupUri = withContext(Dispatchers.b) {
                            AutoBackup.backupFile(context, tree)
                        }
                        if (backupUri != null) {
                            restore(backupUri)
                        } else {
                            Toast.makeText(context, "Couldn't read that file.", Toast.LENGTH_LONG).show()
                        }
                    }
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
                `ComposableSingletons$SettingsScreenKt`.lambda_5,
                composerImpl,
                805306368,
                510,
            )
        }
    }
}
