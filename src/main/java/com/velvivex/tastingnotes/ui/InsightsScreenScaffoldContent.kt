package com.velvivex.tastingnotes.ui

/**
 * Top bar of [InsightsScreen]: the title, a back button that pops the screen once, and a help
 * action that opens the help sheet.
 */
internal class InsightsScreenScaffoldContent(
    private val nav: M1.s_2,
    private val showHelp: T.b0_2,
) : (T.m_2, Int) -> Unit {
    override fun invoke(m: T.m_2, i: Int) {
        if ((i and 3) == 2) {
            val composer = m as T.q_2
            if (composer.E()) {
                composer.S()
                return
            }
        }
        val title = `ComposableSingletons$InsightsScreenKt`.`lambda-1`
        val navigationIconContent: (T.m_2, Int) -> Unit = navigationIcon@{ iconComposer, iconChanged ->
            if ((iconChanged and 3) == 2) {
                val composer = iconComposer as T.q_2
                if (composer.E()) {
                    composer.S()
                    return@navigationIcon
                }
            }
            val composer = iconComposer as T.q_2
            composer.Y(-1863581968)
            val invalid = composer.i(nav)
            var onBack = composer.N()
            if (invalid || onBack === T.l_2.a) {
                onBack = { popOnce(nav) }
                composer.i0(onBack)
            }
            composer.r(false)
            @Suppress("UNCHECKED_CAST")
            Q.G1_2.e(
                onBack as () -> Unit, null, false, null, null, `ComposableSingletons$InsightsScreenKt`.`lambda-2`,
                composer, 196608, 30
            )
        }
        val actionsContent: (y.n0_2, T.m_2, Int) -> Unit = actions@{ _, actionsComposer, actionsChanged ->
            if ((actionsChanged and 0x11) == 16) {
                val composer = actionsComposer as T.q_2
                if (composer.E()) {
                    composer.S()
                    return@actions
                }
            }
            val composer = actionsComposer as T.q_2
            composer.Y(-1863573390)
            var onHelp = composer.N()
            if (onHelp === T.l_2.a) {
                onHelp = { setShowHelp(showHelp, true) }
                composer.i0(onHelp)
            }
            composer.r(false)
            @Suppress("UNCHECKED_CAST")
            Q.G1_2.e(
                onHelp as () -> Unit, null, false, null, null, `ComposableSingletons$InsightsScreenKt`.`lambda-3`,
                composer, 196614, 30
            )
        }
        val navigationIcon = b0.g_2.b(950964127, navigationIconContent, m)
        val actions = b0.g_2.b(891720790, actionsContent, m)
        val defaultHeight = Q.R3_2.a
        val colorScheme = (m as T.q_2).l(Q.b0_2.a) as Q.Z_2
        Q.z_2.b(title, null, navigationIcon, actions, 0.0f, null, Q.R3_2.b(colorScheme.n, m), m, 3462, 178)
    }
}
