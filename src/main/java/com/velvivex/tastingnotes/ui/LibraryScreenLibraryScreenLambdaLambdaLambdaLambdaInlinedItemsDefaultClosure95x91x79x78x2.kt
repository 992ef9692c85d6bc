package com.velvivex.tastingnotes.ui

class LibraryScreenLibraryScreenLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure95x91x79x78x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
