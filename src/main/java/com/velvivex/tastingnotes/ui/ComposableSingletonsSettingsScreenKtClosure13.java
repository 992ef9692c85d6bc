/*
 * Fills a modal bottom sheet's column scope by delegating wholly to HelpSheetKt.HelpSheet, so
 * changes to the sheet's content belong there, not here.
 */
package com.velvivex.tastingnotes.ui;

import runtime.ComposerImpl;

final class ComposableSingletonsSettingsScreenKtClosure13 implements functions.ComposableLambda {
    public static final ComposableSingletonsSettingsScreenKtClosure13 INSTANCE = new ComposableSingletonsSettingsScreenKtClosure13();

    @Override
    public Object invoke(Object modalBottomSheet, Object composer, Object changed) {
        invoke((layout.ColumnScope) modalBottomSheet, (runtime.Composer) composer, ((Number) changed).intValue());
        return core.Unit.INSTANCE;
    }

    public final void invoke(layout.ColumnScope modalBottomSheet, runtime.Composer composer, int changed) {
        internal.Intrinsics.checkNotNullParameter(modalBottomSheet, "$this$ModalBottomSheet");
        // Example: changed = 16 lets a skipping composer skip the sheet content; changed = 17
        // always calls HelpSheet.
        if ((changed & 0x11) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The first argument goes through as null and the flag value 6 unchanged.
        HelpSheetKt.HelpSheet(null, composer, 6);
    }

    public ComposableSingletonsSettingsScreenKtClosure13() {
    }
}
