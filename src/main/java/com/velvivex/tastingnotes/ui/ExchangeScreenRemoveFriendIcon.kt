package com.velvivex.tastingnotes.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The tinted "Remove" icon of a friend row, labelled with the friend's name and the date they were added. */
internal class ExchangeScreenRemoveFriendIcon(
    private val name: String,
    private val addedOn: String?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val icon = Icons.Filled.Delete
        val date = if (addedOn != null) {
            ", " + addedOn.replaceFirstChar { it.lowercase() }
        } else {
            ""
        }
        val colors = MaterialTheme.colorScheme
        Icon(icon, "Remove $name$date", tint = colors.onSurfaceVariant)
    }
}
