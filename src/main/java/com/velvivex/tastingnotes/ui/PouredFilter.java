/*
 * Three filter choices, each carrying its display text; for example MINE gives "My bottles" from
 * getLabel(). getEntries() returns one list built from values() when the class is initialized.
 */
package com.velvivex.tastingnotes.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PouredFilter {
    ALL("All"),
    MINE("My bottles"),
    ELSEWHERE("Elsewhere");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    PouredFilter(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
