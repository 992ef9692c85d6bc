/*
 * Draws one Material 3 segmented button per label-value pair inside a single-choice segmented row,
 * as a composable function object that is called with the row scope. The button whose value equals
 * the selected value is drawn active in primary colors, and a tap passes that button's value to
 * the callback.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@OptIn(ExperimentalMaterial3Api::class)
internal class ComponentsSegmentedChoiceButtons<T>(
    private val options: List<Pair<String, T>>,
    private val selected: T,
    private val onSelect: (T) -> Unit
) : @Composable (SingleChoiceSegmentedButtonRowScope) -> Unit {
    @Composable
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope) {
        // Selection compares values with equals, so if two options share the selected value, both
        // are shown active.
        options.forEachIndexed { index, (label, value) ->
            val isSelected = value == selected
            // Keying remember on the callback and the value keeps the same click lambda across
            // recompositions until either one changes.
            val onClick = remember(onSelect, value) { { onSelect(value) } }
            // Outer segments keep their rounded corners, inner ones are rectangular
            val shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size)

            scope.SegmentedButton(
                selected = isSelected,
                onClick = onClick,
                shape = shape,
                colors = SegmentedButtonDefaults.colors(
                    activeContainerColor = MaterialTheme.colorScheme.primary,
                    activeContentColor = MaterialTheme.colorScheme.onPrimary,
                    inactiveContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                    inactiveContentColor = MaterialTheme.colorScheme.onSurface
                ),
                label = { Text(label) }
            )
        }
    }
}
