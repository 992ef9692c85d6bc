package com.velvivex.tastingnotes.ui

import androidx.compose.ui.graphics.Color
import com.velvivex.tastingnotes.data.SessionMath

/**
 * One pour's share of the group results. [raters] and [names] are aligned by index, so the
 * contrarian found among the raters maps to a name.
 */
data class PourResult(
    val pourLabel: String,
    val mainValues: List<Float>,
    val overlays: List<Pair<List<Float>, Color>>,
    val overlayLooks: List<SeriesLook>,
    val legend: List<LegendItem>,
    val raters: List<SessionMath.Rater>,
    val names: List<String>,
    val hasHost: Boolean = true,
) {
    val agreement get() = SessionMath.agreementScore(raters)
    val contrarian: String?
        get() {
            // With fewer than two raters there is no one to disagree with, so there is no
            // contrarian.
            if (raters.size < 2) return null
            val index = SessionMath.mostContrarianIndex(raters) ?: return null
            // Gives null rather than throwing if names is shorter than raters.
            return names.getOrNull(index)
        }
    /**
     * "—" is shown when no verdict can be formed.
     */
    val verdict: String get() = SessionMath.groupVerdict(raters) ?: "—"
}
