/*
 * Routes a single invoke argument to one of four handlers in other screen classes, chosen by a
 * caseIndex fixed at construction. The four stored objects carry a different meaning in each case.
 * Each branch casts them to the types its target expects, so whoever constructs the handler must
 * pass objects that match the chosen case.
 */
package com.velvivex.tastingnotes.ui;

import android.content.Context;
import android.net.Uri;

public final class CaptureRevealHandler implements D3.c_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final T.T0_2 third;
    public final T.T0_2 fourth;

    /**
     * Stores its arguments without checking them. A mismatch between caseIndex and the stored
     * types only shows up as a ClassCastException when invoke runs.
     */
    public CaptureRevealHandler(Object first, Object second, T.T0_2 third, T.T0_2 fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
            case 0:
                l0.c_2 scopeArg = (l0.c_2) input;
                u0.a_2 second = (u0.a_2) this.second;
                T.T0_2 third = this.third;
                // The fourth field is passed as declared, without a cast, while first and second
                // are cast to y0.t_2 and u0.a_2.
                return BottleFillSliderKt$BottleFillSlider$1$2$2$1.onDragChange((y0.t_2) this.first, second, third, this.fourth, scopeArg);
            case 1:
                Uri uri = (Uri) input;
                Context second2 = (Context) this.second;
                T.b0_2 third2 = (T.b0_2) this.third;
                return CaptureScreenKt.onPhotoPicked((N3.w_2) this.first, second2, third2, (T.b0_2) this.fourth, uri);
            case 2:
                e.a_2 speechResult = (e.a_2) input;
                T.b0_2 second3 = (T.b0_2) this.second;
                T.b0_2 third3 = (T.b0_2) this.third;
                return CaptureScreenKt.onSpeechResult((T.b0_2) this.first, second3, third3, (T.b0_2) this.fourth, speechResult);
            // Any caseIndex other than 0, 1 or 2, including negative values, lands here and treats
            // the input as a String label.
            default:
                String label = (String) input;
                c.i second4 = (c.i) this.second;
                T.b0_2 third4 = (T.b0_2) this.third;
                return RevealScreenKt.launchLabelCamera((Context) this.first, second4, third4, (T.b0_2) this.fourth, label);
        }
    }
}
