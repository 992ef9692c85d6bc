package com.velvivex.tastingnotes.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** No-argument function that starts the camera for the capture or shelf check screen, chosen by its kind. */
public final class ScreenLauncher implements Function0 {
    public final int kind;
    public final Context context;
    public final c.i launcher;
    public final T.b0_2 state;

    /**
     * kind comes last in the constructor. Only 0 selects the capture screen.
     */
    public ScreenLauncher(Context context, c.i launcher, T.b0_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
	public final Object invoke() {
        // Any kind other than 0 goes to the shelf check screen. Both targets get the same context,
        // launcher and state.
        switch (this.kind) {
            case 0:
                return CaptureScreenKt.launchCamera(context, launcher, state);
            default:
                return ShelfCheckScreenKt.launchCameraCapture(context, launcher, state);
        }
    }
}
