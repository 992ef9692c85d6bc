package com.velvivex.tastingnotes.ui

object RevealScreenNoContentType : Function1<Any?, Nothing?> {
  override operator fun invoke(item: Any?): Nothing? = null
}
