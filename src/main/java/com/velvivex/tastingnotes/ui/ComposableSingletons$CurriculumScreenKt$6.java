/*
 * A stateless three-argument callback that hands "Create a curriculum" to L3_2.b. Every argument
 * between the label and the composer is left at 0L, null, 0 or false, and the registry wraps
 * INSTANCE as lambda_5.
 */
package com.velvivex.tastingnotes.ui;

import D3.f_2;
import Q.L3_2;
import T.m_2;
import T.q_2;
import q3.n_2;
import y.n0_2;

final class ComposableSingletons$CurriculumScreenKt$6 implements f_2 {
   public static final ComposableSingletons$CurriculumScreenKt$6 INSTANCE = new ComposableSingletons$CurriculumScreenKt$6();

   public ComposableSingletons$CurriculumScreenKt$6() {
   }

   @Override
   public Object invoke(Object receiver, Object composer, Object changed) {
      this.invoke((n0_2)receiver, (m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(n0_2 $this$Button, m_2 $composer, int $changed) {
      // The $this$Button receiver is cast in the bridge but never read here, so only $composer and
      // $changed steer this branch.
      if (($changed & 17) != 16 || !((q_2)$composer).E()) {
         L3_2.b("Create a curriculum", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
         return;
      }

      ((q_2)$composer).S();
   }
}
