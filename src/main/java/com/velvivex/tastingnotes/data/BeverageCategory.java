/*
 * Fixed list of beverage categories, each tied to the display string that also appears as stored
 * category text. fromRaw and normalize turn any stored string back into a known category, sending
 * unrecognised text to MISC.
 */
package com.velvivex.tastingnotes.data;

import kotlin.enums.EnumEntriesKt;

import java.util.Iterator;

import kotlin.enums.EnumEntries;

public enum BeverageCategory {
    WHISKY_BOURBON("Whisky / Bourbon"),
    BEER("Beer"),
    WINE("Wine"),
    BRANDY("Brandy"),
    SAKE("Sake"),
    GIN("Gin"),
    RUM("Rum"),
    VODKA("Vodka"),
    TEQUILA("Tequila"),
    MISC("Misc.");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String display;

    BeverageCategory(String display) {
        this.display = display;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDisplay() {
        return display;
    }

    public static final Companion Companion = new Companion();
    public static BeverageCategory fromRaw(String raw) { return Companion.fromRaw(raw); }
    public static String normalize(String raw) { return Companion.normalize(raw); }

    public static final class Companion {
        private Companion() {}

        /**
         * Maps a stored category string onto the BeverageCategory whose display matches it.
         * Unknown values fall back to MISC.
         */
        public final BeverageCategory fromRaw(String raw) {
            Iterator iterator = BeverageCategory.getEntries().iterator();
            while (iterator.hasNext()) {
                BeverageCategory c = (BeverageCategory) iterator.next();
                // Exact, case-sensitive match on display. "Beer" gives BEER, while "beer",
                // "Moonshine" or null all fall through to MISC.
                if (c.getDisplay().equals(raw)) return c;
            }
            return MISC;
        }

        public final String normalize(String raw) {
            // Round-trips through fromRaw, so "Rum" stays "Rum" while "Mezcal" becomes "Misc.".
            return fromRaw(raw).getDisplay();
        }
    }
}
