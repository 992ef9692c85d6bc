/*
 * Returns MainActivityKt.getEmptyAction() on every call and keeps no state of its own.
 */
package com.velvivex.tastingnotes;

import kotlin.jvm.functions.Function0;

public final class MainActivityEmptyActionGetter implements Function0 {

    @Override
    public final Object invoke() {
         return MainActivityKt.getEmptyAction();
     }
}
