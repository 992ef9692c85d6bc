/*
 * Sorts tastings by descending GP by passing the arguments to compareValues in swapped order; for
 * GP 3 against 5 it returns a positive value, so 5 comes first.
 */
package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.data.gp
import java.util.Comparator

/** Orders tastings by GP, highest first. */
class GpDescendingComparator : Comparator<TastingEntry> {
    override fun compare(o: TastingEntry, o1: TastingEntry) =
        compareValues(o1.gp, o.gp)
}
