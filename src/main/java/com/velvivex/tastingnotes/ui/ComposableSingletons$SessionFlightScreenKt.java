/*
 * Builds four composable wrappers once, when the class loads, each pairing a fixed integer key
 * with a stateless body object. The getters hand out those same wrappers, so no caller gets a new
 * one per composition.
 */
package com.velvivex.tastingnotes.ui;

public final class ComposableSingletons$SessionFlightScreenKt {
    public static final ComposableSingletons$SessionFlightScreenKt INSTANCE = new ComposableSingletons$SessionFlightScreenKt();
    /**
     * The fields are public and not final, so reassigning one changes what its getter returns from
     * then on.
     */
    public static functions.ComposableLambda lambda_1 = new compose.ComposableLambdaImpl(-1219348608, ComposableSingletonsSessionFlightScreenKtClosure.INSTANCE, false);
    public static functions.ComposableLambda lambda_2 = new compose.ComposableLambdaImpl(138363720, ComposableSingletonsSessionFlightScreenKtClosure2.INSTANCE, false);
    public static functions.ComposableLambda lambda_3 = new compose.ComposableLambdaImpl(-173650427, ComposableSingletonsSessionFlightScreenKtClosure3.INSTANCE, false);
    public static functions.ComposableLambda lambda_4 = new compose.ComposableLambdaImpl(-920916477, ComposableSingletons$SessionFlightScreenKt$4.INSTANCE, false);

    public final functions.ComposableLambda getLambda_1$app_release() {
        return lambda_1;
    }

    public final functions.ComposableLambda getLambda_2$app_release() {
        return lambda_2;
    }

    public final functions.ComposableLambda getLambda_3$app_release() {
        return lambda_3;
    }

    public final functions.ComposableLambda getLambda_4$app_release() {
        return lambda_4;
    }
}
