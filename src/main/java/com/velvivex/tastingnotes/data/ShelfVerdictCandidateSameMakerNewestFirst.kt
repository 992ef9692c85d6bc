package com.velvivex.tastingnotes.data

/** Orders tasting entries by tasting date, newest first. */
class ShelfVerdictCandidateSameMakerNewestFirst<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TastingEntry).tastingDate, (a as TastingEntry).tastingDate)
}
