package com.velvivex.tastingnotes.ui

// Default content type for a list item: none.
object LibraryScreenNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
