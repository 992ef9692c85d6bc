/*
 * Wraps one stored callback and an integer kind, so that a single no-argument invoke can forward
 * the callback unchanged to one of nine static methods, chosen by kind.
 */
package com.velvivex.tastingnotes.ui;

public final class CallbackThunk implements D3.a_2 {
    /**
     * This is passed as the only argument to whichever method kind selects, and being final it
     * never changes after construction.
     */
    public final D3.c_2 callback;
    public final int kind;

    public CallbackThunk(int i, D3.c_2 oneArgFunction) {
        this.kind = i;
        this.callback = oneArgFunction;
    }

    @Override // D3.a_2
    public final Object invoke() {
        // Kinds 0 to 7 each map to their own method. Any other value, such as 8 or -1, falls to
        // the default and calls ExchangeScreenKt.invokeCallback.
        switch (this.kind) {
            case 0:
                return CaptureScreenKt$CaptureScreen$5.selectFinish(this.callback);
            case 1:
                return CaptureScreenKt$CaptureScreen$5.selectNose(this.callback);
            case 2:
                return CaptureScreenKt$CaptureScreen$5.selectFlavor(this.callback);
            case 3:
                return ExchangeScreenKt$PalateReplaceDialog$2.selectFalse(this.callback);
            case 4:
                return ExchangeScreenKt$PalateReplaceDialog$2.selectTrue(this.callback);
            case 5:
                return ExchangeScreenKt$PalateReplaceDialog$3.clearChoice(this.callback);
            case 6:
                return VaultFilterKt$VaultFilterSheet$1$3.clearCategory(this.callback);
            case 7:
                return VaultFilterKt$VaultFilterSheet$1$4.clearGrade(this.callback);
            default:
                return ExchangeScreenKt.invokeCallback(this.callback);
        }
    }
}
