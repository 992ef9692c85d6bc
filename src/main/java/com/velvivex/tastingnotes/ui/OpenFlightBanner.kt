/*
 * Shows a strip for an open blind flight with two actions, and carries out the discard in the
 * database. The text column calls onResume, while the close button only sets local state that
 * brings up a confirmation dialog. Confirming hides the dialog and launches discardFlight in the
 * banner's coroutine scope. discardFlight runs its four DAO calls inside one Room transaction, so
 * a failure partway through rolls back the whole discard.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.room.withTransaction
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.Flight
import kotlinx.coroutines.launch

/**
 * The "Blind Flight in progress" strip. Tapping the strip body resumes the flight; the
 * trailing button asks for confirmation and then discards the flight.
 */
@Composable
fun OpenFlightBanner(
    flight: Flight,
    pourNumber: Int,
    db: AppDatabase,
    onResume: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scope is cancelled when the banner leaves the composition, which also cancels a discard
    // still in progress.
    val scope = rememberCoroutineScope()
    // Held with remember rather than rememberSaveable, so an open dialog closes after a
    // configuration change.
    var showDiscardDialog by remember { mutableStateOf(false) }

    Row(
        modifier.fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.primary),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the column all width left after the icon button, so nearly the whole
        // strip resumes the flight.
        Column(
            Modifier.weight(1f)
                .clickable(onClickLabel = "continue flight", role = Role.Button, onClick = onResume)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Text(
                "Blind Flight in progress",
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.Bold,
            )
            // For pourNumber 3 and pourCount 5 this reads "3 of 5 poured · tap to continue";
            // pourNumber is shown as given, with no check against the count.
            Text(
                "$pourNumber of ${flight.pourCount} poured · tap to continue",
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 12.sp,
            )
        }
        IconButton(
            onClick = { showDiscardDialog = true },
            modifier = Modifier.spokenAs("Discard ${flight.name}"),
        ) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }

    if (showDiscardDialog) {
        ConfirmDialog(
            title = "Discard this flight?",
            message = "The flight, its guests and their ratings will be removed. Pours you already rated stay in your Library as ordinary tastings, and you can delete them there.",
            confirmLabel = "Discard flight",
            onConfirm = {
                showDiscardDialog = false
                scope.launch {
                    // The dialog is already hidden when this starts, and any exception from the
                    // write is not caught here.
                    discardFlight(db, flight)
                }
            },
            onDismiss = { showDiscardDialog = false },
        )
    }
}

/**
 * Removes the flight with its guests and their ratings in one transaction. Its pours are
 * detached rather than deleted, so they stay as ordinary tastings.
 */
suspend fun discardFlight(db: AppDatabase, flight: Flight) {
    // Rows that refer to the flight (ratings, guests, pour links) are handled before the flight
    // row itself is deleted.
    db.withTransaction {
        db.guestRatingDao().deleteForFlight(flight.id)
        db.flightGuestDao().deleteForFlight(flight.id)
        db.flightDao().detachPours(flight.id)
        db.flightDao().delete(flight)
    }
}
