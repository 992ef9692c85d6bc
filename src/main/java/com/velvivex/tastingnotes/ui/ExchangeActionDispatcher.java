/*
 * Carries captured values for one of two screen actions and forwards them with the callback
 * argument when invoked. Each constructor fixes its own kind, so the constructor used decides the
 * branch: the list-builder one sets 0, and the card-code one sets 1, which reaches the default
 * branch. Five Object slots plus an owner are shared, and each constructor writes them in its own
 * order. invoke reads them back with casts that only hold for the matching constructor.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import android.content.Context;

import com.velvivex.tastingnotes.data.PalateCardDao;

import java.util.ArrayList;

// One-argument callback with two variants: kind 0 fills a list scope on the reveal screen,
// kind 1 hands a received string to the exchange screen.
public final class ExchangeActionDispatcher implements D3.c_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final T.b0_2 owner;

    public ExchangeActionDispatcher(s_2 nav, Context context,
            S3.e_2 source, PalateCardDao cardDao, AppPrefs prefs,
            T.b0_2 fileName) {
        this.kind = 1;
        this.first = nav;
        this.second = context;
        this.third = source;
        this.fourth = cardDao;
        this.fifth = prefs;
        this.owner = fileName;
    }

    public ExchangeActionDispatcher(ArrayList matches, d0.u_2 planned,
            String currentDrink, d0.u_2 fingerprint, d0.u_2 otherFingerprint,
            T.b0_2 dismissOnPick) {
        this.kind = 0;
        this.first = matches;
        // Unlike the other kind 0 values, planned goes in second and currentDrink in fifth; case 0
        // reads them from exactly those slots.
        this.second = planned;
        this.fifth = currentDrink;
        this.third = fingerprint;
        this.fourth = otherFingerprint;
        this.owner = dismissOnPick;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // The argument must be a z.n_2; any other type throws ClassCastException before
                // the items are populated.
                z.n_2 receiver = (z.n_2) arg;
                ArrayList matches = (ArrayList) first;
                d0.u_2 fingerprint = (d0.u_2) third;
                d0.u_2 otherFingerprint = (d0.u_2) fourth;
                return RevealScreenKt$RevealScreen$4$5.populateItems(matches, (d0.u_2) second, (String) fifth,
                        fingerprint, otherFingerprint, owner, receiver);
            }
            default: {
                String text = (String) arg;
                S3.e_2 source = (S3.e_2) third;
                PalateCardDao cardDao = (PalateCardDao) fourth;
                AppPrefs prefs = (AppPrefs) fifth;
                return ExchangeScreenKt.onCardCodeReceived((s_2) first, (Context) second, source, cardDao, prefs,
                        owner, text);
            }
        }
    }
}
