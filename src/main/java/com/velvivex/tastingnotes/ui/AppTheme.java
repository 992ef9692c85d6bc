/*
 * Six visual themes with display labels, plus a lookup that turns a stored name back into a theme
 * and falls back to NOSTALGIC when nothing matches.
 */
package com.velvivex.tastingnotes.ui;

import kotlin.enums.EnumEntriesKt;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

/*
 * Visual themes of the app, looked up by name with NOSTALGIC as the fallback.
 */
public enum AppTheme {
    MODERN("Modern"),
    NOSTALGIC("Nostalgic"),
    NATURAL("Natural"),
    RETRO("Retro"),
    FUTURISTIC("Futuristic"),
    HACKER("Hacker");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String label;

    AppTheme(final String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /** Finds the theme whose name matches, ignoring case. */
        public static AppTheme from(final String name) {
            // Holds the matching entry once the loop breaks, or null once every entry has been
            // checked without a match.
            Object entry;
            Iterator it = AppTheme.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    entry = null;
                    break;
                }
                entry = it.next();
                // Compares against the constant name, not the label, ignoring case: "retro",
                // "RETRO" and "Retro" all give RETRO. Because each label differs from its name
                // only in case, a stored label also resolves. Null or any other text matches
                // nothing and yields NOSTALGIC.
                if (kotlin.text.StringsKt.equals(((AppTheme) entry).name(), name, true)) {
                    break;
                }
            }
            final AppTheme appTheme = (AppTheme) entry;
            return appTheme == null ? AppTheme.NOSTALGIC : appTheme;
        }
    }
}
