/*
 * Draws a radar chart on a Compose canvas and builds its spoken description. RadarChart reads
 * theme colours and turns three-axis series into Spoken.RadarSeries for the content description.
 * On the canvas it then draws grid rings and spokes, the secondary series, each matching extra
 * series and finally the primary series, so later layers sit on top. drawSeries fills and outlines
 * one series through polygon, which joins the points from vertices; vertices and the grid both
 * place points with pt. Values are scaled by strokeWidth, so a value equal to strokeWidth lands on
 * the outer ring, and the Int overload and PourMiniRadar only adapt their inputs and delegate to
 * the Float version.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Simple radar (spider) chart. Renders axes with equal angles around center.
 *
 * [secondaryValues] draws a second polygon in a different tone, behind the
 * primary one.
 *
 * [closed] only changes the spoken description: when true the secondary series
 * is described before the primary one.
 */
@Composable
fun RadarChart(
    values: List<Pair<String, Float>>,
    modifier: Modifier = Modifier,
    secondaryValues: List<Float>? = null,
    /**
     * Additional series, each with its own colour. Drawn after [secondaryValues]
     * and before the primary series, at a low alpha so all overlay cleanly.
     * Defaults to none.
     */
    extraSeries: List<Pair<List<Float>, Color>>? = null,
    looks: List<SeriesLook>? = null,
    strokeWidth: Float = 5f,
    filled: Boolean = true,
    primarySeriesName: String? = null,
    secondarySeriesName: String? = null,
    labels: List<String>? = null,
    animated: Boolean = true,
    closed: Boolean = false
) {
    val gridColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f)
    val labelColor = MaterialTheme.colorScheme.onSurfaceVariant
    val primaryColor = MaterialTheme.colorScheme.primary
    val markerColor = MaterialTheme.colorScheme.background
    val secondaryColor = LocalPalette.current.radarSecondary
    val textMeasurer = rememberTextMeasurer()

    // Reads only indexes 0 to 2, so it is called only with lists already checked to hold exactly
    // three values.
    fun series(name: String?, seriesValues: List<Float>) =
        Spoken.RadarSeries(name, seriesValues[0].toDouble(), seriesValues[1].toDouble(), seriesValues[2].toDouble())

    // Screen readers get a description of the three-axis series only; series of
    // any other length are left out, and an empty description hides the chart.
    val model = if (filled && values.size == 3) {
        val primary = if (animated) series(primarySeriesName, values.map { it.second }) else null
        val secondary = if (secondaryValues != null && secondaryValues.size == 3) {
            series(secondarySeriesName, secondaryValues)
        } else null
        // Primary and secondary come first in the order chosen by closed, and extra series always
        // follow them.
        buildList<Spoken.RadarSeries> {
            if (closed) {
                secondary?.let { add(it) }
                primary?.let { add(it) }
            } else {
                primary?.let { add(it) }
                secondary?.let { add(it) }
            }
            // Each extra series takes its spoken name from labels at the same index; a missing
            // label gives a null name through getOrNull rather than failing.
            extraSeries?.forEachIndexed { index, (drinkerValues, _) ->
                if (drinkerValues.size == 3) {
                    add(series(labels?.getOrNull(index), drinkerValues))
                }
            }
        }
    } else null
    // A null model (not filled, or not three axes) and an empty list (no series qualified) both
    // hide the chart instead of giving it an empty description.
    val a11y = if (model.isNullOrEmpty()) {
        Modifier.hiddenFromScreenReader()
    } else {
        val spoken = Spoken.radar(model)
        Modifier.semantics(mergeDescendants = false) {
            contentDescription = spoken
        }
    }

    Canvas(modifier = modifier.then(a11y)) {
        val n = values.size
        // Fewer than three axes cannot form a polygon, so nothing is drawn; model is null in that
        // case, so the chart is already hidden from screen readers.
        if (n < 3) return@Canvas
        val center = Offset(size.width / 2f, size.height / 2f)
        // Taking 0.7 of the half-size leaves room for the labels drawn at 1.26 of the radius,
        // which reach 0.882 of the half-size (0.7 × 1.26).
        val radius = min(size.width, size.height) / 2f * 0.7f

        // Grid rings, one per unit of the scale.
        val rings = strokeWidth.roundToInt().coerceAtLeast(1)
        for (ring in 1..rings) {
            val fraction = ring.toFloat() / rings
            val ringPath = Path()
            for (i in 0 until n) {
                val p = pt(n, center, radius, i, fraction)
                if (i == 0) ringPath.moveTo(p.x, p.y) else ringPath.lineTo(p.x, p.y)
            }
            ringPath.close()
            drawPath(ringPath, gridColor, style = Stroke(width = 1f))
        }
        for (i in 0 until n) {
            drawLine(gridColor, center, pt(n, center, radius, i, 1f), strokeWidth = 1f)
        }

        // Markers are drawn only when the chart radius is at least 24 dp, however many series are
        // shown.
        val showMarkers = radius >= 24.dp.toPx()
        // A secondary or extra series whose length differs from the axis count is skipped, because
        // vertices indexes values from 0 to n − 1.
        val secondary = if (secondaryValues != null && secondaryValues.size == n) secondaryValues else null
        val hasExtra = extraSeries != null && extraSeries.any { it.first.size == n }

        if (secondary != null) {
            drawSeries(
                showMarkers, n, strokeWidth, center, radius, markerColor,
                secondary, secondaryColor, 0.25f, SeriesLook.Secondary
            )
        }
        extraSeries?.forEachIndexed { index, (drinkerValues, color) ->
            if (drinkerValues.size == n) {
                // Falls back to SeriesLook.guest(index) when looks is null or shorter than
                // extraSeries.
                val look = looks?.getOrNull(index) ?: SeriesLook.guest(index)
                drawSeries(
                    showMarkers, n, strokeWidth, center, radius, markerColor,
                    drinkerValues, color, 0.18f, look
                )
            }
        }
        // Markers on the primary series only when it is compared with another one.
        drawSeries(
            showMarkers, n, strokeWidth, center, radius, markerColor,
            values.map { it.second }, primaryColor, 0.35f, SeriesLook.Main,
            (secondary != null || hasExtra) && animated
        )

        // Axis labels come from the first element of each pair and are drawn only when filled;
        // each is centred on a point just beyond the outer ring.
        if (filled) {
            for (i in 0 until n) {
                val p = pt(n, center, radius, i, 1.26f)
                val layout = textMeasurer.measure(
                    values[i].first,
                    TextStyle(color = labelColor, fontSize = 10.sp)
                )
                drawText(
                    layout,
                    topLeft = Offset(p.x - layout.size.width / 2f, p.y - layout.size.height / 2f)
                )
            }
        }
    }
}

