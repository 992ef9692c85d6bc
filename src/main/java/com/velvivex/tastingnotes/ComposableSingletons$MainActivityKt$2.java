/*
 * Emits the fixed word "Cancel" as button content through a single static instance. The untyped
 * invoke casts the scope and composer, turns the flags Number into an int, calls the typed invoke
 * and returns Unit.
 */
package com.velvivex.tastingnotes;

import functions.Function3;

import kotlin.Unit;

import layout.RowScope;

import runtime.Composer;
import runtime.ComposerImpl;

import text.TextLabel;

/**
 * Lambda-2: "Cancel" label inside a TextButton.
 */
final class ComposableSingletons$MainActivityKt$2 implements Function3 {
    public static final ComposableSingletons$MainActivityKt$2 INSTANCE = new ComposableSingletons$MainActivityKt$2();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        // Skipping is allowed only when the masked flags equal 16 and the composer is skipping.
        // For example, flags 16 can skip, while flags 1 or 17 always redraw.
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextLabel.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletons$MainActivityKt$2() {}
}
