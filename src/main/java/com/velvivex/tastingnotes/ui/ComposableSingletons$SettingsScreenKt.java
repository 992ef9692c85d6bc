/*
 * Gathers twenty wrapped function objects as public static fields lambda_1 to lambda_20 and
 * exposes each through an instance getter. Each field is a b_2 built from a distinct int, one
 * singleton INSTANCE and false. Seven fields are typed e_2 and thirteen f_2, each matching the
 * interface its wrapped singleton implements where that class is shown. All fields are set during
 * class initialisation, before any getter can be called.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import D3.f_2;
import b0.b_2;

public final class ComposableSingletons$SettingsScreenKt {
    /**
     * The getters are instance methods, so callers reach them through this INSTANCE. It is created
     * before the fields below, whose initialisers run in declared order.
     */
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();
    /**
     * Class suffixes follow each field's position in this listing, not the lambda number. lambda_1
     * wraps Closure, lambda_10 wraps Closure2, and lambda_2, twelfth in the list, wraps Closure12.
     * Find a field's holder by reading its line, not by its number.
     */
    public static f_2 lambda_1 = new b_2(417669910, ComposableSingletonsSettingsScreenKtClosure.INSTANCE, false);
    public static e_2 lambda_10 = new b_2(-1907348649, ComposableSingletonsSettingsScreenKtClosure2.INSTANCE, false);
    public static e_2 lambda_11 = new b_2(-923296625, ComposableSingletonsSettingsScreenKtClosure3.INSTANCE, false);
    public static f_2 lambda_12 = new b_2(-1273257888, ComposableSingletonsSettingsScreenKtClosure4.INSTANCE, false);
    /**
     * lambda_13 to lambda_17 wrap the singletons of the $5 to $9 classes. A label's text is
     * changed in its own holder class, not here.
     */
    public static f_2 lambda_13 = new b_2(-1663769321, ComposableSingletons$SettingsScreenKt$5.INSTANCE, false);
    public static f_2 lambda_14 = new b_2(-1613084328, ComposableSingletons$SettingsScreenKt$6.INSTANCE, false);
    public static f_2 lambda_15 = new b_2(1373030203, ComposableSingletons$SettingsScreenKt$7.INSTANCE, false);
    public static f_2 lambda_16 = new b_2(-491186628, ComposableSingletons$SettingsScreenKt$8.INSTANCE, false);
    public static f_2 lambda_17 = new b_2(198371636, ComposableSingletons$SettingsScreenKt$9.INSTANCE, false);
    public static f_2 lambda_18 = new b_2(536546821, ComposableSingletonsSettingsScreenKtClosure10.INSTANCE, false);
    public static f_2 lambda_19 = new b_2(1724026211, ComposableSingletonsSettingsScreenKtClosure11.INSTANCE, false);
    public static f_2 lambda_2 = new b_2(-246322408, ComposableSingletonsSettingsScreenKtClosure12.INSTANCE, false);
    public static f_2 lambda_20 = new b_2(-1984890121, ComposableSingletonsSettingsScreenKtClosure13.INSTANCE, false);
    public static e_2 lambda_3 = new b_2(-369521763, ComposableSingletonsSettingsScreenKtClosure14.INSTANCE, false);
    public static e_2 lambda_4 = new b_2(1445965726, ComposableSingletonsSettingsScreenKtClosure15.INSTANCE, false);
    public static f_2 lambda_5 = new b_2(1713340538, ComposableSingletonsSettingsScreenKtClosure16.INSTANCE, false);
    public static f_2 lambda_6 = new b_2(-779490888, ComposableSingletonsSettingsScreenKtClosure17.INSTANCE, false);
    public static e_2 lambda_7 = new b_2(2146063443, ComposableSingletonsSettingsScreenKtClosure18.INSTANCE, false);
    public static e_2 lambda_8 = new b_2(-1247835918, ComposableSingletonsSettingsScreenKtClosure19.INSTANCE, false);
    public static e_2 lambda_9 = new b_2(-115853704, ComposableSingletonsSettingsScreenKtClosure20.INSTANCE, false);

    /**
     * The fields are not final, so code elsewhere can replace any of them. Each getter returns
     * whatever value its same-numbered field holds at call time.
     */
    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    /**
     * Getters 3, 4 and 7 to 11 return e_2 because their fields are declared that way. Changing a
     * field's type means changing its getter too.
     */
    public final e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final f_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final f_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final e_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final e_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final e_2 getLambda_9$app_release() {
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

    public final f_2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final f_2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final f_2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final f_2 getLambda_17$app_release() {
        return lambda_17;
    }

    public final f_2 getLambda_18$app_release() {
        return lambda_18;
    }

    public final f_2 getLambda_19$app_release() {
        return lambda_19;
    }

    public final f_2 getLambda_20$app_release() {
        return lambda_20;
    }
}
