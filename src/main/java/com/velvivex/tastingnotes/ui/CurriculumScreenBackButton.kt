/*
 * Wraps the back action as a composable function object, so an instance can go straight into a
 * slot that expects a @Composable () -> Unit; tapping its icon calls popOnce on the NavController
 * captured at construction.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.velvivex.tastingnotes.R

/**
 * The leading back button on the Curriculum screen's top bar; pops the
 * screen once.
 */
internal class CurriculumScreenBackButton(private val nav: NavController) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click lambda captures nav when the button is built, so each tap acts on the
        // controller passed to the constructor.
        IconButton(
            onClick = { nav.popOnce() },
        ) {
            // The arrow is the AutoMirrored variant, so it flips in right-to-left layouts, and its
            // description comes from a string resource for screen readers.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.cd_back),
            )
        }
    }
}
