package com.velvivex.tastingnotes.ui

class LibraryScreenLibraryScreenLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure95x91x79x78x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
