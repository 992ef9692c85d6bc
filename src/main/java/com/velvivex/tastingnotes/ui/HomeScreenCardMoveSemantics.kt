/*
 * Sets a card's custom accessibility actions, offering move up and move down for reordering
 * without dragging. Each action is built from the list, id, onReorder and announce, and delegates
 * to MoveUpAction or MoveDownAction.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class HomeScreenCardMoveSemantics(
    private val position: Int,
    private val list: SnapshotStateList<String>,
    private val id: String,
    private val onReorder: (List<String>) -> Unit,
    private val announce: (String) -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val actions =
            buildList {
                // The first card (position 0) gets no move up action.
                if (position > 0) {
                    add(
                        CustomAccessibilityAction(
                            "Move up",
                            MoveUpAction(list, id, onReorder, announce),
                        ),
                    )
                }
                // The last card gets no move down action: in a list of 3, position 2 skips it, so
                // a lone card has no actions.
                if (position < list.size - 1) {
                    add(
                        CustomAccessibilityAction(
                            "Move down",
                            MoveDownAction(list, id, onReorder, announce),
                        ),
                    )
                }
            }
        semantics[SemanticsActions.CustomActions] = actions
    }
}
