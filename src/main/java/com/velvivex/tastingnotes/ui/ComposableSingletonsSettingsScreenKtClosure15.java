/*
 * Draws a fixed explanation that restoring replaces matching tastings, brings back deleted ones
 * and leaves photos out; the text is a literal, so a change to restore behaviour does not update
 * it.
 */
package com.velvivex.tastingnotes.ui;

import material.TextLabel;

import runtime.ComposerImpl;

final class ComposableSingletonsSettingsScreenKtClosure15 implements functions.BinaryFunction {
    public static final ComposableSingletonsSettingsScreenKtClosure15 INSTANCE = new ComposableSingletonsSettingsScreenKtClosure15();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((runtime.Composer) composer, ((Number) changed).intValue());
        return core.Unit.INSTANCE;
    }

    public final void invoke(runtime.Composer composer, int changed) {
        // With changed = 2 the masked value is 2 and a skipping composer returns early; with
        // changed = 3 it is 3 and the paragraph is drawn.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextLabel.text("Tastings in this backup will replace the same tastings here, including any edits made since the backup. Tastings deleted since then will come back. Photos aren't included in backups.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletonsSettingsScreenKtClosure15() {
    }
}
