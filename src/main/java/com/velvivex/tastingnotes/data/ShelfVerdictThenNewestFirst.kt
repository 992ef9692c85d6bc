package com.velvivex.tastingnotes.data

/** Applies [comparator] first, then orders ties by tasting date, newest first. */
class ShelfVerdictThenNewestFirst<T>(private val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previous = comparator.compare(a, b)
        return if (previous == 0)
            compareValues((b as TastingEntry).tastingDate, (a as TastingEntry).tastingDate)
        else previous
    }
}
