/*
 * Draws the session's rating grid as a composable extension on BoxWithConstraintsScope, using the
 * available maxWidth to size the cells. Guests and ratings are read through State objects, so a
 * change to either list recomposes the grid. The header row and every pour row put cells in the
 * same order: the pour label, the host's You cell, then one cell per guest. Host cells come only
 * from hostLabels. Guest cells look up a rating with ratingFor, and a tap writes that guest and
 * pour into the shared editing state. everyoneRated decides whether a rated cell shows its grade
 * or only a check mark.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velvivex.tastingnotes.data.FlightGuest
import com.velvivex.tastingnotes.data.GuestRating

/** Rating grid: a header row of guests, then one row of rating cells per pour. */
internal class SessionFlightScreenSessionFlightScreenClosure4x1x1(
    private val gridScroll: ScrollState,
    private val guestsDelegate: State<List<FlightGuest>>,
    private val pourLabels: List<String>,
    private val hostLabels: Set<String>,
    private val everyoneRated: Boolean,
    private val ratingsDelegate: State<List<GuestRating>>,
    private val editingDelegate: MutableState<Pair<FlightGuest, String>?>,
) : @Composable BoxWithConstraintsScope.() -> Unit {

    @Composable
    override fun BoxWithConstraintsScope.invoke() {
        // The count is the You column plus one per guest; the 40dp pour column is subtracted
        // separately below.
        val columns = guestsDelegate.value.size + 1
        // Split the width left after the pour column and the gaps, but never below 48dp.
        var cellWidth = (maxWidth - 40.dp - 6.dp * columns) / columns
        // With maxWidth 360dp and 3 guests, columns is 4 and the width is (360 − 40 − 24) / 4 =
        // 74dp; with 8 guests it would be about 29.6dp, so it is raised to 48dp.
        if (cellWidth < 48.dp) cellWidth = 48.dp

        // All rows share one horizontal scroll, so the header and the pour rows move together when
        // clamped cells make the grid wider than the screen.
        Column(
            modifier = Modifier.horizontalScroll(gridScroll),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // The header iterates the same guest list as the body rows, so each name lines up with
            // its column.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                CellHeader("Pour", Modifier.width(40.dp))
                CellHeader("You", Modifier.width(cellWidth))
                for (item in guestsDelegate.value) {
                    CellHeader(item.name, Modifier.width(cellWidth))
                }
            }
            // If pourLabels is empty, only the header row is drawn.
            for (pour in pourLabels) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CellHeader(pour, Modifier.width(40.dp))
                    // The host cell shows only whether this pour was rated, never a grade.
                    val rated = hostLabels.contains(pour)
                    Box(
                        modifier = Modifier
                            .width(cellWidth)
                            .height(48.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                            .semantics(mergeDescendants = true) {
                                // Merged semantics make accessibility services read the whole cell
                                // as this one description.
                                contentDescription = "You, pour " + pour + ", " + (if (rated) "rated" else "not rated")
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = if (rated) "\u2713" else "\u2014",
                            color = if (rated) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    for (guest in guestsDelegate.value) {
                        // A null result means this guest has no rating for this pour, and the cell
                        // then shows as empty.
                        val rating = ratingFor(ratingsDelegate, guest.id, pour)
                        Box(
                            modifier = Modifier
                                .width(cellWidth)
                                .height(48.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(
                                    if (rating != null) MaterialTheme.colorScheme.primary
                                    else MaterialTheme.colorScheme.surfaceVariant
                                )
                                .clickable(
                                    onClickLabel = "Rate pour " + pour + " for " + guest.name,
                                    role = Role.Button,
                                ) {
                                    // A tap only records the guest and pour as the item being
                                    // edited; the cell's rating is not changed here.
                                    editingDelegate.value = Pair(guest, pour)
                                }
                                .semantics(mergeDescendants = true) {
                                    // The spoken grade is used only when everyoneRated is true;
                                    // otherwise a rated cell is announced just as rated.
                                    contentDescription = guest.name + ", pour " + pour + ", " +
                                        (if (rating == null) "not rated"
                                        else if (everyoneRated) Spoken.grade(rating.gradeDisplay)
                                        else "rated")
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The cell shows a plus sign when unrated, the grade when everyone has
                            // rated, and otherwise a check mark.
                            Text(
                                text = if (rating == null) "\uff0b" else if (everyoneRated) rating.gradeDisplay else "\u2713",
                                color = if (rating != null) MaterialTheme.colorScheme.onPrimary
                                else MaterialTheme.colorScheme.onSurfaceVariant,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }
    }
}
