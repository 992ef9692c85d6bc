/*
 * Holds one shared wrapper, lambda_1, built once in the static initializer from the Unlock-label
 * callback with key 1064245858 and false.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import b0.b_2;

public final class ComposableSingletons$AppLockKt {
    public static final ComposableSingletons$AppLockKt INSTANCE = new ComposableSingletons$AppLockKt();
    public static f_2 lambda_1;

    static {
        ComposableSingletons$AppLockKt$1 unlockText = ComposableSingletons$AppLockKt$1.INSTANCE;
        lambda_1 = new b_2(1064245858, unlockText, false);
    }

    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }
}
