package com.velvivex.tastingnotes.ui

class LibraryScreenLibraryScreenLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure95x91x79x78x2<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
