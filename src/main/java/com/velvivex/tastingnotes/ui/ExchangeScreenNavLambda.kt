package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavController

/**
 * The bar's back arrow: an icon button that calls [popOnce] to leave the exchange.
 */
internal class ExchangeScreenNavLambda(
    private val nav: NavController,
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
        val impl = composer as ComposerImpl
        impl.Y(-1730270760)
        val navChanged = impl.i(nav)
        var onBack = impl.N()
        if (navChanged || onBack == T.l_2.a) {
            onBack = { popOnce(nav) }
            impl.i0(onBack)
        }
        impl.r(false)
        @Suppress("UNCHECKED_CAST")
        Q.G1_2.e(
            onBack as () -> Unit, null, false, null, null,
            `ComposableSingletons$ExchangeScreenKt`.INSTANCE.`getLambda_2$app_release`(),
            impl, 0x30000, 30
        )
    }
}
