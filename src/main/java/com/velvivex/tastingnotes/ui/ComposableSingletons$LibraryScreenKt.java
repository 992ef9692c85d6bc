/*
 * Builds thirteen shared function values once, at class initialization, and hands them out through
 * accessors on INSTANCE. Each value is a b0.b_2 made from one
 * ComposableSingletonsLibraryScreenKtClosure singleton, a fixed int key of its own and a false
 * flag. Ten slots are typed Function2 and three, lambda_8, lambda_9 and lambda_13, are typed
 * Function3, so the same b0.b_2 construction must be assignable to both interfaces. After the
 * static initializer runs, nothing in this class changes a slot again.
 */
package com.velvivex.tastingnotes.ui;

import D3.Function2;
import D3.Function3;

public final class ComposableSingletons$LibraryScreenKt {
    /**
     * This is the only instance. The accessors are instance methods even though they read static
     * fields, so callers reach the slots through this object.
     */
    public static final ComposableSingletons$LibraryScreenKt INSTANCE = new ComposableSingletons$LibraryScreenKt();

    /**
     * This slot is initialized in its own declaration. Java runs that before the static block
     * below, so lambda_1 is set before lambda_2 to lambda_13. It is the only slot built around the
     * unnumbered closure class.
     */
    public static Function2 lambda_1 = new b0.b_2(1782309028, ComposableSingletonsLibraryScreenKtClosure.INSTANCE, false);

    /**
     * Slots lambda_2 to lambda_13 stay null until the static block assigns them. They are public
     * and not final, so any code can overwrite them, and the accessors then return the new value.
     */
    public static Function2 lambda_10;

    public static Function2 lambda_11;

    public static Function2 lambda_12;

    public static Function3 lambda_13;

    public static Function2 lambda_2;

    public static Function2 lambda_3;

    public static Function2 lambda_4;

    public static Function2 lambda_5;

    public static Function2 lambda_6;

    public static Function2 lambda_7;

    public static Function3 lambda_8;

    public static Function3 lambda_9;

    static {
        // Slots and closures are not paired by number. lambda_2 to lambda_9 take Closure6 to
        // Closure13, and lambda_10 to lambda_13 take Closure2 to Closure5. Check this mapping
        // before assuming that lambda_N wraps ClosureN.
        ComposableSingletonsLibraryScreenKtClosure6 instance6 = ComposableSingletonsLibraryScreenKtClosure6.INSTANCE;
        lambda_2 = new b0.b_2(1290364997, instance6, false);
        ComposableSingletonsLibraryScreenKtClosure7 instance7 = ComposableSingletonsLibraryScreenKtClosure7.INSTANCE;
        lambda_3 = new b0.b_2(1991905853, instance7, false);
        ComposableSingletonsLibraryScreenKtClosure8 instance8 = ComposableSingletonsLibraryScreenKtClosure8.INSTANCE;
        lambda_4 = new b0.b_2(605014118, instance8, false);
        ComposableSingletonsLibraryScreenKtClosure9 instance9 = ComposableSingletonsLibraryScreenKtClosure9.INSTANCE;
        lambda_5 = new b0.b_2(-1238245081, instance9, false);
        ComposableSingletonsLibraryScreenKtClosure10 instance10 = ComposableSingletonsLibraryScreenKtClosure10.INSTANCE;
        lambda_6 = new b0.b_2(352377728, instance10, false);
        ComposableSingletonsLibraryScreenKtClosure11 instance11 = ComposableSingletonsLibraryScreenKtClosure11.INSTANCE;
        lambda_7 = new b0.b_2(1125419679, instance11, false);
        ComposableSingletonsLibraryScreenKtClosure12 instance12 = ComposableSingletonsLibraryScreenKtClosure12.INSTANCE;
        // lambda_8 is the first of the three Function3 slots. Its b0.b_2 is built exactly like the
        // Function2 ones; only the declared field type differs.
        lambda_8 = new b0.b_2(-620373166, instance12, false);
        ComposableSingletonsLibraryScreenKtClosure13 instance13 = ComposableSingletonsLibraryScreenKtClosure13.INSTANCE;
        lambda_9 = new b0.b_2(-1182884911, instance13, false);
        ComposableSingletonsLibraryScreenKtClosure2 instance2 = ComposableSingletonsLibraryScreenKtClosure2.INSTANCE;
        // No two slots in this block share a key. lambda_6 (352377728) and lambda_13 (352397053)
        // differ only in their lower digits, so compare the full values when adding a slot.
        lambda_10 = new b0.b_2(2026343274, instance2, false);
        ComposableSingletonsLibraryScreenKtClosure3 instance3 = ComposableSingletonsLibraryScreenKtClosure3.INSTANCE;
        lambda_11 = new b0.b_2(-471173559, instance3, false);
        ComposableSingletonsLibraryScreenKtClosure4 instance4 = ComposableSingletonsLibraryScreenKtClosure4.INSTANCE;
        lambda_12 = new b0.b_2(-1216583894, instance4, false);
        ComposableSingletonsLibraryScreenKtClosure5 instance5 = ComposableSingletonsLibraryScreenKtClosure5.INSTANCE;
        lambda_13 = new b0.b_2(352397053, instance5, false);
    }

    /**
     * Returns whatever the field holds at call time, not a value captured at class load. The other
     * twelve accessors work the same way.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final Function2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final Function3 getLambda_13$app_release() {
        return lambda_13;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function3 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function3 getLambda_9$app_release() {
        return lambda_9;
    }
}
