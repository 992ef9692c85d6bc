package com.velvivex.tastingnotes.ui

/** The key for the item at a given index. */
class ExchangeScreenContactRowKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
