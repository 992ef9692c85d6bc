package com.velvivex.tastingnotes.ui

internal class CaptureScreenCaptureScreenClosure5x1x1x3x3(
    private val launchLabelCamera: () -> Unit,
    private val labelPicker: c.i<e.l_2>,
    private val showLabelSource: T.b0_2<Boolean>,
) : (y.w_2, T.m_2, Int) -> Unit {
    override fun invoke(columnScope: y.w_2, composer: T.m_2, changed: Int) {
        if ((changed and 0x11) == 0x10 && (composer as T.q_2).E()) {
            composer.S()
        } else {
            val composerImpl = composer as T.q_2
            // Remembered click handler, rebuilt only when the camera launcher changes.
            composerImpl.Y(628702211)
            val cameraChanged = composerImpl.g(launchLabelCamera)
            var onCamera = composerImpl.N()
            if (cameraChanged || onCamera === T.l_2.a) {
                onCamera = {
                    setShowLabelSource(showLabelSource, false)
                    launchLabelCamera()
                }
                composerImpl.i0(onCamera)
            }
            composerImpl.r(false)
            Q.q_2.b(
                ComposableSingletonsCaptureScreenKt.labelCameraItemText,
                onCamera as () -> Unit,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composerImpl,
                6,
                508,
            )
            // Remembered click handler, rebuilt only when the picker launcher changes.
            composerImpl.Y(628709685)
            val pickerChanged = composerImpl.i(labelPicker)
            var onPicker = composerImpl.N()
            if (pickerChanged || onPicker === T.l_2.a) {
                onPicker = {
                    setShowLabelSource(showLabelSource, false)
                    val imageOnly = f.c_2.a
                    val request = e.l_2()
                    request.a = imageOnly
                    labelPicker.a(request)
                }
                composerImpl.i0(onPicker)
            }
            composerImpl.r(false)
            Q.q_2.b(
                ComposableSingletonsCaptureScreenKt.labelGalleryItemText,
                onPicker as () -> Unit,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composerImpl,
                6,
                508,
            )
        }
    }
}
