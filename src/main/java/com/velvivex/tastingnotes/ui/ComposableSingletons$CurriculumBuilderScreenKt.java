/*
 * Holds three shared b0.b_2 wrappers, each built at class load around one two-argument callback
 * singleton with a distinct integer constant. lambda_1 through lambda_3 wrap $1 through $3 in
 * order, and each getter returns its non-final field.
 */
package com.velvivex.tastingnotes.ui;

public final class ComposableSingletons$CurriculumBuilderScreenKt {
    public static final ComposableSingletons$CurriculumBuilderScreenKt INSTANCE = new ComposableSingletons$CurriculumBuilderScreenKt();
    public static D3.e_2 lambda_1 = new b0.b_2(-2136376169, ComposableSingletons$CurriculumBuilderScreenKt$1.INSTANCE, false);
    public static D3.e_2 lambda_2 = new b0.b_2(1563686421, ComposableSingletons$CurriculumBuilderScreenKt$2.INSTANCE, false);
    public static D3.e_2 lambda_3 = new b0.b_2(1342949566, ComposableSingletons$CurriculumBuilderScreenKt$3.INSTANCE, false);

    public final D3.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final D3.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final D3.e_2 getLambda_3$app_release() {
        return lambda_3;
    }
}
