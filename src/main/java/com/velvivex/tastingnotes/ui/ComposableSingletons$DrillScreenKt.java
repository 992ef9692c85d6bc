/*
 * Registers six shared content objects for the drill screen. Each static field holds a b_2 that
 * wraps the INSTANCE of the class with the same number, together with its own integer key and
 * false. The getters only hand those fields back.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import D3.f_2;
import b0.b_2;

public final class ComposableSingletons$DrillScreenKt {

    /**
     * The fields are public, static and not final, so any code that reassigns one changes what its
     * getter returns from then on.
     */
    public static f_2 lambda_1;
    public static e_2 lambda_2;
    public static e_2 lambda_3;
    public static f_2 lambda_4;
    public static f_2 lambda_5;
    public static f_2 lambda_6;

    /**
     * This is created before the static block runs, because Java runs static initializers in the
     * order they appear in the text.
     */
    public static final ComposableSingletons$DrillScreenKt INSTANCE = new ComposableSingletons$DrillScreenKt();

    static {
        ComposableSingletons$DrillScreenKt$1 content1 = ComposableSingletons$DrillScreenKt$1.INSTANCE;
        // Fields 2 and 3 are declared e_2 and the other four f_2, yet each is given a b_2, so b_2
        // must be assignable to both types.
        lambda_1 = new b_2(1483400635, content1, false);
        ComposableSingletons$DrillScreenKt$2 content2 = ComposableSingletons$DrillScreenKt$2.INSTANCE;
        lambda_2 = new b_2(-3770557, content2, false);
        ComposableSingletons$DrillScreenKt$3 content3 = ComposableSingletons$DrillScreenKt$3.INSTANCE;
        lambda_3 = new b_2(1131986389, content3, false);
        ComposableSingletons$DrillScreenKt$4 content4 = ComposableSingletons$DrillScreenKt$4.INSTANCE;
        lambda_4 = new b_2(260103468, content4, false);
        ComposableSingletons$DrillScreenKt$5 content5 = ComposableSingletons$DrillScreenKt$5.INSTANCE;
        lambda_5 = new b_2(-1499256403, content5, false);
        ComposableSingletons$DrillScreenKt$6 content6 = ComposableSingletons$DrillScreenKt$6.INSTANCE;
        lambda_6 = new b_2(1036351022, content6, false);
    }

    public final f_2 getLambda_1$app_release() {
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
}
