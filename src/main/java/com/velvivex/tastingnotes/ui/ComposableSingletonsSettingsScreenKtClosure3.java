/*
 * Draws the fixed text "Display name" from a body that needs only the composer and changed flags
 * and holds no state.
 */
package com.velvivex.tastingnotes.ui;

import material.TextLabel;

import runtime.ComposerImpl;

final class ComposableSingletonsSettingsScreenKtClosure3 implements functions.BinaryFunction {
    public static final ComposableSingletonsSettingsScreenKtClosure3 INSTANCE = new ComposableSingletonsSettingsScreenKtClosure3();

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null changed throws NullPointerException when unboxed.
        invoke((runtime.Composer) composer, ((Number) changed).intValue());
        return core.Unit.INSTANCE;
    }

    public final void invoke(runtime.Composer composer, int changed) {
        // Example: for changed = 2 the test passes and a skipping composer returns; for changed =
        // 0 the test fails and the text is drawn.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextLabel.text("Display name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletonsSettingsScreenKtClosure3() {
    }
}
