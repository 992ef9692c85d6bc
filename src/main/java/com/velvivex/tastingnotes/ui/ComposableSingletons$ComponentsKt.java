/*
 * Holds one b0.b_2 wrapper around the single components callback; it is built at class load and
 * returned by the getter.
 */
package com.velvivex.tastingnotes.ui;

public final class ComposableSingletons$ComponentsKt {
    public static final ComposableSingletons$ComponentsKt INSTANCE = new ComposableSingletons$ComponentsKt();
    public static D3.e_2 lambda_1 = new b0.b_2(803334861, ComposableSingletons$ComponentsKt$1.INSTANCE, false);

    public final D3.e_2 getLambda_1$app_release() {
        return lambda_1;
    }
}
