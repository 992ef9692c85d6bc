/*
 * Maps a list index to the key computed for the item there.
 */
package com.velvivex.tastingnotes.ui

class LibraryScreenItemKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
