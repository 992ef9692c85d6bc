/*
 * Wraps an activity as a no-argument action. The index fixed at construction picks the step: 0
 * starts an import, 1 closes the screen, and any other value cancels the pending import.
 */
package com.velvivex.tastingnotes;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several MainActivity actions, selected by index.
public final class MainActivityImportAction implements Function0 {
    public final int switching_field;
    public final MainActivity activity;

    public MainActivityImportAction(MainActivity mainActivity, int i) {
        this.switching_field = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                 return MainActivity$onCreate$2$4.startImport(this.activity);
            case 1:
                 return MainActivity$onCreate$2$4$1$2.closeScreen(this.activity);
            default:
                 return MainActivity$onCreate$2$4$1$6$3.cancelPendingImport(this.activity);
        }
     }
}
