package com.velvivex.tastingnotes.ui;

import F2.Z3;

public enum VaultSort {
    RECENT("Recently added"),
    TASTING_DATE("Tasting date"),
    GRADE("Grade (best first)"),
    NAME("Name (A\u2013Z)");

    private static final x3.a_2 $ENTRIES = Z3.a(values());
    private final String label;

    private VaultSort(String str) {
        this.label = str;
    }

    public static x3.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
