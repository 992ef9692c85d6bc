/*
 * Three grade modifiers, each pairing a lowercase raw value used for storage with a symbol and a
 * label for display. fromRaw maps stored text back to a modifier and defaults to NONE, so an
 * unknown or missing value reads as no modifier instead of failing.
 */
package com.velvivex.tastingnotes.data;

import kotlin.enums.EnumEntriesKt;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*
 * Grade modifier with its stored raw value, display symbol and label.
 */
public enum TasteModifier {
    MINUS("minus", "−", "−"),
    /**
     * NONE has an empty symbol but a bullet as its label, so it is the only modifier whose symbol
     * and label differ; MINUS and PLUS use the same text for both.
     */
    NONE("none", "", "•"),
    PLUS("plus", "+", "+");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    public static TasteModifier fromRaw(String raw) { return Companion.fromRaw(raw); }
    private final String raw;
    private final String symbol;
    private final String label;

    TasteModifier(final String raw, final String symbol, final String label) {
        this.raw = raw;
        this.symbol = symbol;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getRaw() {
        return this.raw;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /** Finds the modifier with the given raw value, falling back to NONE. */
        public final TasteModifier fromRaw(final String raw) {
            Object entry;
            Iterator it = TasteModifier.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    entry = null;
                    break;
                }
                entry = it.next();
                // Compares raw values exactly and case-sensitively: "plus" gives PLUS, while
                // "Plus", "+" or null match nothing and fall through to NONE.
                if (Intrinsics.areEqual(((TasteModifier) entry).getRaw(), raw)) {
                    break;
                }
            }
            final TasteModifier tasteModifier = (TasteModifier) entry;
            return tasteModifier == null ? TasteModifier.NONE : tasteModifier;
        }
    }
}
