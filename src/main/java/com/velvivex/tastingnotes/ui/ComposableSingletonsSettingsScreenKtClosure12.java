/*
 * Draws "Cancel" as the body of a text button, with optional style arguments left null or zero,
 * through a single shared instance.
 */
package com.velvivex.tastingnotes.ui;

import material.TextLabel;

import runtime.ComposerImpl;

final class ComposableSingletonsSettingsScreenKtClosure12 implements functions.ComposableLambda {
    public static final ComposableSingletonsSettingsScreenKtClosure12 INSTANCE = new ComposableSingletonsSettingsScreenKtClosure12();

    @Override
    public Object invoke(Object textButton, Object composer, Object changed) {
        // A null changed throws NullPointerException when unboxed.
        invoke((layout.SwipeToDismissBoxScope) textButton, (runtime.Composer) composer, ((Number) changed).intValue());
        return core.Unit.INSTANCE;
    }

    public final void invoke(layout.SwipeToDismissBoxScope textButton, runtime.Composer composer, int changed) {
        internal.Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Even when changed matches the mask, the text is still drawn unless getSkipping() reports
        // true, so 16 with a non-skipping composer draws as well.
        if ((changed & 0x11) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextLabel.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletonsSettingsScreenKtClosure12() {
    }
}
