/*
 * Provides a singleton Function3 body for an OutlinedButton row scope. It passes the fixed label
 * "Cancel" to TextKt.b with default styling, unless the changed-flags guard and E() route the call
 * to S().
 */
package com.velvivex.tastingnotes.ui;

import D3.Function3;
import E3.Intrinsics;
import Q.TextKt;
import T.Composer;
import T.ComposerImpl;
import q3.Unit;
import y.RowScope;

final class ComposableSingletonsSessionFlightScreenKtClosure3 implements Function3 {
    public static final ComposableSingletonsSessionFlightScreenKtClosure3 INSTANCE = new ComposableSingletonsSessionFlightScreenKtClosure3();

    public ComposableSingletonsSessionFlightScreenKtClosure3() {
    }

    /**
     * The bridge unboxes the flags through Number.intValue and returns Unit.a once the typed
     * overload finishes.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int i) {
        Intrinsics.f(OutlinedButton, "$this$OutlinedButton");
        // Only i values with bit 16 set and bit 1 clear, such as 16, consult E(). Others go
        // straight to the label.
        if ((i & 17) == 16 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).S();
        } else {
            // No color or weight is supplied, so the trailing ints are 6, 0 and 131070, as in the
            // Scan, Label and Library bodies.
            TextKt.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
