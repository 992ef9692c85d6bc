package com.velvivex.tastingnotes.ui

// Default content type for a list item: none.
object LibraryScreenLibraryScreenLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure95x91x79x78x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
