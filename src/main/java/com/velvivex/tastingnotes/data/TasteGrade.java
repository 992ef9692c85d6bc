/*
 * Five letter grades, each with display text identical to its constant name, and fromRaw to turn
 * stored text back into a grade. fromRaw scans the entries in declaration order and returns the
 * first whose display text equals the input, with B as the fallback.
 */
package com.velvivex.tastingnotes.data;

import kotlin.enums.EnumEntriesKt;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TasteGrade {
    A("A"),
    B("B"),
    C("C"),
    D("D"),
    F("F");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    public static TasteGrade fromRaw(String raw) { return Companion.fromRaw(raw); }
    private final String display;

    TasteGrade(final String display) {
        this.display = display;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDisplay() {
        return this.display;
    }

    public static final class Companion {
        /**
         * Only delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /** Finds the grade whose display text equals the raw value, falling back to B. */
        public final TasteGrade fromRaw(final String raw) {
            // The match is case-sensitive and accepts null: "C" gives C, while "c", "A+" or null
            // match nothing, leave entry null and end up as B.
            Object entry;
            Iterator it = TasteGrade.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    entry = null;
                    break;
                }
                entry = it.next();
                if (Intrinsics.areEqual(((TasteGrade) entry).getDisplay(), raw)) {
                    break;
                }
            }
            final TasteGrade tasteGrade = (TasteGrade) entry;
            return tasteGrade == null ? TasteGrade.B : tasteGrade;
        }
    }
}
