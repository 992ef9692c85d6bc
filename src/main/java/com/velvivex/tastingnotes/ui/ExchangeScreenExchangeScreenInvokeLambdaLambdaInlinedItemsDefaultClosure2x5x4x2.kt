package com.velvivex.tastingnotes.ui

/** The key for the item at a given index. */
class ExchangeScreenExchangeScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x5x4x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
