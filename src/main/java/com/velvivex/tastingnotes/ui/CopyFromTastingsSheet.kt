/*
 * Shows a sheet of earlier tastings that the user can pick a bottle from for the current sample.
 * The full entry list is filtered down to candidates, and the caller's fill callback receives the
 * tapped TastingEntry. An empty filter result swaps the list for a single message.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvivex.tastingnotes.data.TastingEntry

/**
 * Lists earlier tastings from outside this flight that have a maker/bottler filled in.
 * Tapping one uses that bottle for the current sample.
 */
@Composable
internal fun CopyFromTastingsSheet(
    allEntries: List<TastingEntry>,
    flightId: String,
    fill: (TastingEntry) -> Unit,
) {
    // Keeps only entries outside the given flight whose maker/bottler has a non-whitespace
    // character, so an entry whose maker is only spaces is left out.
    val candidates = allEntries
        .filter { it.flightId != flightId && it.makerBottler.isNotBlank() }
    // An early return here means the LazyColumn below is never composed when there is nothing to
    // offer.
    if (candidates.isEmpty()) {
        Text(
            "No named tastings to copy from yet.",
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        return
    }
    LazyColumn(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        // Keying rows by id keeps each row's state tied to its entry when the list changes;
        // LazyColumn requires these keys to be unique across candidates.
        items(candidates, key = { it.id }) { entry ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClickLabel = "use this bottle", role = Role.Button) { fill(entry) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GradeBadge(entry.gradeDisplay, 40.dp)
                Spacer(Modifier.width(12.dp))
                // Weight 1f gives the text column whatever width is left after the 40dp badge and
                // the 12dp spacer.
                Column(Modifier.weight(1f)) {
                    Text(entry.title, fontSize = 16.sp, fontFamily = monoOrSerif)
                    Text(
                        revealDateText(entry.tastingDate),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}
