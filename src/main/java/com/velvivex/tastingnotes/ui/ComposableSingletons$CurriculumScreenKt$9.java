/*
 * A stateless three-argument callback that hands "Share" and a value read through l(b0_2.a) to
 * L3_2.b. The registry wraps INSTANCE as lambda_8.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import Q.L3_2;
import Q.Z_2;
import Q.b0_2;
import T.m_2;
import T.q_2;
import q3.n_2;
import y.n0_2;

final class ComposableSingletons$CurriculumScreenKt$9 implements f_2 {
   public static final ComposableSingletons$CurriculumScreenKt$9 INSTANCE = new ComposableSingletons$CurriculumScreenKt$9();

   public ComposableSingletons$CurriculumScreenKt$9() {
   }

   /**
    * The bridge casts each argument, so an object of another type throws ClassCastException, and a
    * null changed throws NullPointerException on intValue().
    */
   @Override
   public Object invoke(Object receiver, Object composer, Object changed) {
      this.invoke((n0_2)receiver, (m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(n0_2 $this$TextButton, m_2 $composer, int $changed) {
      if (($changed & 17) != 16 || !((q_2)$composer).E()) {
         L3_2.b("Share", null, ((Z_2)((q_2)$composer).l(b0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
         return;
      }

      ((q_2)$composer).S();
   }
}
