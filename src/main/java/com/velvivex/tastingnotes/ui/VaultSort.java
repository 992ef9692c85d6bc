/*
 * Lists the vault sort orders, each with a display label, and caches the entry list, so getEntries
 * returns the same EnumEntries on every call.
 */
package com.velvivex.tastingnotes.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VaultSort {
    RECENT("Recently added"),
    TASTING_DATE("Tasting date"),
    GRADE("Grade (best first)"),
    NAME("Name (A\u2013Z)");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    private VaultSort(String str) {
        this.label = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
