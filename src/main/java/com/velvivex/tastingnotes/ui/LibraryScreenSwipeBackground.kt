/*
 * Chooses what is drawn behind a row from the swipe state's current direction.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velvivex.tastingnotes.data.TastingEntry

// Background behind a row while it is swiped: a start-to-end swipe shows the my-bottle toggle,
// any other direction a dark red box holding an icon.
internal class LibraryScreenSwipeBackground(
    private val dismiss: SwipeToDismissBoxState,
    private val entry: TastingEntry,
) {
    @Composable
    operator fun invoke(swipeScope: RowScope) {
        // dismissDirection is read during composition, so the background changes as soon as the
        // drag direction does. The else branch covers EndToStart and also Settled, when no drag is
        // under way.
        when (dismiss.dismissDirection) {
            // Passes the opposite of the entry's current myBottle flag, so a row already marked as
            // my bottle passes false.
            SwipeToDismissBoxValue.StartToEnd -> MyBottleSwipeAction(!entry.myBottle)
            else -> Box(
                Modifier.fillMaxSize().background(Color(4285407007L)).padding(horizontal = 20.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // With a null content description, accessibility services treat the icon as
                // decorative.
                Icon(Icons.Filled.Delete, null, tint = Color.White)
            }
        }
    }
}
