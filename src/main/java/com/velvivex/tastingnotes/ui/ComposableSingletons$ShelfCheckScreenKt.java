/*
 * Holds seven shared wrapper objects, one for each `ShelfCheckScreen` closure singleton. Each is
 * built once during static initialisation, with its own integer key and a false flag. The getters
 * just return the current value of the matching static field. `lambda_1`, 3, 6 and 7 are typed
 * `f_2` and the rest `e_2`, so callers must pick the getter whose type they need.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import D3.f_2;

import b0.b_2;

public final class ComposableSingletons$ShelfCheckScreenKt {
    /**
     * `INSTANCE` gives callers access to the getters. The fields are static, so every instance
     * returns the same objects.
     */
    public static final ComposableSingletons$ShelfCheckScreenKt INSTANCE = new ComposableSingletons$ShelfCheckScreenKt();
    /**
     * These statics are not final, so code that reassigns one changes what every later getter call
     * returns.
     */
    public static f_2 lambda_1 = new b_2(1057420371, ComposableSingletonsShelfCheckScreenKtClosure.INSTANCE, false);
    public static e_2 lambda_2 = new b_2(1398815707, ComposableSingletonsShelfCheckScreenKtClosure2.INSTANCE, false);
    public static f_2 lambda_3 = new b_2(1302759036, ComposableSingletonsShelfCheckScreenKtClosure3.INSTANCE, false);
    public static e_2 lambda_4 = new b_2(-1813974035, ComposableSingletonsShelfCheckScreenKtClosure4.INSTANCE, false);
    public static e_2 lambda_5 = new b_2(559049285, ComposableSingletonsShelfCheckScreenKtClosure5.INSTANCE, false);
    public static f_2 lambda_6 = new b_2(1700887786, ComposableSingletonsShelfCheckScreenKtClosure6.INSTANCE, false);
    public static f_2 lambda_7 = new b_2(-2119532478, ComposableSingletonsShelfCheckScreenKtClosure7.INSTANCE, false);

    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final f_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final f_2 getLambda_7$app_release() {
        return lambda_7;
    }
}
