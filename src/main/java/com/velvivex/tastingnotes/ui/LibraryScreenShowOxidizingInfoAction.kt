package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.MutableState

/** Click action that sets the screen's show-oxidizing-info flag. */
internal class LibraryScreenShowOxidizingInfoAction(
    private val showOxidizingInfo: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() { showOxidizingInfo.value = true }
}
