/*
 * Holds fifteen shared callback wrappers, each built once during static initialization from a
 * fixed int key, the INSTANCE of one ComposableSingletons$ExchangeScreenKt$N class, and false.
 * Callers read them through the getLambda_N$app_release accessors. The field type follows the
 * wrapped class: $8 and $9 implement e_2 and sit in e_2 fields.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;

import D3.f_2;

import b0.b_2;

public final class ComposableSingletons$ExchangeScreenKt {
    public static final ComposableSingletons$ExchangeScreenKt INSTANCE = new ComposableSingletons$ExchangeScreenKt();
    /**
     * Field numbers do not follow class suffixes: lambda_1 wraps $1, lambda_2 and lambda_3 wrap $8
     * and $9, lambda_4 to lambda_9 wrap $10 to $15, and lambda_10 to lambda_15 wrap $2 to $7, so a
     * caller picking a getter by number gets the class listed here.
     */
    public static e_2 lambda_1 = new b_2(-2068214191, ComposableSingletons$ExchangeScreenKt$1.INSTANCE, false);
    /**
     * All fifteen keys are distinct; copying a line without changing its key would give two
     * wrappers the same key.
     */
    public static e_2 lambda_2 = new b_2(1172583122, ComposableSingletons$ExchangeScreenKt$8.INSTANCE, false);
    public static e_2 lambda_3 = new b_2(-630382749, ComposableSingletons$ExchangeScreenKt$9.INSTANCE, false);
    public static f_2 lambda_4 = new b_2(-1607703627, ComposableSingletons$ExchangeScreenKt$10.INSTANCE, false);
    public static f_2 lambda_5 = new b_2(-1019637912, ComposableSingletons$ExchangeScreenKt$11.INSTANCE, false);
    public static f_2 lambda_6 = new b_2(-2132574953, ComposableSingletons$ExchangeScreenKt$12.INSTANCE, false);
    public static f_2 lambda_7 = new b_2(-1606017778, ComposableSingletons$ExchangeScreenKt$13.INSTANCE, false);
    public static f_2 lambda_8 = new b_2(695775605, ComposableSingletons$ExchangeScreenKt$14.INSTANCE, false);
    public static f_2 lambda_9 = new b_2(-1359365803, ComposableSingletons$ExchangeScreenKt$15.INSTANCE, false);
    /**
     * The type changes within this run, with lambda_10, lambda_11, lambda_14 and lambda_15 typed
     * e_2 and lambda_12 and lambda_13 typed f_2, so a getter's return type, not its position,
     * tells which invoke shape a caller receives.
     */
    public static e_2 lambda_10 = new b_2(1907306770, ComposableSingletons$ExchangeScreenKt$2.INSTANCE, false);
    public static e_2 lambda_11 = new b_2(-664130295, ComposableSingletons$ExchangeScreenKt$3.INSTANCE, false);
    public static f_2 lambda_12 = new b_2(-846592933, ComposableSingletons$ExchangeScreenKt$4.INSTANCE, false);
    public static f_2 lambda_13 = new b_2(-736493614, ComposableSingletons$ExchangeScreenKt$5.INSTANCE, false);
    public static e_2 lambda_14 = new b_2(1053626766, ComposableSingletons$ExchangeScreenKt$6.INSTANCE, false);
    public static e_2 lambda_15 = new b_2(486714733, ComposableSingletons$ExchangeScreenKt$7.INSTANCE, false);

    /**
     * Every getter returns whatever its field holds at call time; the fields are public, static
     * and not final, so a reassignment elsewhere is what the getter reports.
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

    public final f_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final f_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final f_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final f_2 getLambda_9$app_release() {
        return lambda_9;
    }

    public final e_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final e_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final f_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final f_2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final e_2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final e_2 getLambda_15$app_release() {
        return lambda_15;
    }
}
