/*
 * Five marker shapes for chart series; getEntries() returns one list built from values() when the
 * class is initialized.
 */
package com.velvivex.tastingnotes.ui;


public enum SeriesMarker {
    FILLED_CIRCLE,
    HOLLOW_CIRCLE,
    SQUARE,
    TRIANGLE,
    DIAMOND;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
