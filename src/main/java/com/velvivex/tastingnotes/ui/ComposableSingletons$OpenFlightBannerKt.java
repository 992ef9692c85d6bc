/*
 * Keeps one shared Function3, built once at class initialization by wrapping
 * ComposableSingletons$OpenFlightBannerKt$1.INSTANCE in a b0.b_2 under a fixed key.
 * getLambda_1$app_release returns the field's current value.
 */
package com.velvivex.tastingnotes.ui;

import D3.Function3;

public final class ComposableSingletons$OpenFlightBannerKt {
    public static final ComposableSingletons$OpenFlightBannerKt INSTANCE = new ComposableSingletons$OpenFlightBannerKt();

    public static Function3 lambda_1 = new b0.b_2(-834177283, ComposableSingletons$OpenFlightBannerKt$1.INSTANCE, false);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
