/*
 * Draws "Share session card" in labelWeight as the button body wrapped by lambda_2 of the
 * SessionResultsScreen holder; a null receiver fails at the parameter check before any drawing.
 */
package com.velvivex.tastingnotes.ui;

import material.TextLabel;

import runtime.ComposerImpl;

final class ComposableSingletons$SessionResultsScreenKt$2 implements functions.ComposableLambda {
    public static final ComposableSingletons$SessionResultsScreenKt$2 INSTANCE = new ComposableSingletons$SessionResultsScreenKt$2();

    @Override
    public Object invoke(Object button, Object composer, Object changed) {
        // A null changed throws NullPointerException at intValue().
        invoke((layout.SwipeToDismissBoxScope) button, (runtime.Composer) composer, ((Number) changed).intValue());
        return core.Unit.INSTANCE;
    }

    public final void invoke(layout.SwipeToDismissBoxScope button, runtime.Composer composer, int changed) {
        internal.Intrinsics.checkNotNullParameter(button, "$this$Button");
        // Skipping is possible only when changed has bit 0x10 set and bit 0x01 clear, as in 16; a
        // value like 17 or 0 draws the label.
        if ((changed & 0x11) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        font.FontWeight theme = font.FontWeight.defaultWeight;
        TextLabel.text("Share session card", null, 0L, 0L, null, font.FontWeight.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
    }

    public ComposableSingletons$SessionResultsScreenKt$2() {
    }
}
