/*
 * Captures twelve screen values for a later save. When d() receives three Integer scores, a
 * TasteGrade, a modifier and a note, it forwards them together with the captured values to
 * SessionFlightScreenKt$SessionFlightScreen$6.saveGuestRating and returns that call's result.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.FlightGuest;
import com.velvivex.tastingnotes.data.GuestRatingDao;
import com.velvivex.tastingnotes.data.TasteGrade;
import com.velvivex.tastingnotes.data.TasteModifier;

import java.util.List;
import java.util.Set;

// Lambda for 6-arg function dispatch
public final class SessionFlightLambda implements D3.h_2 {
    public final FlightGuest guest;
    public final String name;
    public final List items;
    public final Set selected;
    public final boolean flag;
    public final String text;
    public final N3.w_2 scope;
    public final T.T0_2 firstIntState;
    public final T.T0_2 secondIntState;
    public final T.b0_2 firstState;
    public final GuestRatingDao guestRatingDao;
    public final T.b0_2 secondState;

    /**
     * The constructor's parameter order differs from both the field order and the forwarding order
     * in d(). With two T.T0_2, two T.b0_2 and two String parameters, swapped arguments still
     * compile, so match positions carefully.
     */
    public SessionFlightLambda(FlightGuest guest, String name, boolean flag, T.T0_2 firstIntState, List items,
            Set selected, T.T0_2 secondIntState, String text, N3.w_2 scope, GuestRatingDao guestRatingDao,
            T.b0_2 firstState, T.b0_2 secondState) {
        this.guest = guest;
        this.name = name;
        this.items = items;
        this.selected = selected;
        this.flag = flag;
        this.text = text;
        this.scope = scope;
        this.firstIntState = firstIntState;
        this.secondIntState = secondIntState;
        this.firstState = firstState;
        this.guestRatingDao = guestRatingDao;
        this.secondState = secondState;
    }

    @Override
    public final Object d(Integer firstScore, Integer secondScore, Integer thirdScore, TasteGrade grade,
            Object modifierValue, Object noteValue) {
        // Unboxing throws NullPointerException if any score is null.
        int first = firstScore;
        int second = secondScore;
        int third = thirdScore;
        // The last two arguments arrive untyped. A value that is not a TasteModifier or a String
        // throws ClassCastException, while null passes through both casts.
        TasteModifier modifier = (TasteModifier) modifierValue;
        String note = (String) noteValue;
        GuestRatingDao dao = this.guestRatingDao;
        T.b0_2 state = this.secondState;
        return SessionFlightScreenKt$SessionFlightScreen$6.saveGuestRating(guest, name, items, selected, flag, text,
                scope, firstIntState, secondIntState, firstState, dao, state, first, second, third, grade, modifier,
                note);
    }
}
