/*
 * Restarts one of three Composables that each take three object captures, a String and two ints,
 * followed by the Composer and change flags. The three objects are stored untyped, so invoke casts
 * them according to mode. For the blind flight screen they are TastingDao, FlightDao and s_2. For
 * the segmented choice they are a List, an untyped value and a Function1. For the confirm dialog
 * they are two Function0 callbacks and a String.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import androidx.compose.runtime.Composer;

import com.velvivex.tastingnotes.data.FlightDao;
import com.velvivex.tastingnotes.data.TastingDao;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the blind flight screen (mode 0), the segmented choice
 * (mode 1) or the confirm dialog (mode 2).
 */
public final class ScreenContentLambda2 implements Function2 {
    public final int mode;

    public final Object first;
    public final Object second;
    public final Object third;
    public final String text;
    public final int firstFlag;
    public final int secondFlag;

    /**
     * General constructor. Any mode other than 0 or 1 makes invoke treat the captures as the
     * confirm dialog's, casting first and second to Function0 and third to String.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, String text, int firstFlag, int secondFlag, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * Dialog constructor: fixes mode at 2 and stores the two callbacks in first and second, the
     * action label in third, and the two ints in firstFlag and secondFlag. They are handed back in
     * that order.
     */
    public ScreenContentLambda2(String text, Function0 callback, Function0 callback2, String actionLabel, int confirmLabel, int confirmContentDescription) {
        mode = 2;
        this.text = text;
        this.first = callback;
        this.second = callback2;
        this.third = actionLabel;
        this.firstFlag = confirmLabel;
        this.secondFlag = confirmContentDescription;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        switch (mode) {
            case 0: return BlindFlightScreenKt.renderBlindFlightScreen(
                (TastingDao) first,
                (FlightDao) second,
                (s_2) third,
                text,
                firstFlag,
                secondFlag,
                (Composer) a1,
                ((Integer) a2).intValue()
            );
            // second is passed without a cast, because renderSegmentedChoice takes it as a plain
            // Object.
            case 1: return ComponentsKt.renderSegmentedChoice(
                (List) first,
                second,
                (Function1) third,
                text,
                firstFlag,
                secondFlag,
                (Composer) a1,
                ((Integer) a2).intValue()
            );
            default: return UiUtilKt.confirmDialogComposable(
                text,
                (Function0) first,
                (Function0) second,
                (String) third,
                firstFlag,
                secondFlag,
                (Composer) a1,
                ((Integer) a2).intValue()
            );
        }
    }
}
