/*
 * Captures an s_2 value and a Flight. On invoke it opens the blind flight from the home screen for
 * kind 0, or the blind tasting from the library for any other kind.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import com.velvivex.tastingnotes.data.Flight;

public final class FlightActionSupplier implements D3.a_2 {
    public final int kind;
    public final s_2 nav;
    public final Flight flight;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HomeScreenKt.navigateToBlindFlight(this.nav, this.flight);

            default:
                return LibraryScreenKt.navigateToBlindTasting(this.nav, this.flight);
        }
    }

    public FlightActionSupplier(final s_2 nav, final Flight flight, final int kind) {
        this.kind = kind;
        this.nav = nav;
        this.flight = flight;
    }
}
