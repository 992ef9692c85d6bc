package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState

/**
 * The bar's help icon; tapping it turns on [showHelp] so the help dialog appears.
 */
internal class ExchangeScreenHelpLambda(
    private val showHelp: MutableState<Boolean>,
) : Function3<y.n0_2, Composer, Int, Unit> {

    @Composable
    override fun invoke(rowScope: y.n0_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 0x10) {
            val impl = composer as ComposerImpl
            if (impl.E()) {
                impl.S()
                return
            }
        }
        val impl = composer as ComposerImpl
        impl.Y(-1730262182)
        var onHelp = impl.N()
        if (onHelp == T.l_2.a) {
            onHelp = { `ExchangeScreen$lambda$23`(showHelp, true) }
            impl.i0(onHelp)
        }
        impl.r(false)
        @Suppress("UNCHECKED_CAST")
        Q.G1_2.e(
            onHelp as () -> Unit, null, false, null, null,
            `ComposableSingletons$ExchangeScreenKt`.INSTANCE.`getLambda_3$app_release`(),
            impl, 0x30006, 30
        )
    }
}
