/*
 * Routes a single callback argument to one of three screen handlers, picked by the kind fixed at
 * construction. Both constructors fill the same six final fields, most declared as Object so one
 * layout can carry different captured values per kind, and invoke casts them back according to
 * kind. The first constructor takes kind from its caller and serves cases 0 and 1. The second
 * always sets kind 2 and so lands in the default branch.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;

import com.velvivex.tastingnotes.data.PalateCardDao;
import com.velvivex.tastingnotes.data.PalateCardImport;
import com.velvivex.tastingnotes.data.TastingDao;

// One-argument callback for the capture, exchange and reveal screens; kind picks the handler.
public final class CaptureActionHandler implements D3.c_2 {

    public final int kind;
    public final Object navigator;
    public final T.b0_2 owner;
    /**
     * Holds a TastingDao for kind 0, an AskReplace outcome for kind 1 and the value passed as
     * error for kind 2; invoke casts it to match kind.
     */
    public final Object dao;
    public final Object argument;
    public final Context context;

    public CaptureActionHandler(N3.w_2 navigator,
            T.b0_2 owner, Object dao,
            Object argument, Context context, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.owner = owner;
        this.dao = dao;
        this.argument = argument;
        this.context = context;
    }

    public CaptureActionHandler(Context context, T.b0_2 owner, T.b0_2 startRecognition,
            d0.u_2 error, d0.u_2 ocr) {
        this.kind = 2;
        this.context = context;
        this.owner = owner;
        this.navigator = startRecognition;
        this.dao = error;
        this.argument = ocr;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                String freshMatch = (String) arg;
                TastingDao dao = (TastingDao) this.dao;
                String label = (String) this.argument;
                return CaptureScreenKt$CaptureScreen$5.saveCapture((N3.w_2) navigator, owner, dao, label, context,
                        freshMatch);
            }
            case 1: {
                Boolean yes = (Boolean) arg;
                PalateCardImport.Outcome.AskReplace replace = (PalateCardImport.Outcome.AskReplace) this.dao;
                PalateCardDao cardDao = (PalateCardDao) argument;
                return ExchangeScreenKt$ExchangeScreen$2.onReplaceAnswered((N3.w_2) navigator, owner, replace, cardDao,
                        context, yes);
            }
            default: {
                // Unboxes the argument, so a null here throws NullPointerException, whereas kind 1
                // keeps it boxed as a Boolean.
                boolean recognized = (Boolean) arg;
                d0.u_2 error = (d0.u_2) this.dao;
                d0.u_2 ocr = (d0.u_2) this.argument;
                return RevealScreenKt.onRecognitionResult(context, owner, (T.b0_2) navigator, error, ocr, recognized);
            }
        }
    }
}
