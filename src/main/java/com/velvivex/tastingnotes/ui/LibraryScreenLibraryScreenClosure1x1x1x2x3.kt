package com.velvivex.tastingnotes.ui

import android.content.Context
import android.widget.Toast
import com.velvivex.tastingnotes.data.TastingEntry

internal class LibraryScreenLibraryScreenClosure1x1x1x2x3(
    private val filtered: List<TastingEntry>,
    private val context: Context,
    private val showShareMenu: T.b0_2<Boolean>,
    private val exportEntries: T.b0_2<List<TastingEntry>?>,
    private val displayName: String,
) : Function3<y.w_2, T.m_2, Int, Unit> {
    override fun invoke(dropdownMenuScope: y.w_2, m: T.m_2, i: Int) {
        if (i and 0x11 == 0x10 && (m as T.q_2).E()) {
            m.S()
            return
        }
        val shelfTagsText = LibraryScreenComposableSingletons.shelfTagsItemText
        val composer = m as T.q_2
        composer.Y(-36566555)
        val shelfTagsKeysChanged = composer.i(filtered) or composer.i(context)
        var shelfTagsClick = composer.N()
        if (shelfTagsKeysChanged || shelfTagsClick === T.l_2.a) {
            shelfTagsClick = { shelfTagsAction(filtered, context, showShareMenu, exportEntries) }
            composer.i0(shelfTagsClick)
        }
        composer.r(false)
        Q.q_2.b(shelfTagsText, shelfTagsClick as () -> Unit, null, null, null, false, null, null, null, composer, 6, 508)
        val dramPackText = LibraryScreenComposableSingletons.dramPackItemText
        composer.Y(-36535216)
        val dramPackKeysChanged = composer.i(context) or composer.i(filtered)
        var dramPackClick = composer.N()
        if (dramPackKeysChanged || dramPackClick === T.l_2.a) {
            dramPackClick = { shareDramPackAction(context, filtered, displayName, showShareMenu) }
            composer.i0(dramPackClick)
        }
        composer.r(false)
        Q.q_2.b(dramPackText, dramPackClick as () -> Unit, null, null, null, false, null, null, null, composer, 6, 508)
    }

    private companion object {
        fun shareDramPackAction(
            context: Context,
            list: List<TastingEntry>,
            displayName: String,
            showShareMenu: T.b0_2<Boolean>,
        ) {
            setShareMenuShown(showShareMenu, false)
            shareDramPack(context, list, displayName)
        }

        fun shelfTagsAction(
            list: List<TastingEntry>,
            context: Context,
            showShareMenu: T.b0_2<Boolean>,
            exportEntries: T.b0_2<List<TastingEntry>?>,
        ) {
            setShareMenuShown(showShareMenu, false)
            if (exportEntriesValue(exportEntries) == null) {
                if (list.size > 40) Toast.makeText(context, "Shelf tags for the first 40 tastings. Filter the Library to choose others.", Toast.LENGTH_LONG).show()
                setExportEntries(exportEntries, list.take(40))
            }
        }
    }
}
