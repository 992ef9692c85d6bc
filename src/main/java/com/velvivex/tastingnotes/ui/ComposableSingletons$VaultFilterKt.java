/*
 * Holds four shared wrapper objects for the VaultFilter callbacks, each created once at class
 * initialisation with its own integer key and a false flag. `lambda_1` is the `f_2` wrapping the
 * "Clear" callback; the other three are `e_2`. Getters return the current static value.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import D3.f_2;

import b0.b_2;

public final class ComposableSingletons$VaultFilterKt {
    public static final ComposableSingletons$VaultFilterKt INSTANCE = new ComposableSingletons$VaultFilterKt();
    /**
     * These statics are not final, so reassigning one changes what every later getter returns.
     */
    public static f_2 lambda_1 = new b_2(1223142313, ComposableSingletons$VaultFilterKt$1.INSTANCE, false);
    public static e_2 lambda_2 = new b_2(372583867, ComposableSingletons$VaultFilterKt$2.INSTANCE, false);
    public static e_2 lambda_3 = new b_2(-194328166, ComposableSingletons$VaultFilterKt$3.INSTANCE, false);
    public static e_2 lambda_4 = new b_2(-1206254992, ComposableSingletons$VaultFilterKt$4.INSTANCE, false);

    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final e_2 getLambda_4$app_release() {
        return lambda_4;
    }
}
