/*
 * Draws either a library entry row or a session guest-rating row, depending on which constructor
 * built the instance. The first constructor stores a TastingEntry and four actions and fixes
 * caseIndex at 0. The second stores two strings, a GuestRating and a D3.h_2 callback, and fixes
 * caseIndex at 1. The shared Object fields are cast back in invoke, so each branch reads the types
 * its constructor stored.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.GuestRating;
import com.velvivex.tastingnotes.data.TastingEntry;

public final class ScreenContentLambda3 implements D3.e_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final Object primary;
    public final boolean enabled;
    public final D3.a_2 onClick;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Holds a D3.a_2 in case 0 and a D3.h_2 in case 1, and invoke casts it to match.
     */
    public final q3.c_2 callback;
    public final int flags;

    public ScreenContentLambda3(TastingEntry tastingEntry, boolean enabled, D3.a_2 onClick, D3.a_2 secondary, D3.a_2 tertiary, D3.a_2 callback, int flags) {
        this.caseIndex = 0;
        this.primary = tastingEntry;
        this.enabled = enabled;
        this.onClick = onClick;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * The argument order differs from the first constructor: enabled comes fourth and onClick
     * sixth.
     */
    public ScreenContentLambda3(String primary, String secondary, GuestRating guestRating, boolean enabled, D3.h_2 callback, D3.a_2 onClick, int flags) {
        this.caseIndex = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = guestRating;
        this.enabled = enabled;
        this.callback = callback;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                T.m_2 composer = (T.m_2) composerArg;
                int changed = (Integer) changedArg;
                D3.a_2 callback = (D3.a_2) this.callback;
                int flags = this.flags;
                return LibraryScreenKt.entryRow((TastingEntry) this.primary, this.enabled, this.onClick, (D3.a_2) this.secondary, (D3.a_2) this.tertiary, callback, flags, composer, changed);
            // Only the string constructor reaches this branch, because it is the only one that
            // sets caseIndex to 1.
            default:
                T.m_2 composer2 = (T.m_2) composerArg;
                int changed2 = (Integer) changedArg;
                D3.a_2 onClick = this.onClick;
                int flags2 = this.flags;
                return SessionFlightScreenKt.guestRatingRow((String) this.primary, (String) this.secondary, (GuestRating) this.tertiary, this.enabled, (D3.h_2) this.callback, onClick, flags2, composer2, changed2);
        }
    }
}
