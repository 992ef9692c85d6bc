package com.velvivex.tastingnotes;

import functions.OneArgFunction;

import navigation.ArgumentBuilder;

import semantics.SemanticsReceiver;

// Dispatches to one of several one-argument lambda bodies, selected by index.
public final class MainActivityFunction1 implements OneArgFunction {
    public final int switching_field;

    public MainActivityFunction1(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.switching_field) {
            case 0:
                 return MainActivity$onCreate$2$4.applySemantics((SemanticsReceiver) p);
            case 1:
                 return MainActivityKt.nullableIdArgumentSetup((ArgumentBuilder) p);
            case 2:
                 return MainActivityKt.nullableNameArgumentSetup((ArgumentBuilder) p);
            case 3:
                 return MainActivityKt.nullableRouteArgumentSetup((ArgumentBuilder) p);
            case 4:
                 return MainActivityKt.booleanArgumentSetupFalse((ArgumentBuilder) p);
            case 5:
                 return MainActivityKt.nullableQueryArgumentSetup((ArgumentBuilder) p);
            case 6:
                 return MainActivityKt.nullableSourceArgumentSetup((ArgumentBuilder) p);
            case 7:
                 return MainActivityKt.nullableTargetArgumentSetup((ArgumentBuilder) p);
            case 8:
                 return MainActivityKt.nullableTitleArgumentSetup((ArgumentBuilder) p);
            case 9:
                 return MainActivityKt.nullableFilterArgumentSetup((ArgumentBuilder) p);
            default:
                 return MainActivityKt.nullableModeArgumentSetup((ArgumentBuilder) p);
        }
     }
}
