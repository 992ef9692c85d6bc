/*
 * Replays the session flight screen, the session results screen or the insights compare section
 * with six captured values and the composer. Kinds 0 and 1 read the DAO, navigator and label slots
 * with the same casts in the same order. Any other kind reads the slots as a list, two entries and
 * two callbacks instead. The single constructor takes kind from its caller and leaves it to the
 * caller to match the slot contents.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import com.velvivex.tastingnotes.data.FlightDao;
import com.velvivex.tastingnotes.data.FlightGuestDao;
import com.velvivex.tastingnotes.data.GuestRatingDao;
import com.velvivex.tastingnotes.data.TastingEntry;

import java.util.List;

// Composable restart callback (composer, changed flags) for the session flight, session results
// and compare sections; kind picks which one is re-invoked.
public final class SessionFlightFunction implements D3.e_2 {

    public final int kind;
    /**
     * For the compare section this slot holds the List of entries rather than a FlightDao.
     */
    public final Object flightDao;
    public final Object guestDao;
    public final Object ratingDao;
    public final Object navigator;
    public final Object label;
    public final int index;

    public SessionFlightFunction(Object flightDao, Object guestDao, Object ratingDao,
            Object navigator, Object label, int index, int kind) {
        this.kind = kind;
        this.flightDao = flightDao;
        this.guestDao = guestDao;
        this.ratingDao = ratingDao;
        this.navigator = navigator;
        this.label = label;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return SessionFlightScreenKt.renderSessionFlightScreen((FlightDao) flightDao, (FlightGuestDao) guestDao,
                        (GuestRatingDao) ratingDao, (s_2) navigator, (String) label, index, composer, changed);
            }
            case 1: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return SessionResultsScreenKt.renderSessionResultsScreen((FlightDao) flightDao, (FlightGuestDao) guestDao,
                        (GuestRatingDao) ratingDao, (s_2) navigator, (String) label, index, composer, changed);
            }
            // Reached by kind 2 and any value other than 0 or 1; a kind that does not fit the
            // stored types throws ClassCastException here.
            default: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return InsightsScreenKt.invokeCompareSection((List) flightDao,
                        (TastingEntry) guestDao, (TastingEntry) ratingDao,
                        (D3.c_2) navigator, (D3.c_2) label, index, composer, changed);
            }
        }
    }
}
