package com.velvivex.tastingnotes.ui

/** Click action that sets the screen's show-oxidizing-info flag. */
internal class LibraryScreenLibraryScreenClosure1x1x5x1x2x2x1x1(
    private val showOxidizingInfo: T.b0_2<Boolean>,
) : Function0<Unit> {
    override fun invoke() = setShowOxidizingInfo(showOxidizingInfo, true)
}
