/*
 * Zero-argument action that runs one of two exchange-screen handlers, passing both the stored
 * Context and callback: the barcode-or-link scan for classId 0, or the paste-link handler for any
 * other classId.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;

public final class ExchangeScreenAction implements D3.a_2 {
    public final int classId;
    public final Context context;
    public final D3.c_2 callback;

    public ExchangeScreenAction(Context context, D3.c_2 callback, int classId) {
        this.classId = classId;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ExchangeScreenKt$ExchangeScreen$2$1$1$2.scanBarcodeOrLink(this.context, this.callback);
            default:
                return ExchangeScreenKt$ExchangeScreen$2$1$1$2.pasteLink(this.context, this.callback);
        }
    }
}
