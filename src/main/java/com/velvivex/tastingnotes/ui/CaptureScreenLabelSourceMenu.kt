/*
 * Offers two dropdown items for getting a label photo. One calls the camera callback, and the
 * other opens the system photo picker through the given launcher. Both first hide the menu through
 * the shared showLabelSource flag, so it is closed whatever the launch returns. Results are
 * handled wherever the launcher's callback was registered.
 */
package com.velvivex.tastingnotes.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class CaptureScreenLabelSourceMenu(
    private val launchLabelCamera: () -> Unit,
    private val labelPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val showLabelSource: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Starting the camera is left to the launchLabelCamera callback supplied by the caller.
        DropdownMenuItem(
            text = { Text("Take Photo") },
            onClick = {
                showLabelSource.value = false
                launchLabelCamera()
            },
        )
        // ImageOnly limits the picker to images. With this contract, the launcher reports a null
        // Uri when nothing is picked.
        DropdownMenuItem(
            text = { Text("Choose from Library") },
            onClick = {
                showLabelSource.value = false
                val imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly
                val request = PickVisualMediaRequest(imageOnly)
                labelPicker.launch(request)
            },
        )
    }
}
