/*
 * Provides a four-argument function object whose behavior is chosen by type and whose captured
 * object is with. Type 0 builds a SQLite cursor after binding a support query's arguments, type 1
 * resolves a typeface, and any other type runs a wrapped three-argument lambda under change flags.
 * Every argument is cast to the type its case expects.
 */
package app.db

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import base.GraphicsLayer
import font.FixedTypefaceResult
import font.FontGroup
import font.FontResolver
import font.FontSlant
import font.FontSynth
import font.FontWeightSpec
import kotlin.jvm.internal.Lambda
import paragraph.ParagraphFonts
import runtime.Composer
import runtime.ComposerImpl
import sqlite.SupportQuery

@Suppress("UNUSED_PARAMETER")
class DispatchFunction(
    @JvmField val type: Int,
    @JvmField val with: Any?
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        args: Any?,
        args1: Any?,
        args2: Any?,
        args3: Any?
    ): Any? {
        return when (type) {
            0 -> {
                // The first argument is ignored here. The query must be non-null, or the !!
                // throws. Its bound values come from the SupportQuery held in with and are bound
                // before the cursor is created.
                val driver = args1 as SQLiteCursorDriver?
                val s = args2 as String?
                val query = args3 as SQLiteQuery?
                val statement = QueryStatement(query!!)
                (with as SupportQuery).bindTo(statement)
                SQLiteCursor(driver, s, query)
            }
            1 -> {
                val family = args as FontGroup?
                val weight = args1 as FontWeightSpec
                val style = args2 as FontSlant
                val synthesis = args3 as FontSynth
                val fonts = with as ParagraphFonts
                val resolved = (fonts.resolver as FontResolver).resolve(family, weight, style, synthesis)
                if (resolved !is FixedTypefaceResult) {
                    // Results that may still change are tracked in the cache chain.
                    val previous = fonts.typefaceCache
                    // Each non-fixed result becomes the new head of typefaceCache and links to the
                    // previous head, so the chain grows by one entry per such call.
                    val tracker = GraphicsLayer(resolved, previous)
                    fonts.typefaceCache = tracker
                    tracker.result as Typeface
                } else {
                    resolved.value as Typeface
                }
            }
            else -> { // case 2
                val scope = args as androidx.compose.foundation.lazy.a_2?
                (args1 as Number).toInt()
                val composer = args2 as Composer?
                var flags = (args3 as Number).toInt()
                // When bits 1 and 2 are both clear, the flags are filled in from the composer: 4
                // if scope changed, otherwise 2. For example, flags 0 with an unchanged scope
                // become 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                // Skipping happens only when bits 1 and 7 are set and bit 0 is clear (e.g. 130)
                // and the composer reports skipping. Otherwise the lambda receives the flags
                // masked to bits 1 to 3.
                if ((flags and 0x83) == 130 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (with as (Any?, Any?, Any?) -> Any?).invoke(scope, composer, flags and 0xe)
                }
                Unit
            }
        }
    }
}
