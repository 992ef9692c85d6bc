/*
 * Packs eleven one-argument setup bodies into one class, keyed by an index fixed at construction.
 * Index 0 casts the argument to a semantics receiver. Indexes 1 to 9, and every other value, cast
 * it to a navigation argument builder and call the matching MainActivityKt setup.
 */
package com.velvivex.tastingnotes;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavArgumentBuilder;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

// Dispatches to one of several one-argument lambda bodies, selected by index.
public final class MainActivityReceiverSetup implements Function1 {
    public final int switching_field;

    public MainActivityReceiverSetup(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object p) {
        // Example: new MainActivityReceiverSetup(4) applies booleanArgumentSetupFalse, and 10, 42
        // or -1 all reach the default, nullableModeArgumentSetup. If index 0 is given a
        // NavArgumentBuilder, its cast throws.
        switch (this.switching_field) {
            case 0:
                 return MainActivity$onCreate$2$4.applySemantics((SemanticsPropertyReceiver) p);
            case 1:
                 return MainActivityKt.nullableIdArgumentSetup((NavArgumentBuilder) p);
            case 2:
                 return MainActivityKt.nullableNameArgumentSetup((NavArgumentBuilder) p);
            case 3:
                 return MainActivityKt.nullableRouteArgumentSetup((NavArgumentBuilder) p);
            case 4:
                 return MainActivityKt.booleanArgumentSetupFalse((NavArgumentBuilder) p);
            case 5:
                 return MainActivityKt.nullableQueryArgumentSetup((NavArgumentBuilder) p);
            case 6:
                 return MainActivityKt.nullableSourceArgumentSetup((NavArgumentBuilder) p);
            case 7:
                 return MainActivityKt.nullableTargetArgumentSetup((NavArgumentBuilder) p);
            case 8:
                 return MainActivityKt.nullableTitleArgumentSetup((NavArgumentBuilder) p);
            case 9:
                 return MainActivityKt.nullableFilterArgumentSetup((NavArgumentBuilder) p);
            default:
                 return MainActivityKt.nullableModeArgumentSetup((NavArgumentBuilder) p);
        }
     }
}
