/*
 * Reads the shared barcode holder on every composition, so a write anywhere else switches the
 * button between its two labels. A blank value shows the prompt, and any non-blank value shows the
 * check mark.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of the barcode TextButton: icon plus a label that shows whether a
// barcode has been scanned.
internal class CaptureScreenBarcodeButtonContent(
    private val barcode: androidx.compose.runtime.MutableState<String>,
) {
    /**
     * As an operator invoke, an instance is called like a function with the button's RowScope.
     * Reading barcode.value here ties this content to recomposition when that state changes.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // A null description keeps screen readers on the label text beside the icon.
        Icon(
            imageVector = Icons.Outlined.QrCodeScanner,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.width(8.dp))
        // isBlank treats whitespace as no barcode, so " " still shows Scan Barcode. Only the
        // scanned label gets spokenAs("Barcode scanned").
        Text(
            if (barcode.value.isBlank()) "Scan Barcode" else "Barcode ✓",
            modifier = if (!barcode.value.isBlank()) Modifier.spokenAs("Barcode scanned") else Modifier,
            color = MaterialTheme.colorScheme.primary,
        )
    }
}
