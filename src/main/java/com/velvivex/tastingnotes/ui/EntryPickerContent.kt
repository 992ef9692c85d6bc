package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.TastingEntry

/**
 * Title text of one row in the compare [EntryPicker] dropdown.
 */
private fun buildEntryLabel(entry: TastingEntry, m: T.m_2, changed: Int) {
    if ((changed and 3) == 2) {
        val composer = m as T.q_2
        if (composer.E()) {
            composer.S()
            return
        }
    }
    Q.L3_2.b(
        entry.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
        0, 0, null, null, m, 0, 0, 131070
    )
}

/**
 * Menu content of the compare [EntryPicker]: one item per entry that reports the picked id
 * and closes the menu.
 */
internal class EntryPickerContent(
    private val entries: List<TastingEntry>,
    private val onPick: (String) -> Unit,
    private val open: T.b0_2,
) : (y.w_2, T.m_2, Int) -> Unit {
    override fun invoke(scope: y.w_2, m: T.m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composer = m as T.q_2
            if (composer.E()) {
                composer.S()
                return
            }
        }
        for (entry in entries) {
            val label = b0.g_2.b(
                1512704813,
                { labelComposer: T.m_2, labelChanged: Int -> buildEntryLabel(entry, labelComposer, labelChanged) },
                m
            )
            val composer = m as T.q_2
            composer.Y(884260769)
            val invalid = composer.g(onPick) or composer.g(entry)
            var onClick = composer.N()
            if (invalid || onClick === T.l_2.a) {
                onClick = {
                    onPick(entry.id)
                    setPickerOpen(open, false)
                }
                composer.i0(onClick)
            }
            composer.r(false)
            @Suppress("UNCHECKED_CAST")
            Q.q_2.b(
                label, onClick as () -> Unit, f0.n_2.a.spokenAs(spokenTitle(entry, entries)), null, null, false,
                null, null, null, composer, 6, 504
            )
        }
    }
}
