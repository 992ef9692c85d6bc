/*
 * Returns null as the content type for every index of items.
 */
package com.velvivex.tastingnotes.ui

class HomeScreenCardContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
