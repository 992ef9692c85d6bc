/*
 * Accessibility action that calls move for this id with a step of 1 and returns its Boolean
 * result.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class MoveDownAction(
    private val list: SnapshotStateList<String>,
    private val id: String,
    private val onReorder: (List<String>) -> Unit,
    private val announce: (String) -> Unit,
) : () -> Boolean {
    override fun invoke(): Boolean = move(list, id, onReorder, announce, 1)
}
