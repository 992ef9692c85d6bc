/*
 * Binds a target and an argument to a no-argument action. Index 0 sends preferences and a mutable
 * state to updatePreference. Every other index sends an activity and its pending import to
 * performPendingImport. Both values are stored untyped and cast only when invoked.
 */
package com.velvivex.tastingnotes;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import com.velvivex.tastingnotes.ui.AppPrefs;

// Dispatches to one of two no-argument lambda bodies, selected by index.
public final class MainActivityStateAction implements Function0 {
    public final int switching_field;
    public final Object target;
    public final Object argument;

    public MainActivityStateAction(Object target, int i, Object argument) {
        this.switching_field = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                 return MainActivity$onCreate$2$4.updatePreference((AppPrefs) this.target, (MutableState) this.argument);
            default:
                 return MainActivity$onCreate$2$4$1$6$2.performPendingImport((MainActivity) this.target, (MainActivity.PendingImport) this.argument);
        }
     }
}
