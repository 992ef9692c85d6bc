package com.velvivex.tastingnotes.data;

import java.text.NumberFormat;

/** Money display helpers for tasting entries. */
public final class TastingEntryKt {
    public static final String asCurrency(double d) {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        String str = currencyInstance.format(d);
        return str;
    }
    /** Drops the fraction for whole amounts; empty for no amount. */
    public static final String moneyEntryText(Double d) {
        if (d == null) {
            return "";
        }
        double doubleValue = d.doubleValue();
        long whole = (long) doubleValue;
        String asString = doubleValue == ((double) whole) ? String.valueOf(whole) : String.valueOf(doubleValue);
        return asString == null ? "" : asString;
    }
}
