/*
 * Draws the text "Help & Guide" inside an outlined button with all optional style arguments null
 * or zero; it has no state, so the static INSTANCE is the only object needed.
 */
package com.velvivex.tastingnotes.ui;

import material.TextLabel;

import runtime.ComposerImpl;

final class ComposableSingletonsSettingsScreenKtClosure11 implements functions.ComposableLambda {
    public static final ComposableSingletonsSettingsScreenKtClosure11 INSTANCE = new ComposableSingletonsSettingsScreenKtClosure11();

    @Override
    public Object invoke(Object outlinedButton, Object composer, Object changed) {
        invoke((layout.SwipeToDismissBoxScope) outlinedButton, (runtime.Composer) composer, ((Number) changed).intValue());
        return core.Unit.INSTANCE;
    }

    public final void invoke(layout.SwipeToDismissBoxScope outlinedButton, runtime.Composer composer, int changed) {
        internal.Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
        // When changed & 0x11 equals 16 and the composer is skipping, the method returns before
        // drawing; for 17 the test fails and the text is redrawn.
        if ((changed & 0x11) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextLabel.text("Help & Guide", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletonsSettingsScreenKtClosure11() {
    }
}
