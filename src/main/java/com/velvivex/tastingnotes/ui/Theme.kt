package com.velvivex.tastingnotes.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.font.FontFamily

/*
 * The app theme: the source of ThemeKt.java (its compiled twin, which stays out of the build because
 * javac cannot reach ColorScheme's constructor or the name-mangled Color functions it calls).
 */

val LocalPalette: ProvidableCompositionLocal<ThreeDCPalette> = staticCompositionLocalOf { defaultPalette() }

fun paletteFor(theme: AppTheme, darkTheme: Boolean): ThreeDCPalette {
    val spec = spec(theme, darkTheme)
    return ThreeDCPalette(
        argbToColor(spec.radarSecondary),
        argbToColor(if (darkTheme) 3908698 else 2125367),
        argbToColor(if (darkTheme) 14904417 else 11743267),
        spec.mono,
    )
}

@Composable
fun ThreeDCTheme(theme: AppTheme, darkTheme: Boolean, content: @Composable () -> Unit) {
    val palette = paletteFor(theme, darkTheme)
    CompositionLocalProvider(LocalPalette provides palette) {
        MaterialTheme(colorScheme = schemeFor(theme, darkTheme), content = content)
    }
}

fun accentFor(theme: AppTheme, darkTheme: Boolean): Color = argbToColor(spec(theme, darkTheme).accent)

// Turns a 0xRRGGBB value into a fully opaque colour.
private fun argbToColor(rgb: Int): Color = Color(rgb or 0xff000000.toInt())

/** Monospace for the mono themes (Hacker), serif otherwise. */
val monoOrSerif: FontFamily
    @Composable get() = if (LocalPalette.current.mono) FontFamily.Monospace else FontFamily.Serif

fun defaultPalette(): ThreeDCPalette =
    ThreeDCPalette(Color(4288591308L), Color(4280315447L), Color(4289933347L), false)

// Raw 0xRRGGBB colours for each theme in dark and light mode.
private fun spec(theme: AppTheme, darkTheme: Boolean): Spec = when (theme) {
    AppTheme.MODERN -> if (darkTheme) Spec(724240, 1514016, 5213695, 397343, 15857145, 9741240, 2764600, 8161952) else Spec(16777215, 15922165, 2450411, 16777215, 988970, 6122369, 14870768, 8424863)
    AppTheme.NOSTALGIC -> if (darkTheme) Spec(2234897, 3352602, 13804110, 2365964, 15655627, 11969667, 4141602, 11112291) else Spec(16051418, 15260866, 8542752, 16512228, 3878430, 6839108, 14207401, 9141342)
    AppTheme.NATURAL -> if (darkTheme) Spec(1053709, 1844247, 8369514, 791560, 15067865, 10924948, 2897442, 7245660) else Spec(15922668, 14936791, 4682299, 16777215, 2306076, 6056784, 13819073, 7637861)
    AppTheme.RETRO -> if (darkTheme) Spec(1970695, 3022095, 15890762, 2363910, 16245444, 13082231, 4204819, 3388323) else Spec(16511453, 16114625, 11617060, 16774118, 3809811, 8149822, 15191974, 2593413)
    AppTheme.FUTURISTIC -> if (darkTheme) Spec(461330, 988710, 2282478, 266778, 14542837, 8558260, 1779520, 14766817) else Spec(15660024, 14739697, 422283, 16777215, 725536, 5596537, 13819628, 12592851)
    AppTheme.HACKER -> if (darkTheme) Spec(0, 725515, 3407718, 5642, 13172694, 6268276, 1191960, 3407718, true) else Spec(15395554, 14474450, 1273653, 15398894, 1054223, 5595983, 13158588, 1273653, true)
}

private fun schemeFor(theme: AppTheme, darkTheme: Boolean): ColorScheme {
    val spec = spec(theme, darkTheme)
    val base = if (darkTheme) darkColorScheme() else lightColorScheme()
    return base.copy(
        primary = argbToColor(spec.accent),
        onPrimary = argbToColor(spec.onAccent),
        primaryContainer = lerp(argbToColor(spec.surface), argbToColor(spec.accent), 0.35f),
        onPrimaryContainer = argbToColor(spec.text),
        secondary = argbToColor(spec.accent),
        onSecondary = argbToColor(spec.onAccent),
        secondaryContainer = argbToColor(spec.accent),
        onSecondaryContainer = argbToColor(spec.onAccent),
        background = argbToColor(spec.bg),
        onBackground = argbToColor(spec.text),
        surface = argbToColor(spec.bg),
        onSurface = argbToColor(spec.text),
        surfaceVariant = argbToColor(spec.surface),
        onSurfaceVariant = argbToColor(spec.textSecondary),
        surfaceTint = argbToColor(spec.accent),
        error = paletteFor(theme, darkTheme).negative,
        onError = argbToColor(spec.bg),
        outline = argbToColor(spec.textSecondary),
        outlineVariant = argbToColor(spec.divider),
        surfaceContainerHigh = argbToColor(spec.surface),
        surfaceContainerHighest = argbToColor(spec.surface),
        surfaceContainerLow = argbToColor(spec.surface),
        surfaceContainerLowest = argbToColor(spec.bg),
        surfaceDim = argbToColor(spec.bg),
    )
}
