/*
 * Bridges a one-argument callback to the capture or shelf check handler, passing along the stored
 * context and both state holders unchanged.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;

import com.velvivex.tastingnotes.data.LabelScan;

import kotlin.jvm.functions.Function1;

/** One-argument function that hands a result to the capture or shelf check screen, chosen by its kind. */
public final class ScanHandler implements Function1 {
    public final int kind;
    public final Context context;
    public final T.b0_2 state;
    public final T.b0_2 otherState;

    public ScanHandler(Context context, T.b0_2 state, T.b0_2 otherState, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.otherState = otherState;
    }

    @Override
	public final Object invoke(final Object obj) {
        // Kind 0 expects a LabelScan; every other kind expects a Boolean, and unboxing a null one
        // throws NullPointerException.
        switch (this.kind) {
            case 0:
                return CaptureScreenKt.handleScan(context, state, otherState, (LabelScan) obj);
            default:
                boolean booleanValue = (Boolean) obj;
                return ShelfCheckScreenKt.handleResult(context, state, otherState, booleanValue);
        }
    }
}
