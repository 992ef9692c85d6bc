package com.velvivex.tastingnotes.ui

/** The content type for the item at a given index. */
class ExchangeScreenContactRowContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
