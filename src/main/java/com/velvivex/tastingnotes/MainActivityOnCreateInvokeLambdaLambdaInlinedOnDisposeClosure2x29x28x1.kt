package com.velvivex.tastingnotes

import T.G_2
import androidx.lifecycle.u_2
import androidx.lifecycle.w_2

/** Removes the observer from the owner's lifecycle when disposed. */
class MainActivityOnCreateInvokeLambdaLambdaInlinedOnDisposeClosure2x29x28x1(
    private val lifecycleOwner: w_2,
    private val observer: u_2,
) : G_2 {

    override fun dispose() {
        lifecycleOwner.lifecycle.b(observer)
    }
}
