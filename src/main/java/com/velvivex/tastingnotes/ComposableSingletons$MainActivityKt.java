/*
 * Holds the two label bodies as static RestartableLambda wrappers. Each wrapper is built once at
 * class load around its body's singleton and a fixed integer key, and the getters hand back those
 * same shared objects.
 */
package com.velvivex.tastingnotes;

import functions.Function3;

import lambdas.RestartableLambda;

public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();

    public static Function3 lambda_1 = new RestartableLambda(-1253817637, ComposableSingletons$MainActivityKt$1.INSTANCE, false);

    public static Function3 lambda_2 = new RestartableLambda(375551257, ComposableSingletons$MainActivityKt$2.INSTANCE, false);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }
}
