package com.velvivex.tastingnotes.ui

/** Returns null for any item. */
object ExchangeScreenNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
