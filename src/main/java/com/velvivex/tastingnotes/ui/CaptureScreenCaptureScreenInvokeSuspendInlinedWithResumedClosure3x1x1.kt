package com.velvivex.tastingnotes.ui

class CaptureScreenCaptureScreenInvokeSuspendInlinedWithResumedClosure3x1x1 : () -> Unit {
    override fun invoke() = Unit
}
