/*
 * A stateless two-argument callback, taking no receiver, that hands "Write a note" followed by an
 * ellipsis to L3_2.b with all other value arguments at defaults. The step-detail registry wraps
 * INSTANCE as lambda_3.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import Q.L3_2;
import T.m_2;
import T.q_2;
import q3.n_2;

final class ComposableSingletons$CurriculumStepDetailScreenKt$3 implements e_2 {
   public static final ComposableSingletons$CurriculumStepDetailScreenKt$3 INSTANCE = new ComposableSingletons$CurriculumStepDetailScreenKt$3();

   public ComposableSingletons$CurriculumStepDetailScreenKt$3() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(m_2 $composer, int $changed) {
      if (($changed & 3) != 2 || !((q_2)$composer).E()) {
         L3_2.b("Write a note\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
         return;
      }

      ((q_2)$composer).S();
   }
}
