/*
 * Supplies the four items of the detail screen's share dropdown: card PNG, shelf-tag PNG,
 * shelf-tag PDF and plain text. Each item first sets shareMenu to false so the menu closes, then
 * starts its share. The three exports launch coroutines on the given scope and render from either
 * the card layer or the tag layer. The text share is called directly with the entry.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.res.stringResource
import com.velvivex.tastingnotes.R
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DetailScreenShareMenuItems(
    private val scope: CoroutineScope,
    private val context: Context,
    private val cardLayer: GraphicsLayer,
    private val tagLayer: GraphicsLayer,
    private val entry: TastingEntry,
    private val shareMenu: MutableState<Boolean>,
) {

  @Composable
  operator fun invoke(columnScope: ColumnScope) {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.share_png_action_card)) },
        onClick = {
          shareMenu.value = false
          scope.launch { shareCard(context, cardLayer) }
        },
    )
    DropdownMenuItem(
        text = { Text(stringResource(R.string.share_png_action_shelf_tag)) },
        onClick = {
          shareMenu.value = false
          scope.launch { shareShelfTagPng(context, tagLayer) }
        },
    )
    // The PDF export renders from tagLayer, the same layer used by the shelf-tag PNG item.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.share_shelf_tag_pdf)) },
        onClick = {
          shareMenu.value = false
          scope.launch { shareShelfTagPdf(context, tagLayer) }
        },
    )
    DropdownMenuItem(
        text = { Text(stringResource(R.string.share_text)) },
        onClick = {
          shareMenu.value = false
          shareTastingText(context, entry)
        },
    )
  }
}
