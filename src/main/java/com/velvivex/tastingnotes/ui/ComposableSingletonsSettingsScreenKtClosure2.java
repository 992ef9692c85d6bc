/*
 * Draws the back arrow icon with "Back" as its description, tinted with the primary color taken
 * from the colors local; that color is read again on each run that is not skipped.
 */
package com.velvivex.tastingnotes.ui;

import icons.ArrowBackIcon;

import runtime.ComposerImpl;

final class ComposableSingletonsSettingsScreenKtClosure2 implements functions.BinaryFunction {
    public static final ComposableSingletonsSettingsScreenKtClosure2 INSTANCE = new ComposableSingletonsSettingsScreenKtClosure2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((runtime.Composer) composer, ((Number) changed).intValue());
        return core.Unit.INSTANCE;
    }

    public final void invoke(runtime.Composer composer, int changed) {
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Both the skip branch and this line cast the composer to ComposerImpl, so any other
        // Composer implementation throws ClassCastException.
        material.IconLabel.icon(ArrowBackIcon.get(), "Back", null, ((material.Colors) ((ComposerImpl) composer).consume(material.ContentColorLocals.localColors)).primary, composer, 48, 4);
    }

    public ComposableSingletonsSettingsScreenKtClosure2() {
    }
}
