package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache

// Button for the oxidizing-info prompt; clicking it clears showOxidizingInfo.
internal class LibraryScreenLibraryScreenClosure1x1x9(
    private val showOxidizingInfoDelegate: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        if ((`$changed` and 0x3) == 0x2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        `$composer`.startReplaceGroup(-17761657)
        val onDismissOxidizingInfo: () -> Unit = `$composer`.cache(false) {
            { showOxidizingInfoDelegate.value = false }
        }
        `$composer`.endReplaceGroup()
        Q.G1_2.h(
            onDismissOxidizingInfo, null, false, null, null, null, null, null, null,
            `ComposableSingletons$LibraryScreenKt`.lambda_9, `$composer`, 805306374, 510,
        )
    }
}
