/*
 * Packs one of two no-argument actions behind a single invoke: kind 0 adds a builder step to the
 * held state, and any other kind exits the held Activity.
 */
package com.velvivex.tastingnotes.ui;

import android.app.Activity;

public final class ActivityActionSupplier implements D3.a_2 {
    public final int kind;
    public final Object val;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CurriculumBuilderScreenKt$CurriculumBuilderScreen$4.addStep((d0.r_2) val);

            default:
                return AppLockKt.exitActivity((Activity) val);
        }
    }

    public ActivityActionSupplier(final int kind, final Object val) {
        this.kind = kind;
        this.val = val;
    }
}
