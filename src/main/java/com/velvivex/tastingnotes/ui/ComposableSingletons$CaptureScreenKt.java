/*
 * Holds one shared wrapper per capture-screen callback. Each static field builds a b0.b_2 around a
 * singleton INSTANCE with a distinct integer constant and false, and each getter returns its
 * field. Fields typed D3.f_2 wrap the three-argument callbacks and fields typed D3.e_2 wrap the
 * two-argument ones.
 */
package com.velvivex.tastingnotes.ui;

public final class ComposableSingletons$CaptureScreenKt {
    public static final ComposableSingletons$CaptureScreenKt INSTANCE = new ComposableSingletons$CaptureScreenKt();
    /**
     * The fields are set in textual order when the class loads, and each INSTANCE reference first
     * initialises that callback class.
     */
    public static D3.f_2 lambda_1 = new b0.b_2(1544938863, ComposableSingletons$CaptureScreenKt$1.INSTANCE, false);
    /**
     * Field numbers do not follow class suffixes: lambda_2 wraps $6, lambda_5 wraps $9, and
     * lambda_10 through lambda_13 wrap $2 through $5, so check the wrapped class before editing.
     */
    public static D3.e_2 lambda_2 = new b0.b_2(-1989781090, ComposableSingletons$CaptureScreenKt$6.INSTANCE, false);
    public static D3.f_2 lambda_3 = new b0.b_2(850014270, ComposableSingletons$CaptureScreenKt$7.INSTANCE, false);
    public static D3.f_2 lambda_4 = new b0.b_2(-521361058, ComposableSingletons$CaptureScreenKt$8.INSTANCE, false);
    public static D3.e_2 lambda_5 = new b0.b_2(824782838, ComposableSingletons$CaptureScreenKt$9.INSTANCE, false);
    public static D3.e_2 lambda_6 = new b0.b_2(-31255329, ComposableSingletons$CaptureScreenKt$10.INSTANCE, false);
    public static D3.f_2 lambda_7 = new b0.b_2(-639129084, ComposableSingletons$CaptureScreenKt$11.INSTANCE, false);
    public static D3.f_2 lambda_8 = new b0.b_2(1035502744, ComposableSingletons$CaptureScreenKt$12.INSTANCE, false);
    public static D3.e_2 lambda_9 = new b0.b_2(-348784399, ComposableSingletons$CaptureScreenKt$13.INSTANCE, false);
    public static D3.f_2 lambda_10 = new b0.b_2(-1823134714, ComposableSingletons$CaptureScreenKt$2.INSTANCE, false);
    public static D3.f_2 lambda_11 = new b0.b_2(-1350795068, ComposableSingletons$CaptureScreenKt$3.INSTANCE, false);
    public static D3.f_2 lambda_12 = new b0.b_2(293648000, ComposableSingletons$CaptureScreenKt$4.INSTANCE, false);
    public static D3.e_2 lambda_13 = new b0.b_2(982026088, ComposableSingletons$CaptureScreenKt$5.INSTANCE, false);

    /**
     * Getters are instance methods reached through INSTANCE. The fields are non-final, so a getter
     * returns whatever was last stored, which is not necessarily the wrapper built at load.
     */
    public final D3.f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final D3.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final D3.f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final D3.f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final D3.e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final D3.e_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final D3.f_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final D3.f_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final D3.e_2 getLambda_9$app_release() {
        return lambda_9;
    }

    public final D3.f_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final D3.f_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final D3.f_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final D3.e_2 getLambda_13$app_release() {
        return lambda_13;
    }
}
