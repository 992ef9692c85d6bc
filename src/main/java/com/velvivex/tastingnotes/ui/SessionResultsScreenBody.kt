/*
 * Builds the scrolling body of the session results screen and feeds a shareable image of the
 * session card. The visible column shows a heading, a table-size line, one PourResultCard per
 * result in list order, and a Share button. A second, hidden Box composes SessionCard and records
 * its drawing into cardLayer. The Share button reads that same layer, so the image it shares is
 * whatever the hidden Box last recorded.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvivex.tastingnotes.data.Flight

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * guestsDelegate is read only for its size. guestNames is passed straight to SessionCard.
 */
internal class SessionResultsScreenBody(
    private val cardLayer: GraphicsLayer,
    private val flight: Flight?,
    private val results: List<PourResult>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val guestsDelegate: State<List<*>>,
    private val guestNames: List<String>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        Box(Modifier.padding(padding).fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                Text(
                    flight?.name ?: "",
                    modifier = Modifier.asHeading(),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = monoOrSerif,
                )
                // Reading guestsDelegate.value here makes this line recompose whenever the guest
                // list changes. The +1 adds the user to the count, so 3 guests shows "4 at the
                // table".
                Text(
                    "Group tasting \u00b7 " + (guestsDelegate.value.size + 1) + " at the table",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                )
                for (result in results) {
                    PourResultCard(result)
                }
                // The share runs in a coroutine on the given scope. It uses cardLayer as it stands
                // at that moment, so it depends on the hidden Box below having drawn at least
                // once.
                Button(
                    onClick = { scope.launch { shareSessionCardPng(context, cardLayer) } },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    shape = CircleShape,
                ) {
                    Text("Share")
                }
                Spacer(Modifier.height(24.dp))
            }
            // Off-screen copy of the card, recorded into cardLayer so it can be shared as an image.
            Box(
                Modifier
                    .hiddenFromScreenReader()
                    .offset(y = 6000.dp)
                    .drawWithContent {
                        // drawContent is called only inside record, so the card is painted into
                        // cardLayer and not to the screen. Every new draw pass re-records the
                        // layer.
                        cardLayer.record {
                            this@drawWithContent.drawContent()
                        }
                    },
            ) {
                // The card title uses the same empty-string fallback as the visible heading when
                // flight is null.
                SessionCard(flight?.name ?: "", results, guestNames)
            }
        }
    }
}
