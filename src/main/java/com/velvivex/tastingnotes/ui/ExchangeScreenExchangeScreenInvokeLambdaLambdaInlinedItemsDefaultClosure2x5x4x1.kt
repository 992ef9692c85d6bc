package com.velvivex.tastingnotes.ui

/** Returns null for any item. */
object ExchangeScreenExchangeScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x5x4x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
