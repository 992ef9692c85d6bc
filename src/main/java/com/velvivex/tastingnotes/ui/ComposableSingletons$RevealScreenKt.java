/*
 * Builds seven shared function values once, at class initialization, each a b0.b_2 around the
 * ComposableSingletons$RevealScreenKt$N singleton whose N equals the slot number. Six slots are
 * Function3; lambda_4 is the only Function2. The getLambda_N$app_release accessors on INSTANCE
 * return them.
 */
package com.velvivex.tastingnotes.ui;

import D3.Function2;
import D3.Function3;

public final class ComposableSingletons$RevealScreenKt {
    public static final ComposableSingletons$RevealScreenKt INSTANCE = new ComposableSingletons$RevealScreenKt();

    /**
     * Set in its declaration, which runs before the static block, so lambda_1, the Scan body,
     * exists first.
     */
    public static Function3 lambda_1 = new b0.b_2(-1213763746, ComposableSingletons$RevealScreenKt$1.INSTANCE, false);

    /**
     * The remaining slots are null until the static block runs. Being public and not final, they
     * can be reassigned from outside, and the accessors will return the new value.
     */
    public static Function3 lambda_2;

    public static Function3 lambda_3;

    public static Function2 lambda_4;

    public static Function3 lambda_5;

    public static Function3 lambda_6;

    public static Function3 lambda_7;

    static {
        ComposableSingletons$RevealScreenKt$2 instance2 = ComposableSingletons$RevealScreenKt$2.INSTANCE;
        lambda_2 = new b0.b_2(-199473849, instance2, false);
        ComposableSingletons$RevealScreenKt$3 instance3 = ComposableSingletons$RevealScreenKt$3.INSTANCE;
        lambda_3 = new b0.b_2(1297972262, instance3, false);
        ComposableSingletons$RevealScreenKt$4 instance4 = ComposableSingletons$RevealScreenKt$4.INSTANCE;
        // lambda_4 is the only Function2 slot, matching $4, the one body here that takes just a
        // composer and flags.
        lambda_4 = new b0.b_2(1848068310, instance4, false);
        ComposableSingletons$RevealScreenKt$5 instance5 = ComposableSingletons$RevealScreenKt$5.INSTANCE;
        lambda_5 = new b0.b_2(678809618, instance5, false);
        ComposableSingletons$RevealScreenKt$6 instance6 = ComposableSingletons$RevealScreenKt$6.INSTANCE;
        lambda_6 = new b0.b_2(-373932195, instance6, false);
        ComposableSingletons$RevealScreenKt$7 instance7 = ComposableSingletons$RevealScreenKt$7.INSTANCE;
        lambda_7 = new b0.b_2(1008361398, instance7, false);
    }

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$app_release() {
        return lambda_3;
    }

    /**
     * Returns the Function2 slot. It takes no RowScope, unlike the other six accessors.
     */
    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function3 getLambda_7$app_release() {
        return lambda_7;
    }
}
