/*
 * Draws one reorderable card row in a lazy list: the card is looked up by the id at the given
 * index, and the row is styled by whether it is the row being dragged. Three shared states
 * (dragging id, row height in pixels, vertical drag offset) are passed into helper objects for
 * semantics, size tracking, translation and drag gestures. Every row built from the same states
 * therefore sees one common drag. The row's position is read from the live list rather than from
 * the fixed items snapshot.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

/**
 * Row content for one card in the customize-home list; each row can be dragged to reorder.
 */
class CustomizeHomeSheetItem(
    private val items: List<String>,
    private val cardsById: Map<String, HomeCardSpec>,
    private val list: SnapshotStateList<String>,
    private val onReorder: (List<String>) -> Unit,
    private val announce: (String) -> Unit,
    private val draggingIdDelegate: MutableState<String?>,
    private val itemHeightPxDelegate: MutableState<Int>,
    private val dragOffsetYDelegate: MutableState<Float>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must come from a lazy list sized to items, or this lookup throws.
        val id = items[index]
        // An id with no matching card spec emits nothing, so the slot stays empty.
        val card = cardsById[id] ?: return
        // Only the row whose id equals the shared dragging id counts as dragged; a null dragging
        // id matches no row.
        val isDragging = id == draggingIdDelegate.value
        // Position in the live list, which can differ from index while a drag reorders it; it is
        // -1 if the id is absent.
        val myIndex = list.indexOf(id)

        Row(
            modifier = Modifier
                .semantics(
                    mergeDescendants = true,
                    properties = remember(myIndex, id, onReorder, announce) {
                        // Rebuilt whenever myIndex changes, so the move actions always start from
                        // the row's current position.
                        HomeScreenCardMoveSemantics(myIndex, list, id, onReorder, announce)
                    }
                )
                .onSizeChanged(remember { HomeScreenCardHeightTracker(itemHeightPxDelegate) })
                // Keep the dragged row drawn above its neighbours
                .zIndex(if (isDragging) 1f else 0f)
                .graphicsLayer(remember(isDragging) {
                    // Keyed on isDragging only; the offset is handed over as its state holder
                    // rather than as a captured value.
                    HomeScreenCardDragTranslation(isDragging, dragOffsetYDelegate)
                })
                .padding(bottom = 10.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(
                    if (isDragging) MaterialTheme.colorScheme.primaryContainer
                    else MaterialTheme.colorScheme.surfaceVariant
                )
                .pointerInput(id, remember(id, onReorder) {
                    // Remembered on id and onReorder, and pointerInput also restarts on id, so an
                    // ongoing gesture survives recompositions that change nothing else.
                    HomeScreenCardDragGestures(
                        id,
                        draggingIdDelegate,
                        dragOffsetYDelegate,
                        onReorder,
                        list,
                        itemHeightPxDelegate
                    )
                })
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = card.icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            // Weight 1f gives the text column all width left between the two icons.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = card.title,
                    fontSize = 16.sp,
                    fontFamily = monoOrSerif
                )
                Text(
                    text = card.subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
            // Decorative handle only; dragging is attached to the whole row through pointerInput.
            Icon(
                imageVector = Icons.Filled.DragHandle,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
