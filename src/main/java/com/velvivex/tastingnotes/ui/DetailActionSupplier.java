/*
 * Binds four values and, when invoked with no arguments, runs one of three card actions on them
 * (share, save or export), chosen by caseIndex. All three actions receive the same four values in
 * the same order.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;

public final class DetailActionSupplier implements D3.a_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final N3.w_2 screenState;
    public final T.b0_2 entry;
    public final Context context;
    public final p0.c_2 controller;

    /**
     * The parameter names differ from the field names: coroutineScope is stored as screenState and
     * graphicsLayer as controller.
     */
    public DetailActionSupplier(N3.w_2 coroutineScope, T.b0_2 entry, Context context, p0.c_2 graphicsLayer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screenState = coroutineScope;
        this.entry = entry;
        this.context = context;
        this.controller = graphicsLayer;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DetailScreenKt$DetailScreen$1$3$3$3.shareCard(this.screenState, this.entry, this.context, this.controller);
            case 1:
                return DetailScreenKt$DetailScreen$1$3$3$3.saveCard(this.screenState, this.entry, this.context, this.controller);
            // Any index other than 0 and 1, including negatives, exports.
            default:
                return DetailScreenKt$DetailScreen$1$3$3$3.exportCard(this.screenState, this.entry, this.context, this.controller);
        }
    }
}
