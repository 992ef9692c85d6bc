package com.velvivex.tastingnotes.ui

class RevealScreenItemContentType(private val contentType: (kotlin.Any?) -> kotlin.Any?, private val items: kotlin.collections.List<kotlin.Any?>) : kotlin.Function1<Int, kotlin.Any?>  {

  override operator fun invoke(index: Int): kotlin.Any? {
    return contentType(items.get(index))
  }
}
