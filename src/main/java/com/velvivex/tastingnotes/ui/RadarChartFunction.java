/*
 * Holds the thirteen inputs for drawing a radar chart. When invoked with one argument, it casts
 * that argument to o0.e_2 and passes it to RadarChartKt.drawRadar after those inputs. The fields
 * are final and set once, so each call passes the same references.
 */
package com.velvivex.tastingnotes.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Draws the radar chart with the captured values. */
public final class RadarChartFunction implements Function1 {
    public final List axisLabels;
    public final float lineWidth;
    public final long gridColor;
    public final List primaryValues;
    public final List secondaryValues;
    public final long primaryColor;
    public final long secondaryColor;
    public final boolean showPrimary;
    public final boolean showSecondary;
    public final N0.J_2 labelStyle;
    public final long labelColor;
    public final long backgroundColor;
    public final List markers;

    /**
     * The five colors arrive as longs and are matched only by position, so swapping two of them at
     * a call site still compiles but hands drawRadar the wrong colors.
     */
    public RadarChartFunction(List axisLabels, float lineWidth, long gridColor, List primaryValues,
            List secondaryValues, long primaryColor, long secondaryColor, boolean showPrimary,
            boolean showSecondary, N0.J_2 labelStyle, long labelColor, long backgroundColor, List markers) {
        this.axisLabels = axisLabels;
        this.lineWidth = lineWidth;
        this.gridColor = gridColor;
        this.primaryValues = primaryValues;
        this.secondaryValues = secondaryValues;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.showPrimary = showPrimary;
        this.showSecondary = showSecondary;
        this.labelStyle = labelStyle;
        this.labelColor = labelColor;
        this.backgroundColor = backgroundColor;
        this.markers = markers;
    }

    @Override
	public final Object invoke(final Object obj) {
        // Any argument that is not an o0.e_2 throws ClassCastException here.
        o0.e_2 scope = (o0.e_2) obj;
        return RadarChartKt.drawRadar(axisLabels, lineWidth, gridColor, primaryValues, secondaryValues, primaryColor,
                secondaryColor, showPrimary, showSecondary, labelStyle, labelColor, backgroundColor, markers, scope);
    }
}
