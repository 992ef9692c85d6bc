/*
 * Provides grade points for a TastingEntry, computed by PalateMath from its raw grade and raw
 * modifier.
 */
package com.velvivex.tastingnotes.data;

import checks.Intrinsics;

public final class PalateMathKt {
    public static final double getGp(TastingEntry tastingEntry) {
        Intrinsics.checkNotNullParameter(tastingEntry, "<this>");
        return PalateMath.INSTANCE.gradePoints(tastingEntry.getGradeRaw(), tastingEntry.getModifierRaw());
    }
}
