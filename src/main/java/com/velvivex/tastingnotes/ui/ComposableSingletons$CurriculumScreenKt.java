/*
 * Gathers the curriculum screen's callbacks into ten public static fields, each set in the static
 * block to a b_2 built from a distinct int constant, one INSTANCE and false. Fields typed f_2 hold
 * three-argument callbacks and e_2 fields hold two-argument ones. Each getter simply returns its
 * field, and outside callers can reach the getters only after class initialization has filled the
 * fields.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import D3.f_2;
import b0.b_2;

public final class ComposableSingletons$CurriculumScreenKt {
   public static final ComposableSingletons$CurriculumScreenKt INSTANCE = new ComposableSingletons$CurriculumScreenKt();
   /**
    * The fields are public and not final, and the getters read them on every call, so any later
    * assignment changes what the getters return.
    */
   public static f_2 lambda_1;
   public static e_2 lambda_2;
   public static e_2 lambda_3;
   public static e_2 lambda_4;
   public static f_2 lambda_5;
   public static f_2 lambda_6;
   public static f_2 lambda_7;
   public static f_2 lambda_8;
   public static f_2 lambda_9;
   public static f_2 lambda_10;

   public ComposableSingletons$CurriculumScreenKt() {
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

   public final e_2 getLambda_4$app_release() {
      return lambda_4;
   }

   public final f_2 getLambda_5$app_release() {
      return lambda_5;
   }

   public final f_2 getLambda_6$app_release() {
      return lambda_6;
   }

   public final f_2 getLambda_7$app_release() {
      return lambda_7;
   }

   public final f_2 getLambda_8$app_release() {
      return lambda_8;
   }

   public final f_2 getLambda_9$app_release() {
      return lambda_9;
   }

   public final f_2 getLambda_10$app_release() {
      return lambda_10;
   }

   static {
      // Field numbers do not track class suffixes: lambda_1 wraps $1, lambda_2 through lambda_8
      // wrap $3 through $9, lambda_9 wraps $10, and lambda_10 wraps $2. Check this block before
      // editing any of them.
      lambda_1 = new b_2(1574911961, ComposableSingletons$CurriculumScreenKt$1.INSTANCE, false);
      lambda_2 = new b_2(1916307297, ComposableSingletons$CurriculumScreenKt$3.INSTANCE, false);
      lambda_3 = new b_2(-1668611230, ComposableSingletons$CurriculumScreenKt$4.INSTANCE, false);
      lambda_4 = new b_2(-1296482445, ComposableSingletons$CurriculumScreenKt$5.INSTANCE, false);
      lambda_5 = new b_2(493672092, ComposableSingletons$CurriculumScreenKt$6.INSTANCE, false);
      lambda_6 = new b_2(133625434, ComposableSingletons$CurriculumScreenKt$7.INSTANCE, false);
      lambda_7 = new b_2(-1240915251, ComposableSingletons$CurriculumScreenKt$8.INSTANCE, false);
      lambda_8 = new b_2(507970238, ComposableSingletons$CurriculumScreenKt$9.INSTANCE, false);
      lambda_9 = new b_2(1439193283, ComposableSingletons$CurriculumScreenKt$10.INSTANCE, false);
      lambda_10 = new b_2(227411531, ComposableSingletons$CurriculumScreenKt$2.INSTANCE, false);
   }
}