@Composable
fun RadarChart(
    values: List<Pair<String, Int>>,
    modifier: Modifier = Modifier
) {
    // Passes no other arguments, so the Int values are scaled against the default strokeWidth of 5
    // and the chart keeps labels and a spoken description.
    RadarChart(values.map { it.first to it.second.toFloat() }, modifier)
}

/**
 * A tiny V/B/L radar: no axis labels, and hidden from screen readers.
 */
@Composable
fun PourMiniRadar(vinegar: Int, butter: Int, labels: Int, modifier: Modifier = Modifier) {
    // Both the missing labels and the hidden description come from filled = false, since labels
    // and the spoken model are built only when filled is true.
    RadarChart(
        values = listOf("V" to vinegar.toFloat(), "B" to butter.toFloat(), "L" to labels.toFloat()),
        modifier = modifier,
        filled = false
    )
}

/**
 * Fills the polygon at fillAlpha, then outlines it at full colour with a 3-pixel stroke dashed by
 * look.dash. Markers need both drawMarkers and showLabels, and callers pass the radius check as
 * showLabels and the background colour as textColor.
 */
private fun DrawScope.drawSeries(
    showLabels: Boolean,
    n: Int,
    strokeWidth: Float,
    center: Offset,
    radius: Float,
    textColor: Color,
    values: List<Float>,
    color: Color,
    fillAlpha: Float,
    look: SeriesLook,
    drawMarkers: Boolean = true
): Unit {
    val path = polygon(n, strokeWidth, center, radius, values)
    drawPath(path, color.copy(alpha = fillAlpha))
    drawPath(
        path,
        color,
        style = Stroke(width = 3f, pathEffect = dashEffect(look.dash))
    )
    if (drawMarkers && showLabels) {
        vertices(n, strokeWidth, center, radius, values).forEach { vertex ->
            drawSeriesMarker(look, vertex, color, textColor)
        }
    }
}

private fun polygon(
    n: Int,
    strokeWidth: Float,
    center: Offset,
    radius: Float,
    values: List<Float>
): Path {
    val path = Path()
    // The first vertex starts the path and close() joins the last one back to it, so n points give
    // an n-sided polygon.
    vertices(n, strokeWidth, center, radius, values).forEachIndexed { i, v ->
        if (i == 0) path.moveTo(v.x, v.y) else path.lineTo(v.x, v.y)
    }
    path.close()
    return path
}

private fun vertices(
    n: Int,
    strokeWidth: Float,
    center: Offset,
    radius: Float,
    values: List<Float>
): List<Offset> = List(n) { i ->
    pt(n, center, radius, i, values[i] / strokeWidth)
}

/** Point on axis [index] at [fraction] of [radius]; the first axis points straight up. */
private fun pt(
    n: Int,
    center: Offset,
    radius: Float,
    index: Int,
    fraction: Float
): Offset {
    // Subtracting π/2 starts at the top because canvas y grows downward; with n = 3 the axes sit
    // at −90°, 30° and 150°, which are top, lower right and lower left.
    val angle = (index * 2 * PI / n - PI / 2).toFloat()
    return Offset(
        x = cos(angle) * radius * fraction + center.x,
        y = sin(angle) * radius * fraction + center.y
    )
}
