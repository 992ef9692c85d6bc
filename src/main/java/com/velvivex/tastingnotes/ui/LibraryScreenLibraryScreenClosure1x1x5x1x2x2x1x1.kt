package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState

/** Click action that sets the screen's show-oxidizing-info flag. */
internal class LibraryScreenLibraryScreenClosure1x1x5x1x2x2x1x1(
    private val showOxidizingInfo: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() { showOxidizingInfo.value = true }
}
