/*
 * Holds the step-detail screen's four callbacks in public static fields, filled by the static
 * block with b_2 wrappers. Here lambda_N wraps the class with suffix $N, and each getter returns
 * its field's current value.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import D3.f_2;
import b0.b_2;

public final class ComposableSingletons$CurriculumStepDetailScreenKt {
   public static final ComposableSingletons$CurriculumStepDetailScreenKt INSTANCE = new ComposableSingletons$CurriculumStepDetailScreenKt();
   public static e_2 lambda_1;
   public static f_2 lambda_2;
   public static e_2 lambda_3;
   public static e_2 lambda_4;

   public ComposableSingletons$CurriculumStepDetailScreenKt() {
   }

   public final e_2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final f_2 getLambda_2$app_release() {
      return lambda_2;
   }

   public final e_2 getLambda_3$app_release() {
      return lambda_3;
   }

   public final e_2 getLambda_4$app_release() {
      return lambda_4;
   }

   static {
      // Each wrapper gets its own int constant, the matching singleton and false. The fields are
      // typed e_2 except lambda_2, which is f_2 because $2 takes a receiver.
      lambda_1 = new b_2(808618376, ComposableSingletons$CurriculumStepDetailScreenKt$1.INSTANCE, false);
      lambda_2 = new b_2(1163992002, ComposableSingletons$CurriculumStepDetailScreenKt$2.INSTANCE, false);
      lambda_3 = new b_2(-1323378233, ComposableSingletons$CurriculumStepDetailScreenKt$3.INSTANCE, false);
      lambda_4 = new b_2(-1422715369, ComposableSingletons$CurriculumStepDetailScreenKt$4.INSTANCE, false);
   }
}
