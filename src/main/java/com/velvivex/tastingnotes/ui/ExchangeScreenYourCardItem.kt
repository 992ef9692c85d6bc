package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import com.velvivex.tastingnotes.data.TastingEntry
import com.velvivex.tastingnotes.data.PalateFingerprint
import com.velvivex.tastingnotes.data.PalateShare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The first item of the exchange list: your card section with its two share
 * actions, plus an out-of-view copy of the fingerprint card that is recorded
 * into [cardLayer] so it can be shared as an image.
 */
internal class ExchangeScreenYourCardItem(
    private val fingerprint: PalateFingerprint.Fingerprint?,
    private val context: Context,
    private val scope: CoroutineScope,
    private val cardLayer: GraphicsLayer,
    private val entries: State<List<TastingEntry>>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val modifier = Modifier
        Box {
            val list = entries.value
            val onShareLink = remember(fingerprint, context) {
                {
                    if (fingerprint != null) {
                        shareCardLink(context, PalateShare.message(fingerprint))
                    }
                }
            }
            val onShareCard = remember(fingerprint, scope, context, cardLayer) {
                {
                    if (fingerprint != null) {
                        scope.launch {
                            shareCard(context, cardLayer, PalateShare.message(fingerprint), "Share your card")
                        }
                    }
                }
            }
            YourCardSection(fingerprint, list, onShareLink, onShareCard)

            if (fingerprint != null) {
                val hidden = modifier.hiddenFromScreenReader()
                // Zero-size layout that places the card 5000 units down, out of view
                val laidOut = hidden.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(0, 0) {
                        placeable.place(0, 5000.dp.roundToPx())
                    }
                }
                // Records the card's drawing into the layer used for the shared image
                val recorded = laidOut.drawWithContent {
                    cardLayer.record { this@drawWithContent.drawContent() }
                }
                // Box holding the recorded card
                Box(recorded) {
                    FingerprintCard(fingerprint)
                }
            }
        }
    }
}
