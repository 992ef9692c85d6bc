package com.velvivex.tastingnotes.ui

import Q.R3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/**
 * The top app bar of the Exchange screen: the title, the back arrow and the help icon.
 */
internal class ExchangeScreenExchangeScreenClosure(
    private val nav: NavController,
    private val showHelp: MutableState<Boolean>,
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
        val title = `ComposableSingletons$ExchangeScreenKt`.INSTANCE.`getLambda_1$app_release`()
        val navigationIcon = b0.g_2.b(858292495, ExchangeScreenNavLambda(nav), composer)
        val actions = b0.g_2.b(799049158, ExchangeScreenHelpLambda(showHelp), composer)
        val colorScheme = (composer as ComposerImpl).l(Q.b0_2.a) as Q.Z_2
        Q.z_2.b(
            title, null, navigationIcon, actions, 0.0f, null,
            R3_2.b(colorScheme.n, composer), composer, 3462, 178
        )
    }
}
