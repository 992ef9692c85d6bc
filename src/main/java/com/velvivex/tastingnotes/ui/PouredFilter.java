package com.velvivex.tastingnotes.ui;

import F2.Z3;

public enum PouredFilter {
    ALL("All"),
    MINE("My bottles"),
    ELSEWHERE("Elsewhere");

    private static final x3.a_2 $ENTRIES = Z3.a(values());
    private final String label;

    PouredFilter(String label) {
        this.label = label;
    }

    public static x3.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
