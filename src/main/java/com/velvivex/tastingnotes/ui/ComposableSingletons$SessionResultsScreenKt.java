/*
 * Creates the two SessionResultsScreen wrappers once at class load, each around a stateless body
 * with a fixed integer key, and returns the same objects from its getters on every call.
 */
package com.velvivex.tastingnotes.ui;

public final class ComposableSingletons$SessionResultsScreenKt {
    public static final ComposableSingletons$SessionResultsScreenKt INSTANCE = new ComposableSingletons$SessionResultsScreenKt();
    public static functions.ComposableLambda lambda_1 = new compose.ComposableLambdaImpl(-1497367492, ComposableSingletons$SessionResultsScreenKt$1.INSTANCE, false);
    public static functions.ComposableLambda lambda_2 = new compose.ComposableLambdaImpl(1871262398, ComposableSingletons$SessionResultsScreenKt$2.INSTANCE, false);

    public final functions.ComposableLambda getLambda_1$app_release() {
        return lambda_1;
    }

    public final functions.ComposableLambda getLambda_2$app_release() {
        return lambda_2;
    }
}
