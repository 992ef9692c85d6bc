package com.velvivex.tastingnotes.ui

import android.view.View
import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/** Semantics helpers + the focus / announce primitives. */

/** Mark a Composable as a "pane" for screen readers. */
fun Modifier.paneTitled(title: String): Modifier =
    this.semantics(mergeDescendants = false) { paneTitle = title }

/** Mark a section heading. */
fun Modifier.asHeading(): Modifier =
    this.semantics(mergeDescendants = false) { heading() }

/** Mark a clickable element as a button for screen readers. */
fun Modifier.buttonRole(): Modifier =
    this.semantics(mergeDescendants = false) { role = Role.Button }

/** Set the label of the click action that screen readers announce. */
fun Modifier.clickLabel(label: String): Modifier =
    this.semantics(mergeDescendants = false) {
        // A null action only relabels; the click behaviour itself must come from a clickable set
        // elsewhere.
        onClick(label = label, action = null)
    }

/** Mark this Composable as a single semantic element (collapse all children). */
fun Modifier.oneElement(): Modifier =
    this.semantics(mergeDescendants = true) { /* children roll up */ }

/** Remove this Composable and its children from the accessibility tree. */
fun Modifier.hiddenFromScreenReader(): Modifier = clearAndSetSemantics { }

/** Replace what screen readers speak for this Composable. */
fun Modifier.spokenAs(text: String): Modifier =
    semantics(mergeDescendants = false) {
        contentDescription = text
    }

/** Announce through accessibility. */
private fun announce(view: View, text: String) {
    view.announceForAccessibility(text)
}

/** Composable that remembers an "announce" handler bound to the current view. */
@Composable
fun rememberAnnouncer(): (String) -> Unit {
    val view = LocalView.current
    // Keyed on the view, so callers get the same lambda until LocalView changes.
    return remember(view) { { text: String -> announce(view, text) } }
}

/**
 * Focus the surrounding Composable when [trigger] is non-null and not false.
 */
@Composable
fun Modifier.takeFocusWhen(trigger: Any?): Modifier {
    val focusRequester = remember { FocusRequester() }
    // Keyed on trigger, so focus is requested again only when the value changes, not on each
    // recomposition.
    LaunchedEffect(trigger) {
        // Only null and Boolean false are skipped; 0, an empty string or any other value still
        // requests focus.
        if (trigger != null && trigger != false) {
            // A requester not yet attached to a focus target throws here; this swallows that, so
            // focus is simply not taken.
            try { focusRequester.requestFocus() } catch (_: Throwable) { }
        }
    }
    // focusRequester has to sit before focusable so it binds to this focus target.
    return this
        .focusRequester(focusRequester)
        .focusable(enabled = true, interactionSource = null)
}
