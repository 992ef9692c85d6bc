/*
 * Binds a Context and a name to one of two helpers, and both helpers receive the same two values.
 * invoke() with num 0 calls SettingsScreenKt.openLink, and any other num, negatives included,
 * calls UiUtilKt.showScannerUnavailable.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;

// Context actions, picked by the variant number
public final class ContextActionLambda implements D3.a_2 {
    public final int num;
    public final Context context;
    public final String name;

    public ContextActionLambda(Context context, String name, int num) {
        this.num = num;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.num) {
            case 0: {
                return SettingsScreenKt.openLink(this.context, this.name);
            }
        }
        return UiUtilKt.showScannerUnavailable(this.context, this.name);
    }
}
