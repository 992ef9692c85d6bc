package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvivex.tastingnotes.data.BottleLife

/**
 * Plain-English "bottle life" chart: V, B and L on a 0–5 scale over the entries, with guides at
 * 1/2/3/4, plus a solid avg-GP trend line. The V, B and L end labels sit in the right-hand label
 * column at their last values; where they would overlap they stack downward, and the whole stack
 * moves up if it would run past the bottom.
 *
 * [points] the chart series, [modifier] the modifier, [contentDescription] accessibility
 * description; a blank description hides the chart from screen readers.
 */
@Composable
fun BottleLifeChart(points: List<BottleLife.Point>, modifier: Modifier = Modifier, contentDescription: String = "") {
    val trendColor = MaterialTheme.colorScheme.primary
    val seriesColor = MaterialTheme.colorScheme.onSurfaceVariant
    val gridColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.15f)
    val textColor = MaterialTheme.colorScheme.onSurfaceVariant
    val measurer = rememberTextMeasurer()
    val a11y = if (contentDescription.isBlank()) Modifier.hiddenFromScreenReader()
    else Modifier.semantics { this.contentDescription = contentDescription }
    val onDraw: DrawScope.() -> Unit = remember(points, gridColor, seriesColor, trendColor, measurer, textColor) {
        { drawChart(points, gridColor, seriesColor, trendColor, measurer, textColor) }
    }
    Canvas(modifier.then(a11y), onDraw)
}

/**
 * The draw body of the line chart, kept apart so the Canvas composable is a thin call and the
 * actual stroke/marker math is isolated from layout.
 */
private fun DrawScope.drawChart(
    points: List<BottleLife.Point>, gridColor: Color, seriesColor: Color, trendColor: Color,
    measurer: TextMeasurer, textColor: Color,
) {
    val leftPad = 6.dp.toPx()
    val labelColWidth = 14.dp.toPx()
    val topPad = 16.dp.toPx()
    val gap = 10.dp.toPx()
    val w = size.width - leftPad - labelColWidth
    val h = size.height - topPad - gap
    val n = points.size
    // Guard against too few points or a plot area of zero height/width.
    if (n < 2 || w <= 0f || h <= 0f) return
    val firstDate = points.minOf { it.date }
    val span = points.maxOf { it.date } - firstDate

    // Spreads points by date, or evenly by index when all dates are equal.
    fun x(i: Int): Float =
        (if (span > 0L) (points[i].date - firstDate).toFloat() / span else i.toFloat() / (n - 1)) * w + leftPad
    fun y(score: Float): Float = (1f - (score / 5f).coerceIn(0f, 1f)) * h + topPad
    fun polyline(select: (BottleLife.Point) -> Float) = Path().apply {
        for (i in 0 until n) if (i == 0) moveTo(x(i), y(select(points[i]))) else lineTo(x(i), y(select(points[i])))
    }

    // Scale guides at 1/2/3/4
    for (level in 1 until 5) drawLine(gridColor, Offset(leftPad, y(level.toFloat())), Offset(leftPad + w, y(level.toFloat())), 1f)

    // Series lines with distinct dash patterns (so they're not colour-only); the avg-GP trend is
    // the one bold solid line, drawn over the dashes.
    drawPath(polyline { it.v.toFloat() }, seriesColor, style = Stroke(2f, pathEffect = dashEffect(listOf(4f, 3f))))
    drawPath(polyline { it.b.toFloat() }, seriesColor, style = Stroke(2f, pathEffect = dashEffect(listOf(1f, 3f))))
    drawPath(polyline { it.l.toFloat() }, seriesColor, style = Stroke(2f, pathEffect = dashEffect(listOf(6f, 2f, 1f, 2f))))
    drawPath(polyline { it.gp.toFloat() }, trendColor, style = Stroke(5f))

    // End labels (V, B, L) in the reserved right-hand label column, each pinned at its series'
    // last value; labels that would overlap are stacked downward in order of height.
    val last = points.last()
    val style = TextStyle(color = textColor, fontSize = 9.sp)
    val labels = listOf("V" to last.v, "B" to last.b, "L" to last.l)
        .map { (name, value) -> y(value.toFloat()) to measurer.measure(name, style) }
        .sortedWith(PairFloatComparator<Any>())
    var prevBottom = -Float.MAX_VALUE
    val tops = labels.map { (wantedY, layout) ->
        val top = maxOf(wantedY - layout.size.height / 2f, prevBottom)
        prevBottom = top + layout.size.height
        top
    }
    // If the stack now runs past the bottom, shift the whole spread up just enough to fit.
    val shift = maxOf(0f, prevBottom - size.height)
    labels.forEachIndexed { i, (_, layout) -> drawText(layout, topLeft = Offset(leftPad + w + 2.dp.toPx(), tops[i] - shift)) }

    // Dots on the avg-GP trend line, with the fill % above. Entries without a fill get the dot
    // but no label.
    for (i in 0 until n) {
        val px = x(i)
        val py = y(points[i].gp.toFloat())
        drawCircle(trendColor, 4f, Offset(px, py))
        val fill = points[i].fill ?: continue
        val layout = measurer.measure("$fill%", style)
        drawText(layout, topLeft = Offset(px - layout.size.width / 2f, py - gap - layout.size.height / 2f))
    }
}
