/*
 * Provides the UI and the data step for clearing the bundled sample tastings. The banner's button
 * triggers onRemove, the dialog confirms through ConfirmDialog, and removeSampleTastings deletes
 * the records.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.SampleData

/**
 * Passes both callbacks straight to ConfirmDialog, so closing the dialog and running the removal
 * are left to the caller.
 */
@Composable
fun RemoveSampleDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    ConfirmDialog(
        title = "Remove sample tastings?",
        message = "This deletes the sample tastings and the sample friend's palate card. Your own tastings stay.",
        confirmLabel = "Remove",
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}

/**
 * Hint shown while sample tastings are loaded, with a button to remove them.
 */
@Composable
fun SampleBanner(onRemove: () -> Unit, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "You're exploring sample tastings.",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
            )
            TextButton(onClick = onRemove, modifier = Modifier.spokenAs("Remove sample tastings")) {
                Text("Remove samples")
            }
        }
    }
}

/**
 * Removes the sample tastings and the sample palate card, then clears the stored sample ids.
 */
suspend fun removeSampleTastings(context: Context, prefs: AppPrefs) {
    // The ids are read from prefs before anything is deleted, because the tasting and palate-card
    // deletions both depend on them.
    val db = AppDatabase.get(context)
    val ids = SampleData.parseIds(prefs.sampleDataIds)
    SampleData.remove(ids, db.tastingDao(), db.palateCardDao())
    // This line runs only after remove returns, so if the deletion throws, the stored ids stay in
    // prefs.
    prefs.sampleDataIds = ""
}
