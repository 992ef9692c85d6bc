package com.velvivex.tastingnotes.ui

/** The key for the item at a given index. */
class ExchangeScreenExchangeScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x5x4x2<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
