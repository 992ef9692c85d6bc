package com.velvivex.tastingnotes.ui

import Q.L3_2
import T.m_2
import T.q_2

// Text content showing the option string with its first character uppercased (if non-empty).
internal class SettingsScreenSettingsScreenClosure6x1x2x1x1x2(
    private val opt: String,
) : Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) != 2 || !(composer as q_2).E()) {
            val label = if (opt.isNotEmpty()) {
                opt[0].toString().uppercase() + opt.substring(1)
            } else {
                opt
            }
            L3_2.b(
                label,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
        } else {
            composer.S()
        }
    }
}
