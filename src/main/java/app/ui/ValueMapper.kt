/*
 * Provides one-argument function objects chosen by kind, with seven shared instances for kinds 0
 * to 6. Kind 2 rebuilds a TextValue from a saved two-element list. The other kinds only check the
 * argument's type and return Unit, so a wrong type throws.
 */
package app.ui

import graphics.FloatMatrix
import kotlin.jvm.internal.Lambda
import text.StyledText
import text.TextRangeUtil
import text.TextSavers

class ValueMapper(
    arity: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(arity), (Any?) -> Any? {

    companion object {
        @JvmField val mapperZero = ValueMapper(1, 0)
        @JvmField val mapperOne = ValueMapper(1, 1)
        @JvmField val mapperTwo = ValueMapper(1, 2)
        @JvmField val mapperThree = ValueMapper(1, 3)
        @JvmField val mapperFour = ValueMapper(1, 4)
        @JvmField val mapperFive = ValueMapper(1, 5)
        @JvmField val mapperSix = ValueMapper(1, 6)
    }

    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            it as FloatMatrix
            Unit
        }
        1 -> {
            it as FloatMatrix
            Unit
        }
        2 -> {
            // Restores a saved text value from its [text, range] list; a stored false or null means "absent".
            val args = it as List<*>
            val rawStart = args[0]
            // false or null yields null here, which the !! below turns into an exception; for
            // example, [false, range] fails.
            val start = if (rawStart == false || rawStart == null) {
                null
            } else {
                (TextSavers.styledTextSaver.restore as (Any?) -> Any?).invoke(rawStart) as StyledText?
            }
            val rawEnd = args[1]
            val end = if (rawEnd == false || rawEnd == null) {
                null
            } else {
                (TextSavers.rangeSaver.restore as (Any?) -> Any?).invoke(rawEnd) as TextRangeUtil?
            }
            // Both parts must restore to non-null values, and the third argument is always null.
            TextValue(start!!, end!!, null)
        }
        3 -> {
            // A null argument passes this nullable cast.
            it as List<*>?
            Unit
        }
        4 -> {
            it as InputOption
            Unit
        }
        5 -> {
            it as List<*>?
            Unit
        }
        else -> { // case 6
            it as InputOption
            Unit
        }
    }
}
