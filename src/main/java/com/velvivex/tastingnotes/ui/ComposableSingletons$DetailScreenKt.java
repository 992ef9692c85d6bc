/*
 * Holds one shared, pre-wrapped instance of each label, icon and sheet class above, so callers
 * reuse a single object. On class load the static block wraps each class's INSTANCE in a b0.b_2
 * with its own int key and false. The getters then return these fields. Fields typed D3.e_2 hold
 * classes whose invoke takes a composer and flags, and fields typed D3.f_2 hold classes whose
 * invoke also takes a scope.
 */
package com.velvivex.tastingnotes.ui;

public final class ComposableSingletons$DetailScreenKt {
    /**
     * Created before the static block runs, so INSTANCE exists while the lambda fields are still
     * null; nothing in the constructor reads them.
     */
    public static final ComposableSingletons$DetailScreenKt INSTANCE = new ComposableSingletons$DetailScreenKt();
    /**
     * The fields are public, static and not final: the static block sets each once, and a getter
     * returns whatever the field holds when it is called.
     */
    public static D3.e_2 lambda_1;
    public static D3.e_2 lambda_2;
    public static D3.e_2 lambda_3;
    public static D3.e_2 lambda_4;
    public static D3.e_2 lambda_5;
    public static D3.e_2 lambda_6;
    public static D3.e_2 lambda_7;
    public static D3.e_2 lambda_8;
    public static D3.e_2 lambda_9;
    public static D3.f_2 lambda_10;
    public static D3.f_2 lambda_11;
    public static D3.f_2 lambda_12;
    public static D3.f_2 lambda_13;
    public static D3.e_2 lambda_14;
    public static D3.f_2 lambda_15;
    public static D3.f_2 lambda_16;

    // Each lambda is wrapped once with its fixed composition group key.
    static {
        lambda_1 = new b0.b_2(1320102682, ComposableSingletons$DetailScreenKt$1.INSTANCE, false);
        // Field numbers do not follow class suffixes: lambda_2 wraps $9 and lambda_6 to lambda_9
        // wrap $13 to $16, so check this mapping before renaming or reordering either side.
        lambda_2 = new b0.b_2(775738025, ComposableSingletons$DetailScreenKt$9.INSTANCE, false);
        lambda_3 = new b0.b_2(-1378823854, ComposableSingletons$DetailScreenKt$10.INSTANCE, false);
        lambda_4 = new b0.b_2(-1497066077, ComposableSingletons$DetailScreenKt$11.INSTANCE, false);
        lambda_5 = new b0.b_2(343407787, ComposableSingletons$DetailScreenKt$12.INSTANCE, false);
        lambda_6 = new b0.b_2(-2113058974, ComposableSingletons$DetailScreenKt$13.INSTANCE, false);
        lambda_7 = new b0.b_2(-480161245, ComposableSingletons$DetailScreenKt$14.INSTANCE, false);
        lambda_8 = new b0.b_2(1152736484, ComposableSingletons$DetailScreenKt$15.INSTANCE, false);
        lambda_9 = new b0.b_2(-933286543, ComposableSingletons$DetailScreenKt$16.INSTANCE, false);
        // lambda_10 to lambda_13 wrap $2 to $5, whose invoke takes a scope, which is why these
        // fields are D3.f_2.
        lambda_10 = new b0.b_2(-1794460377, ComposableSingletons$DetailScreenKt$2.INSTANCE, false);
        lambda_11 = new b0.b_2(401477706, ComposableSingletons$DetailScreenKt$3.INSTANCE, false);
        lambda_12 = new b0.b_2(-1053983260, ComposableSingletons$DetailScreenKt$4.INSTANCE, false);
        lambda_13 = new b0.b_2(-339789573, ComposableSingletons$DetailScreenKt$5.INSTANCE, false);
        // lambda_14 wraps $6, the no-scope "Bottle note" label, so it is typed D3.e_2 between the
        // D3.f_2 fields.
        lambda_14 = new b0.b_2(-1820556515, ComposableSingletons$DetailScreenKt$6.INSTANCE, false);
        // lambda_15 and lambda_16 wrap the scoped "OK" and "Cancel" labels of $7 and $8.
        lambda_15 = new b0.b_2(-66757363, ComposableSingletons$DetailScreenKt$7.INSTANCE, false);
        lambda_16 = new b0.b_2(-331404853, ComposableSingletons$DetailScreenKt$8.INSTANCE, false);
    }

    /**
     * Each getter returns its static field directly; outside callers reach it only after class
     * initialisation finishes, so the field is already set.
     */
    public final D3.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    /**
     * The getters are declared in string order of their names (1, 10, 11, …, 2, …), not by number;
     * the return type follows each field's declared type.
     */
    public final D3.f_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final D3.f_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final D3.f_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final D3.f_2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final D3.e_2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final D3.f_2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final D3.f_2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final D3.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final D3.e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final D3.e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final D3.e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final D3.e_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final D3.e_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final D3.e_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final D3.e_2 getLambda_9$app_release() {
        return lambda_9;
    }
}
