/*
 * Supplies a back-arrow icon button as a scope-free composable for a navigation icon slot; tapping
 * it passes the NavController to popOnce.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

/**
 * The bar's back arrow: an icon button that calls [popOnce] to leave the exchange.
 */
internal class ExchangeScreenNavLambda(
    private val nav: NavController,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Keyed on nav, so recompositions reuse one click lambda.
        val onBack = remember(nav) { { popOnce(nav) } }
        IconButton(onBack) {
            // AutoMirrored flips the arrow in right-to-left layouts.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = MaterialTheme.colorScheme.primary)
        }
    }
}
