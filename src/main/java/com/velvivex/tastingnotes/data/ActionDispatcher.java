/*
 * Routes a single argument to one of seventeen static data helpers, with the int kind fixed at
 * construction picking the target, so one class can stand in for many small key selectors and
 * mappers. Each case casts the argument to its helper's parameter type, so a mismatched argument
 * throws ClassCastException.
 */
package com.velvivex.tastingnotes.data;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import q3.f_2;

/** One-argument function that dispatches to the data helper selected by its kind. */
public final class ActionDispatcher implements Function1 {
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
	public final Object invoke(final Object obj) {
        // Kinds 0 through 15 each have their own case; kind 16 and every value not listed,
        // negatives included, reach the default and go to modifierOf.
        switch (this.kind) {
            case 0:
                return Backup.ignoreText((String) obj);
            case 1:
                return DrillMath.bottleKeySelector((DrillMath.Prior) obj);
            case 2:
                return DrillMath.tastingDateKey((DrillMath.Prior) obj);
            case 3:
                return DrillMath.visualScoreKey((DrillMath.Prior) obj);
            case 4:
                return DrillMath.bouquetScoreKey((DrillMath.Prior) obj);
            case 5:
                return DrillMath.lengthScoreKey((DrillMath.Prior) obj);
            case 6:
                return DrillMath.gradePointsKey((DrillMath.Prior) obj);
            case 7:
                return LabelOcr.capitalizeFirst((String) obj);
            case 8:
                return PalateEvolution.byTastingDate((PalateEvolution.Sample) obj);
            case 9:
                return PalateEvolution.byAcidity((PalateEvolution.Sample) obj);
            case 10:
                return PalateEvolution.byBody((PalateEvolution.Sample) obj);
            case 11:
                return PalateEvolution.byLength((PalateEvolution.Sample) obj);
            case 12:
                return PalateEvolution.tagKey((PalateEvolution.Sample) obj);
            case 13:
                // Only this case passes the argument on without a cast.
                return PalateMath.selectItem(obj);
            case 14:
                return PalateMath.selectEntry((Map.Entry) obj);
            case 15:
                return SessionMath.gradeOf((f_2) obj);
            default:
                return SessionMath.modifierOf((f_2) obj);
        }
    }
}
