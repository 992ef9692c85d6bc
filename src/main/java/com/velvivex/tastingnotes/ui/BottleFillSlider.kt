/*
 * Renders an optional bottle fill-level control: a drawn bottle whose body fills in proportion to
 * the value, next to a large percentage and a descriptive word. The caller owns the value. This
 * code only draws the value it is given and reports changes through onValueChange, so the bottle
 * redraws once the caller passes the new value back. Drags send the pointer's y position to the
 * setFromY helper, which snaps it to 5% steps and reports only when the step changes. The Canvas
 * also exposes a progress range and a setProgress action for accessibility services.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

/** Optional bottle fill level, 0–100% in snapping 5% steps, set by dragging a bottle. */
@Composable
fun BottleFillSlider(value: Int?, onValueChange: (Int?) -> Unit) {
    val haptic = LocalHapticFeedback.current
    // Theme colours are read here because the Canvas draw lambda is not composable and cannot read
    // MaterialTheme itself.
    val accent = MaterialTheme.colorScheme.primary
    val glass = MaterialTheme.colorScheme.surfaceVariant
    val outline = MaterialTheme.colorScheme.onSurfaceVariant

    // rememberUpdatedState keeps the pointerInput drag block and the semantics action
    // following the live value/callback across recompositions without restarting the
    // gesture detector mid-drag.
    val latestValue = rememberUpdatedState(value)
    val latestOnChange = rememberUpdatedState(onValueChange)

    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Bottle fill", fontFamily = monoOrSerif, fontSize = 16.sp, modifier = Modifier.hiddenFromScreenReader())
            Spacer(Modifier.width(8.dp))
            Text("optional", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.hiddenFromScreenReader())
            Spacer(Modifier.weight(1f))
            // The Clear button appears only when a level is set; it reports null and gives a
            // haptic tick.
            if (value != null) {
                TextButton(
                    onClick = { onValueChange(null); haptic.perform() },
                    Modifier.spokenAs("Clear bottle fill"),
                ) { Text("Clear", fontSize = 13.sp, color = accent) }
            }
        }

        Row(horizontalArrangement = Arrangement.spacedBy(18.dp), verticalAlignment = Alignment.CenterVertically) {
            Canvas(
                Modifier
                    .size(54.dp, 130.dp)
                    .semantics {
                        contentDescription = "Bottle fill, optional"
                        stateDescription = if (value != null) "$value percent, ${bottleFillWord(value)}"
                        else "Not recorded. Swipe up or down to adjust"
                        // The 21 positions 0, 5, …, 100 minus the two endpoints give 19
                        // intermediate steps. An unset value is reported as 0.
                        progressBarRangeInfo = ProgressBarRangeInfo(value?.toFloat() ?: 0f, 0f..100f, steps = 19)
                        // Lets accessibility services set the level directly; an unset level starts at 50%.
                        setProgress { target ->
                            latestOnChange.value(
                                if (latestValue.value == null) 50
                                else ((target / 5f).roundToInt() * 5).coerceIn(0, 100)
                            )
                            // Returning true tells the accessibility framework the action was
                            // handled.
                            true
                        }
                    }
                    .pointerInput(Unit, BottleFillSliderTapHandler(haptic, latestValue, latestOnChange))
                    .pointerInput(Unit) {
                        // Consuming each change keeps enclosing scrollables from also acting on
                        // the drag. size.height is the Canvas height in pixels, and positions
                        // above or below the Canvas are clamped by setFromY.
                        detectDragGestures { change, _ -> change.consume(); `BottleFillSlider$setFromY`(haptic, latestValue, latestOnChange, change.position.y, size.height) }
                    },
            ) {
                val w = size.width; val h = size.height
                // The neck spans the top 20% and extends 8dp past neckTop into the body. Because
                // it is drawn last, its fill covers the body's top outline between 32% and 68% of
                // the width.
                val neckTop = h * 0.20f
                val r = 10.dp.toPx()
                val body = Path().apply { addRoundRect(RoundRect(0f, neckTop, w, h, CornerRadius(r, r))) }
                val neck = Path().apply { addRoundRect(RoundRect(w * 0.32f, 0f, w * 0.68f, 8.dp.toPx() + neckTop, CornerRadius(4.dp.toPx()))) }
                drawPath(body, glass)
                if (value != null) {
                    // The fill scales with the body height only, not the whole canvas. With h =
                    // 130 and neckTop = 26, a value of 50 gives fillH = 52, drawn from y = 78 to
                    // 130.
                    val fillH = (h - neckTop) * value / 100f
                    // Clipping to the body path keeps the fill's corners inside the rounded
                    // bottom.
                    clipPath(body) { drawRect(accent, topLeft = Offset(0f, h - fillH), size = Size(w, fillH)) }
                }
                drawPath(body, outline, style = Stroke(2.dp.toPx()))
                drawPath(neck, glass)
                drawPath(neck, outline, style = Stroke(2.dp.toPx()))
            }

            Column {
                Text(
                    text = if (value == null) "—" else "$value%",
                    fontFamily = monoOrSerif, fontSize = 30.sp, fontWeight = FontWeight.Bold,
                    color = if (value == null) MaterialTheme.colorScheme.onSurfaceVariant else accent,
                    modifier = Modifier.hiddenFromScreenReader(),
                )
                Text(if (value == null) "Drag the bottle to log how full it was." else bottleFillWord(value), fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.hiddenFromScreenReader())
            }
        }
    }
}

// Sets the fill from a touch at [y] on a bottle [height] pixels tall, in 5% steps, with a tick on change.
internal fun `BottleFillSlider$setFromY`(
    haptic: HapticFeedback,
    latestValue: State<Int?>,
    latestOnChange: State<(Int?) -> Unit>,
    y: Float,
    height: Int,
) {
    // y is inverted, so the top edge maps to 100% and the bottom edge to 0%. For height 400 and y
    // = 130, frac = 0.675, which is 13.5 steps, rounded to 14, then 70.
    val frac = 1f - (y / height).coerceIn(0f, 1f)
    val next = ((frac * 100f) / 5f).roundToInt() * 5
    // Moves that stay within the same step neither call back nor tick. A null current value always
    // differs, so the first touch is reported.
    if (next != latestValue.value) {
        latestOnChange.value(next)
        haptic.perform()
    }
}

/**
 * TextHandleMove is used as a light tick for each step change and for clearing.
 */
private fun HapticFeedback.perform() = performHapticFeedback(HapticFeedbackType.TextHandleMove)

/**
 * Thresholds are checked from the top and the first match wins: 55 gives "Upper half", 50 gives
 * "Middle", and anything below 10, including 0, gives "Down to the dregs".
 */
fun bottleFillWord(v: Int) = when {
    v >= 80 -> "Nearly full"; v >= 55 -> "Upper half"; v >= 30 -> "Middle"; v >= 10 -> "Getting low"; else -> "Down to the dregs"
}
