package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** A legend swatch: a short line in the series' [look] with its marker in the middle. */
@Composable
fun SeriesSwatch(color: Color, look: SeriesLook, modifier: Modifier = Modifier) {
    val background = MaterialTheme.colorScheme.background
    val onDraw: DrawScope.() -> Unit = remember(color, look, background) {
        {
            val centerY = size.height / 2f
            drawLine(color, Offset(0f, centerY), Offset(size.width, centerY), 1.5.dp.toPx(),
                pathEffect = dashEffect(look.dash))
            drawSeriesMarker(look, Offset(size.width / 2f, centerY), color, background)
        }
    }
    Canvas(modifier.size(18.dp, 10.dp), onDraw)
}

/** A dash pattern from intervals in dp; null means a solid line. */
fun DrawScope.dashEffect(dash: List<Float>?): PathEffect? =
    dash?.let { PathEffect.dashPathEffect(FloatArray(it.size) { i -> it[i].dp.toPx() }, 0f) }

/** The marker of [look] at [center]; a hollow marker is filled with [background]. */
fun DrawScope.drawSeriesMarker(look: SeriesLook, center: Offset, color: Color, background: Color) {
    val radius = look.width.dp.toPx() / 2f
    when (look.marker) {
        SeriesMarker.FILLED_CIRCLE -> drawCircle(color, radius, center)
        SeriesMarker.HOLLOW_CIRCLE -> {
            val lineWidth = 1.5.dp.toPx()
            drawCircle(background, radius, center)
            drawCircle(color, radius - lineWidth / 2f, center, style = Stroke(lineWidth))
        }
        SeriesMarker.SQUARE ->
            drawRect(color, Offset(center.x - radius, center.y - radius), Size(radius * 2, radius * 2))
        SeriesMarker.TRIANGLE -> drawPath(Path().apply {
            moveTo(center.x, center.y - radius)
            lineTo(center.x + radius, center.y + radius)
            lineTo(center.x - radius, center.y + radius)
            close()
        }, color)
        SeriesMarker.DIAMOND -> drawPath(Path().apply {
            moveTo(center.x, center.y - radius)
            lineTo(center.x + radius, center.y)
            lineTo(center.x, center.y + radius)
            lineTo(center.x - radius, center.y)
            close()
        }, color)
    }
}
