/*
 * A stateless two-argument callback that passes the object from L3_2.a(), the string "Help" and a
 * value read through l(b0_2.a) to w1_2.a. The registry wraps INSTANCE as lambda_4.
 */
package com.velvivex.tastingnotes.ui;

import D2.L3_2;
import D3.e_2;
import Q.Z_2;
import Q.b0_2;
import Q.w1_2;
import T.m_2;
import T.q_2;
import q3.n_2;

final class ComposableSingletons$CurriculumScreenKt$5 implements e_2 {
   public static final ComposableSingletons$CurriculumScreenKt$5 INSTANCE = new ComposableSingletons$CurriculumScreenKt$5();

   public ComposableSingletons$CurriculumScreenKt$5() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(m_2 $composer, int $changed) {
      if (($changed & 3) != 2 || !((q_2)$composer).E()) {
         // L3_2 in this file is the class imported from D2, not the Q.L3_2 whose b method the
         // label callbacks call.
         w1_2.a(L3_2.a(), "Help", null, ((Z_2)((q_2)$composer).l(b0_2.a)).a, $composer, 48, 4);
         return;
      }

      ((q_2)$composer).S();
   }
}
