package com.velvivex.tastingnotes.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Text content showing the option string with its first character uppercased (if non-empty).
internal class SettingsScreenAppearanceChipLabel(
    private val opt: String,
) {

    @Composable
    operator fun invoke() {
            val label = if (opt.isNotEmpty()) {
                opt[0].toString().uppercase() + opt.substring(1)
            } else {
                opt
            }
            Text(label)
    }
}
