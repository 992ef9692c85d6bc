/*
 * Builds nine shared wrappers once, in the static initializer. Each wrapper is a b_2 made from one
 * singleton callback in this package, a fixed int key and false. Fields typed f_2 hold the
 * callbacks that take three arguments (the sheet and button labels), and fields typed e_2 hold
 * those that take two (the icon, the symbols and the section label). Each getter returns its field
 * as it currently stands, and nothing shown here reassigns a field after the initializer runs.
 */
package com.velvivex.tastingnotes.ui;

import D3.e_2;
import D3.f_2;
import b0.b_2;

public final class ComposableSingletons$BlindFlightScreenKt {
    public static final ComposableSingletons$BlindFlightScreenKt INSTANCE = new ComposableSingletons$BlindFlightScreenKt();
    /**
     * lambda_1 through lambda_9 are public, static and not final, so code elsewhere can replace
     * them. The getters read the field again on every call.
     */
    public static f_2 lambda_1;
    public static f_2 lambda_2;
    public static e_2 lambda_3;
    public static e_2 lambda_4;
    public static e_2 lambda_5;
    public static e_2 lambda_6;
    public static f_2 lambda_7;
    public static f_2 lambda_8;
    public static e_2 lambda_9;

    static {
        ComposableSingletons$BlindFlightScreenKt$1 helpSheet = ComposableSingletons$BlindFlightScreenKt$1.INSTANCE;
        // Each of the nine keys in this block is different, for example -693517712 for the help
        // sheet and -1831320153 for the Cancel label.
        lambda_1 = new b_2(-693517712, helpSheet, false);
        ComposableSingletons$BlindFlightScreenKt$2 cancelText = ComposableSingletons$BlindFlightScreenKt$2.INSTANCE;
        lambda_2 = new b_2(-1831320153, cancelText, false);
        ComposableSingletons$BlindFlightScreenKt$3 helpIcon = ComposableSingletons$BlindFlightScreenKt$3.INSTANCE;
        // lambda_3 is the only icon wrapper. It draws the "Help" icon in color field a.
        lambda_3 = new b_2(1158961302, helpIcon, false);
        ComposableSingletons$BlindFlightScreenKt$4 minusText = ComposableSingletons$BlindFlightScreenKt$4.INSTANCE;
        // lambda_4, lambda_5 and lambda_6 wrap the dash, the plus and the cross. Each keeps its
        // own cached MultiCallback, numbered 4, 5 and 6.
        lambda_4 = new b_2(-1999660309, minusText, false);
        ComposableSingletons$BlindFlightScreenKt$5 plusText = ComposableSingletons$BlindFlightScreenKt$5.INSTANCE;
        lambda_5 = new b_2(-1382146782, plusText, false);
        ComposableSingletons$BlindFlightScreenKt$6 removeText = ComposableSingletons$BlindFlightScreenKt$6.INSTANCE;
        lambda_6 = new b_2(821368629, removeText, false);
        ComposableSingletons$BlindFlightScreenKt$7 addGuestText = ComposableSingletons$BlindFlightScreenKt$7.INSTANCE;
        // lambda_7 and lambda_8 wrap the "+ Add guest" and "Start Flight" button labels. Both
        // callbacks take three arguments and are stored as f_2.
        lambda_7 = new b_2(-1722541722, addGuestText, false);
        ComposableSingletons$BlindFlightScreenKt$8 startFlightText = ComposableSingletons$BlindFlightScreenKt$8.INSTANCE;
        lambda_8 = new b_2(415808867, startFlightText, false);
        ComposableSingletons$BlindFlightScreenKt$9 flavorTagsLabel = ComposableSingletons$BlindFlightScreenKt$9.INSTANCE;
        // lambda_9 wraps the "Flavor Tags" section label. CaptureScreenKt$13 has a callback with
        // the same body.
        lambda_9 = new b_2(1229956941, flavorTagsLabel, false);
    }

    /**
     * Each getter returns its field directly, without wrapping it again.
     */
    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final e_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final f_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final f_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final e_2 getLambda_9$app_release() {
        return lambda_9;
    }
}
