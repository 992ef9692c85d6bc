/*
 * Turns captured state into a one-argument callback. The constructor stores a case index and two
 * untyped captured values. invoke casts them, together with the call argument, to the types of the
 * chosen case.
 */
package com.velvivex.tastingnotes;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import com.velvivex.tastingnotes.data.PalateCardImport;
import com.velvivex.tastingnotes.ui.AppPrefs;

// Dispatches to one of several one-argument lambda bodies with captured values, selected by index.
public final class MainActivityChoiceHandler implements Function1 {
    public final int switching_field;
    public final Object target;
    public final Object argument;

    public MainActivityChoiceHandler(Object target, int i, Object obj) {
        this.switching_field = i;
        this.target = target;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object p) {
        // Cases 0 and 1 take new text with preferences and a mutable state. Any other index,
        // negatives included, treats the argument as the Boolean answer to a replace prompt.
        switch (this.switching_field) {
            case 0:
                 return MainActivity$onCreate$2$4$1$2.onPrimaryTextChanged((AppPrefs) this.target, (MutableState) this.argument, (String) p);
            case 1:
                 return MainActivity$onCreate$2$4$1$2.onSecondaryTextChanged((AppPrefs) this.target, (MutableState) this.argument, (String) p);
            default:
                 return MainActivity$onCreate$2$4.importPalateCardWithDecision((MainActivity) this.target, (PalateCardImport.Outcome.AskReplace) this.argument, (Boolean) p);
        }
     }
}
