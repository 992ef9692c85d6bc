/*
 * Holds three values and a kind, so that a no-argument invoke can pass them in the order flag,
 * context, left to one of two static share methods.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;

public final class ContextThunk implements D3.a_2 {
    public final Context context;
    public final N3.w_2 flag;
    public final p0.c_2 left;
    public final int kind;

    /**
     * The argument order here (scope, context, layer, kind) differs from the field order: the
     * first argument lands in flag and the third in left.
     */
    public ContextThunk(N3.w_2 coroutineScope, Context context, p0.c_2 graphicsLayer, int i) {
        this.kind = i;
        this.flag = coroutineScope;
        this.context = context;
        this.left = graphicsLayer;
    }

    @Override // D3.a_2
    public final Object invoke() {
        // Only kind 0 reaches shareCardImage; every other value, not just 1, goes to
        // launchShareCard.
        switch (this.kind) {
            case 0:
                p0.c_2 graphicsLayer = this.left;
                return RevealScreenKt$RevealScreen$4.shareCardImage(this.flag, this.context, graphicsLayer);
            default:
                p0.c_2 graphicsLayer2 = this.left;
                return SessionResultsScreenKt$SessionResultsScreen$3.launchShareCard(this.flag, this.context, graphicsLayer2);
        }
    }
}
