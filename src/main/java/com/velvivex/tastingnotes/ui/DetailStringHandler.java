/*
 * Receives the edited text of a bottle-metadata field and forwards it to
 * DetailScreenKt.onBottleMetaEdited. The edited text goes last, after the seven values captured at
 * construction.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.BottleMetaDao;

public final class DetailStringHandler implements D3.c_2 {
    public final T.b0_2 first;
    public final T.b0_2 second;
    public final long timeMillis;
    public final S3.e_2 session;
    public final T.b0_2 third;
    public final BottleMetaDao dao;
    public final String text;

    public DetailStringHandler(T.b0_2 first, T.b0_2 second, long timeMillis, S3.e_2 session, T.b0_2 third, BottleMetaDao bottleMetaDao, String text) {
        this.first = first;
        this.second = second;
        this.timeMillis = timeMillis;
        this.session = session;
        this.third = third;
        this.dao = bottleMetaDao;
        this.text = text;
    }

    @Override
    public final Object invoke(Object input) {
        // The input must be a String or null. Anything else throws ClassCastException before the
        // edit handler runs.
        String value = (String) input;
        S3.e_2 session = this.session;
        T.b0_2 third = this.third;
        BottleMetaDao dao = this.dao;
        return DetailScreenKt.onBottleMetaEdited(this.first, this.second, this.timeMillis, session, third, dao, this.text, value);
    }
}
