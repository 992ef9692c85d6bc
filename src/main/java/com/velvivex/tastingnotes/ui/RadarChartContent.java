/*
 * Captures every argument of one radar chart call so the chart can be run again later with the
 * same inputs. invoke takes two arguments, casts the first to T.m_2 and unboxes the second as an
 * int, then hands the fifteen stored values followed by those two to
 * RadarChartKt.recomposeRadarChart.
 */
package com.velvivex.tastingnotes.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Re-runs the radar chart composition with the captured arguments. */
public final class RadarChartContent implements Function2 {
    public final List labels;
    public final f0.q_2 modifier;
    public final List values;
    public final List compareValues;
    public final List extraValues;
    public final float scale;
    public final boolean showLegend;
    public final String title;
    public final String compareTitle;
    public final List highlights;
    public final boolean showValues;
    public final boolean showCompare;
    public final int steps;
    /**
     * changed and defaults are fixed at construction and passed alongside the int given to each
     * invoke, which is a separate value.
     */
    public final int changed;
    public final int defaults;

    public RadarChartContent(List labels, f0.q_2 modifier, List values, List compareValues, List extraValues,
            float scale, boolean showLegend, String title, String compareTitle, List highlights, boolean showValues,
            boolean showCompare, int steps, int changed, int defaults) {
        this.labels = labels;
        this.modifier = modifier;
        this.values = values;
        this.compareValues = compareValues;
        this.extraValues = extraValues;
        this.scale = scale;
        this.showLegend = showLegend;
        this.title = title;
        this.compareTitle = compareTitle;
        this.highlights = highlights;
        this.showValues = showValues;
        this.showCompare = showCompare;
        this.steps = steps;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
	public final Object invoke(final Object obj, final Object obj2) {
        T.m_2 composer = (T.m_2) obj;
        // Unboxing throws NullPointerException when the second argument is null, and
        // ClassCastException when it is not an Integer.
        int changedFlags = (Integer) obj2;
        return RadarChartKt.recomposeRadarChart(labels, modifier, values, compareValues, extraValues, scale,
                showLegend, title, compareTitle, highlights, showValues, showCompare, steps, changed, defaults,
                composer, changedFlags);
    }
}
