/*
 * Holds five shared home-screen wrappers, each built once at class load from a fixed int key, the
 * INSTANCE of $1 to $5 in matching order, and false. $1 to $3 implement e_2 and sit in e_2 fields;
 * $4 and $5 implement f_2 and sit in f_2 fields.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;

import D3.f_2;

import b0.b_2;

public final class ComposableSingletons$HomeScreenKt {
    public static final ComposableSingletons$HomeScreenKt INSTANCE = new ComposableSingletons$HomeScreenKt();
    public static e_2 lambda_1 = new b_2(1742676688, ComposableSingletons$HomeScreenKt$1.INSTANCE, false);
    public static e_2 lambda_2 = new b_2(-1712116601, ComposableSingletons$HomeScreenKt$2.INSTANCE, false);
    public static e_2 lambda_3 = new b_2(2014878472, ComposableSingletons$HomeScreenKt$3.INSTANCE, false);
    public static f_2 lambda_4 = new b_2(-823088065, ComposableSingletons$HomeScreenKt$4.INSTANCE, false);
    public static f_2 lambda_5 = new b_2(-254906927, ComposableSingletons$HomeScreenKt$5.INSTANCE, false);

    /**
     * Each getter returns the field's current value; the fields are public and not final.
     */
    public final e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final f_2 getLambda_5$app_release() {
        return lambda_5;
    }
}
