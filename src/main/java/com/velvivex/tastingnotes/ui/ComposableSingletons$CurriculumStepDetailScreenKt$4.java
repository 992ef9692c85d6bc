/*
 * A stateless two-argument callback that passes "Your reflection" and 6 to ComponentsKt.FieldName
 * rather than to L3_2.b. The step-detail registry wraps INSTANCE as lambda_4.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import T.m_2;
import T.q_2;
import q3.n_2;

final class ComposableSingletons$CurriculumStepDetailScreenKt$4 implements e_2 {
   public static final ComposableSingletons$CurriculumStepDetailScreenKt$4 INSTANCE = new ComposableSingletons$CurriculumStepDetailScreenKt$4();

   public ComposableSingletons$CurriculumStepDetailScreenKt$4() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(m_2 $composer, int $changed) {
      // A $changed of 2 masked with 3 stays 2, so FieldName is skipped for S() only when E()
      // returns true.
      if (($changed & 3) != 2 || !((q_2)$composer).E()) {
         ComponentsKt.FieldName("Your reflection", $composer, 6);
         return;
      }

      ((q_2)$composer).S();
   }
}
