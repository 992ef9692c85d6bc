/*
 * Provides a singleton Function3 body for an OutlinedButton row scope. It passes the label "Share
 * card" to TextKt.b with a color read through the composer, or calls S() and returns early when
 * the guard and E() both hold.
 */
package com.velvivex.tastingnotes.ui;

import D3.Function3;
import E3.Intrinsics;
import Q.ColorScheme;
import Q.ColorSchemeKt;
import Q.TextKt;
import T.Composer;
import T.ComposerImpl;
import T.U0_2;
import q3.Unit;
import y.RowScope;

final class ComposableSingletons$RevealScreenKt$6 implements Function3 {
    public static final ComposableSingletons$RevealScreenKt$6 INSTANCE = new ComposableSingletons$RevealScreenKt$6();

    public ComposableSingletons$RevealScreenKt$6() {
    }

    /**
     * Bridge from the erased Function3 signature: three casts, an int unbox, then Unit.a. A
     * non-Number flags argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int i) {
        Intrinsics.f(OutlinedButton, "$this$OutlinedButton");
        // i = 16 gives 16 & 17 = 16, so E() is asked. i = 17 gives 17, so the color lookup and
        // label always run.
        if ((i & 17) == 16 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).S();
            return;
        }
        U0_2 localColorScheme = ColorSchemeKt.a;
        // The color is field a of the ColorScheme from l(ColorSchemeKt.a). Supplying it changes
        // the last int to 131066, where the plain labels pass 131070.
        TextKt.b("Share card", null, ((ColorScheme) ((ComposerImpl) composer).l(localColorScheme)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
    }
}
