package com.velvivex.tastingnotes.data;

import kotlin.jvm.functions.Function1;

/** Hands its argument to LabelOcr together with the wrapped function. */
public final class LabelOcrFunction implements Function1 {
    public final Function1 callback;

    public LabelOcrFunction(Function1 callback) {
        this.callback = callback;
    }

    @Override
	public final Object invoke(final Object obj) {
        // The argument must be an e3.d_2, or the cast throws ClassCastException.
        return LabelOcr.processTextBlocks(callback, (e3.d_2) obj);
    }
}
