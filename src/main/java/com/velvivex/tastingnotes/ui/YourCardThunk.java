package com.velvivex.tastingnotes.ui;

// No-argument callback that passes the wrapped callback and a state to the handler selected by kind.
public final class YourCardThunk implements D3.a_2 {

    public final int kind;
    public final D3.a_2 source;
    public final T.b0_2 owner;

    /**
     * Kind 0 launches the label camera, 1 shares a link and any other value shares a picture;
     * source and owner are passed on unchanged.
     */
    public YourCardThunk(D3.a_2 source, T.b0_2 owner, int kind) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return CaptureScreenKt$CaptureScreen$5$1$1$3$3.onLaunchLabelCameraRequested(source, owner);
            case 1: return ExchangeScreenKt$YourCardSection$1$3$3.dismissMenuThenShareLink(source, owner);
            default: return ExchangeScreenKt$YourCardSection$1$3$3.dismissMenuThenSharePicture(source, owner);
        }
    }
}
