/*
 * Holds six values captured at construction. When invoked with one argument, it casts that
 * argument to o0.e_2 and passes it, together with the stored list, three colors, style and width,
 * to BottleLifeChartKt.drawChartCanvas, then returns that call's result.
 */
package com.velvivex.tastingnotes.ui;

import java.util.List;

public final class BottleLifeChartLambda implements D3.c_2 {
    public final List items;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final N0.J_2 style;
    public final long width;

    public BottleLifeChartLambda(List items, long colorA, long colorB, long colorC, N0.J_2 style, long width) {
        this.items = items;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.style = style;
        this.width = width;
    }

    @Override
    public final Object invoke(Object input) {
        // A non-null input of any other type throws ClassCastException here, so the drawing call
        // never runs.
        o0.e_2 drawCommand = (o0.e_2) input;
        long colorC = this.colorC;
        N0.J_2 style = this.style;
        return BottleLifeChartKt.drawChartCanvas(this.items, this.colorA, this.colorB, colorC, style, this.width, drawCommand);
    }
}
