/*
 * Lets one class stand in for thirty single-argument setters across the blind flight, capture,
 * curriculum builder, curriculum step detail and drill screens. Each instance holds one
 * MutableState and a mode fixed at construction. invoke casts its argument to the type the chosen
 * setter expects, passes the state along with it, and returns the Unit that setter returns. The
 * caller must pair each mode with a matching argument type, because nothing checks this before the
 * cast.
 */
package com.velvivex.tastingnotes.ui;

import androidx.compose.runtime.MutableState;

import com.velvivex.tastingnotes.data.TasteGrade;
import com.velvivex.tastingnotes.data.TasteModifier;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda that passes its argument and a captured state to the
 * setter selected by {@code mode}.
 */
public final class MultiActionCallback implements Function1 {
    /**
     * Modes 0 to 8 reach BlindFlightScreen setters, 9 to 24 CaptureScreen, 25 and 26
     * CurriculumBuilderScreen, 27 CurriculumStepDetailScreen, and 28 and default DrillScreen.
     */
    public final int mode;

    /**
     * Passed unchanged as the first argument to whichever setter mode picks; it is the only
     * captured value.
     */
    public final MutableState state;

    public MultiActionCallback(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public Object invoke(Object a1) {
        // Any value outside 0 to 28, negative ones included, reaches the default branch and
        // DrillScreen's setGrade rather than failing.
        switch (mode) {
            case 0: {
                // The cast is not checked against mode. For example, mode 0 given an Integer
                // throws ClassCastException here. A null a1 passes any reference cast and reaches
                // the setter as null.
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.setFlightName(state, (String) a1);
                return result;
            }
            case 1: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.setModifier(state, (TasteModifier) a1);
                return result;
            }
            case 2: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.setNose(state, (String) a1);
                return result;
            }
            case 3: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.setFlavor(state, (String) a1);
                return result;
            }
            case 4: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.setFinish(state, (String) a1);
                return result;
            }
            case 5: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.setFlavorTags(state, (Set) a1);
                return result;
            }
            case 6: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.setExtraneousNotes(state, (String) a1);
                return result;
            }
            case 7: {
                // The fill percent stays boxed as Integer, so a null value reaches setFillPercent
                // as null instead of failing here.
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.setFillPercent(state, (Integer) a1);
                return result;
            }
            case 8: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.setGrade(state, (TasteGrade) a1);
                return result;
            }
            case 9: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setFlavorTags(state, (Set) a1);
                return result;
            }
            case 10: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setFillPercent(state, (Integer) a1);
                return result;
            }
            case 11: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setGrade(state, (TasteGrade) a1);
                return result;
            }
            case 12: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setModifier(state, (TasteModifier) a1);
                return result;
            }
            case 13: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setFlavorNotes(state, (String) a1);
                return result;
            }
            case 14: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setExtraneousNotes(state, (String) a1);
                return result;
            }
            case 15: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setMarketValue(state, (String) a1);
                return result;
            }
            case 16: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setEvent(state, (String) a1);
                return result;
            }
            case 17: {
                // Mode 17 is the only branch that unboxes, so a null a1 throws
                // NullPointerException here. setDateVisible receives a primitive boolean.
                boolean value = ((Boolean) a1).booleanValue();
                Unit result = CaptureScreenKt$CaptureScreen$5.setDateVisible(state, value);
                return result;
            }
            case 18: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setBarcode(state, (String) a1);
                return result;
            }
            case 19: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setMakerBottler(state, (String) a1);
                return result;
            }
            case 20: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setBottlingNotes(state, (String) a1);
                return result;
            }
            case 21: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setDateText(state, (String) a1);
                return result;
            }
            case 22: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setFinishNotes(state, (String) a1);
                return result;
            }
            case 23: {
                // setFlavor and setNose exist on both BlindFlightScreen (modes 3 and 2) and
                // CaptureScreen (modes 23 and 24); only the mode decides which screen's setter
                // receives the state.
                Unit result = CaptureScreenKt$CaptureScreen$5.setFlavor(state, (String) a1);
                return result;
            }
            case 24: {
                Unit result = CaptureScreenKt$CaptureScreen$5.setNose(state, (String) a1);
                return result;
            }
            case 25: {
                Unit result = CurriculumBuilderScreenKt$CurriculumBuilderScreen$4.setTitle(state, (String) a1);
                return result;
            }
            case 26: {
                Unit result = CurriculumBuilderScreenKt$CurriculumBuilderScreen$4.setSubtitle(state, (String) a1);
                return result;
            }
            case 27: {
                Unit result = CurriculumStepDetailScreenKt$CurriculumStepDetailScreen$4.onNoteChange(state, (String) a1);
                return result;
            }
            case 28: {
                Unit result = DrillScreenKt$DrillScreen$5.setFlavorNote(state, (String) a1);
                return result;
            }
            default: {
                // Reached by mode 29 and by every other unlisted value; the argument is cast to
                // TasteGrade.
                Unit result = DrillScreenKt$DrillScreen$5.setGrade(state, (TasteGrade) a1);
                return result;
            }
        }
    }
}
