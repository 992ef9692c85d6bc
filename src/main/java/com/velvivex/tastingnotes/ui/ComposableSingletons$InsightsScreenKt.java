/*
 * Groups the five Insights callbacks into public static fields. Each field wraps one callback's
 * INSTANCE in a b_2 with a fixed int key and false. The getters hand back whatever each field
 * holds at the time of the call.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import D3.f_2;
import b0.b_2;

public final class ComposableSingletons$InsightsScreenKt {
    public static final ComposableSingletons$InsightsScreenKt INSTANCE = new ComposableSingletons$InsightsScreenKt();
    /**
     * Each field is built once at class initialisation from the matching $N singleton. lambda_1 to
     * lambda_3 are typed e_2 for the two-argument callbacks, and lambda_4 and lambda_5 are typed
     * f_2 for the three-argument ones.
     */
    public static e_2 lambda_1 = new b_2(-1975542559, ComposableSingletons$InsightsScreenKt$1.INSTANCE, false);
    public static e_2 lambda_2 = new b_2(1265254754, ComposableSingletons$InsightsScreenKt$2.INSTANCE, false);
    public static e_2 lambda_3 = new b_2(-537711117, ComposableSingletons$InsightsScreenKt$3.INSTANCE, false);
    public static f_2 lambda_4 = new b_2(697705387, ComposableSingletons$InsightsScreenKt$4.INSTANCE, false);
    public static f_2 lambda_5 = new b_2(1566523342, ComposableSingletons$InsightsScreenKt$5.INSTANCE, false);

    /**
     * The fields are static but not final, so the getters return any value assigned to them later
     * rather than the initial wrapper.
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
