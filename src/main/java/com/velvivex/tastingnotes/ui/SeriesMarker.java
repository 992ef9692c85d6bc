package com.velvivex.tastingnotes.ui;

import F2.Z3;

public enum SeriesMarker {
    FILLED_CIRCLE,
    HOLLOW_CIRCLE,
    SQUARE,
    TRIANGLE,
    DIAMOND;

    private static final x3.a_2 $ENTRIES = Z3.a(values());

    public static x3.a_2 getEntries() {
        return $ENTRIES;
    }
}
