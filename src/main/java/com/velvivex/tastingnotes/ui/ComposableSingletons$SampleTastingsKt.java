/*
 * Keeps one shared Function3, a b0.b_2 built at class initialization around
 * ComposableSingletons$SampleTastingsKt$1.INSTANCE, returned by getLambda_1$app_release.
 */
package com.velvivex.tastingnotes.ui;

import D3.Function3;

public final class ComposableSingletons$SampleTastingsKt {
    public static final ComposableSingletons$SampleTastingsKt INSTANCE = new ComposableSingletons$SampleTastingsKt();

    public static Function3 lambda_1 = new b0.b_2(-436596124, ComposableSingletons$SampleTastingsKt$1.INSTANCE, false);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
