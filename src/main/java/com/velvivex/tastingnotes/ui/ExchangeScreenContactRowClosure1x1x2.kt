package com.velvivex.tastingnotes.ui

import D2.g4
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/** The tinted "Remove" icon of a friend row, labelled with the friend's name and the date they were added. */
internal class ExchangeScreenContactRowClosure1x1x2(
    private val name: String,
    private val addedOn: String?,
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 0x2) {
            val impl = composer as ComposerImpl
            if (impl.E()) {
                impl.S()
                return
            }
        }
        val icon = g4.a()
        val date = if (addedOn != null) {
            ", " + addedOn.replaceFirstChar { it.lowercase() }
        } else {
            ""
        }
        val colors = (composer as ComposerImpl).l(Q.b0_2.a) as Q.Z_2
        Q.w1_2.a(icon, "Remove $name$date", null, colors.s, composer, 0, 4)
    }
}
