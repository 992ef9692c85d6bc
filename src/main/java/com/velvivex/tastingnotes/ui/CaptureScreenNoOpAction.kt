package com.velvivex.tastingnotes.ui

class CaptureScreenNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
