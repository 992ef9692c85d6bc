/*
 * Collects thirty single-argument functions with no captures into one class, with mode choosing
 * the target. The targets fall into a few kinds: calls on a J_2 value, semantics blocks on an x_2
 * value, key functions for list items, calls taking a Long, float readers over BottleLife.Point
 * for the chart, and calls that take an ArrayList. Primitive results are boxed before returning,
 * so every branch fits Function1's Object result.
 */
package com.velvivex.tastingnotes.ui;

import L0.x_2;
import M1.J_2;

import com.velvivex.tastingnotes.data.BottleLife;
import com.velvivex.tastingnotes.data.TastingEntry;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda without captures; {@code mode} selects the call its
 * argument is passed to.
 */
public final class MultiCallback implements Function1 {
    /**
     * The only field, so two instances with the same mode behave identically.
     */
    public final int mode;

    public MultiCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object a1) {
        // Each case casts a1 to the type its target takes, and a wrong type throws
        // ClassCastException. Modes above 28 or below 0 all land on LibraryScreenKt.entryKey.
        switch (mode) {
            case 0: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$2$1.configureBlindFlightRoute((J_2) a1);
                return result;
            }
            case 1: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.describeDecrementPours((x_2) a1);
                return result;
            }
            case 2: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6.describeIncrementPours((x_2) a1);
                return result;
            }
            case 3: {
                Unit result = BlindFlightScreenKt$BlindFlightScreen$6$1$20$1$1.setBlindFlightRoute((J_2) a1);
                return result;
            }
            case 4: {
                Unit result = ComposableSingletons$BlindFlightScreenKt$4.clearSemantics((x_2) a1);
                return result;
            }
            case 5: {
                Unit result = ComposableSingletons$BlindFlightScreenKt$5.clearSemantics((x_2) a1);
                return result;
            }
            case 6: {
                Unit result = ComposableSingletons$BlindFlightScreenKt$6.clearSemantics((x_2) a1);
                return result;
            }
            case 7: {
                String result = CurriculumBuilderScreenKt.builderStepKey((BuilderStep) a1);
                return result;
            }
            case 8: {
                Unit result = CurriculumScreenKt$CurriculumScreen$5$1.ignoreFirstLong((Long) a1);
                return result;
            }
            case 9: {
                Unit result = CurriculumScreenKt$CurriculumScreen$5$1.ignoreSecondLong((Long) a1);
                return result;
            }
            case 10: {
                // r3.x_2 is a different class from the imported L0.x_2 used by the semantics
                // cases, which is why it is written with its package.
                String result = ExchangeScreenKt$ExchangeScreen$2.itemKey((r3.x_2) a1);
                return result;
            }
            case 11: {
                Unit result = FlavorTagsKt$FlavorTagPicker$1$2$1$3.clearSemantics((x_2) a1);
                return result;
            }
            case 12: {
                Unit result = FlavorTagsKt$FlavorTagPicker$1$3$1$3.clearSemantics((x_2) a1);
                return result;
            }
            case 13: {
                Unit result = FlavorTagsKt$FlavorTagPicker$1$4$1$3.clearSemantics((x_2) a1);
                return result;
            }
            case 14: {
                Unit result = LibraryScreenKt$ShelfTagsPdfCapture$2$1.ignoreLongA((Long) a1);
                return result;
            }
            case 15: {
                Unit result = LibraryScreenKt$ShelfTagsPdfCapture$2$1.ignoreLongB((Long) a1);
                return result;
            }
            case 16: {
                // entryKey yields a primitive long, boxed with Long.valueOf so it can be returned
                // as Object; a key of 42 comes back as a Long holding 42.
                long result = RevealScreenKt$RevealScreen$4$5.entryKey((TastingEntry) a1);
                return Long.valueOf(result);
            }
            case 17: {
                Unit result = SessionFlightScreenKt$SessionFlightScreen$4.navigateToBlind((J_2) a1);
                return result;
            }
            case 18: {
                Unit result = A11yKt.hiddenFromScreenReaderSemantics((x_2) a1);
                return result;
            }
            case 19: {
                Unit result = A11yKt.oneElementSemantics((x_2) a1);
                return result;
            }
            case 20: {
                Unit result = A11yKt.buttonRoleSemantics((x_2) a1);
                return result;
            }
            case 21: {
                Unit result = A11yKt.asHeadingSemantics((x_2) a1);
                return result;
            }
            case 22: {
                // Cases 22 to 25 differ only in which of the four BottleLifeChartKt readers is
                // applied to the same BottleLife.Point; each float is boxed with Float.valueOf.
                float result = BottleLifeChartKt.valueV((BottleLife.Point) a1);
                return Float.valueOf(result);
            }
            case 23: {
                float result = BottleLifeChartKt.bValue((BottleLife.Point) a1);
                return Float.valueOf(result);
            }
            case 24: {
                float result = BottleLifeChartKt.lValue((BottleLife.Point) a1);
                return Float.valueOf(result);
            }
            case 25: {
                float result = BottleLifeChartKt.gpValue((BottleLife.Point) a1);
                return Float.valueOf(result);
            }
            case 26: {
                // Cases 26 and 28 both take an ArrayList; 26 returns Object while 28 returns a
                // String.
                Object result = CurriculumScreenKt.restoreCurriculumIds((ArrayList) a1);
                return result;
            }
            case 27: {
                String result = CurriculumStepDetailScreenKt.tagLabel((String) a1);
                return result;
            }
            case 28: {
                String result = DrillScreenKt.restoreOutcome((ArrayList) a1);
                return result;
            }
            // Default branch: every mode not matched above, including 29, casts a1 to
            // TastingEntry.
            default: return LibraryScreenKt.entryKey((TastingEntry) a1);
        }
    }
}
