package com.velvivex.tastingnotes.ui

object RevealScreenRevealScreenInvokeLambdaLambdaInlinedItemsDefaultClosure4x5x7x6x1 : Function1<Any?, Nothing?> {
  override operator fun invoke(item: Any?): Nothing? = null
}
