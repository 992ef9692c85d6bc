/*
 * Dispatches one draw callback to a screen's drawing code, chosen by the kind fixed at
 * construction, passing the stored layer and the argument cast to o0.c_2.
 */
package com.velvivex.tastingnotes.ui;

import kotlin.jvm.functions.Function1;

/** One-argument function that forwards to the screen drawing code selected by its kind. */
public final class ScreenRouter implements Function1 {
    public final int kind;
    public final p0.c_2 layer;

    public ScreenRouter(p0.c_2 layer, int kind) {
        this.kind = kind;
        this.layer = layer;
    }

    @Override
	public final Object invoke(final Object obj) {
        // Kinds 0 and 1 both go to the detail screen, one for the content and one for the layer;
        // kinds 2 to 4 each pick one screen, and any other kind draws the curriculum screen.
        switch (this.kind) {
            case 0:
                return DetailScreenKt$DetailScreen$2.onDrawContent(layer, (o0.c_2) obj);
            case 1:
                return DetailScreenKt$DetailScreen$2.onDrawLayer(layer, (o0.c_2) obj);
            case 2:
                return ExchangeScreenKt$ExchangeScreen$2$1$1$1.onDraw(layer, (o0.c_2) obj);
            case 3:
                return RevealScreenKt$RevealScreen$4.onDraw(layer, (o0.c_2) obj);
            case 4:
                return SessionResultsScreenKt$SessionResultsScreen$3.onDraw(layer, (o0.c_2) obj);
            default:
                return CurriculumScreenKt.onDraw(layer, (o0.c_2) obj);
        }
    }
}
