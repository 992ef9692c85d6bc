package com.velvivex.tastingnotes.data

/** Orders tasting entries by grade points, highest first. */
class ShelfVerdictHighestGpFirst<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TastingEntry).gp, (a as TastingEntry).gp)
}
