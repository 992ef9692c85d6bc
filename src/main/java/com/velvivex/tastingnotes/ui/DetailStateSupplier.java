/*
 * Gathers the values needed to change a bottle's metadata. On invoke it either applies them
 * through DetailScreenKt.applyBottleMeta for caseIndex 0, or resets them through resetBottleMeta
 * for any other index.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.BottleMetaDao;

public final class DetailStateSupplier implements D3.a_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final long key;
    public final S3.e_2 session;
    public final T.b0_2 first;
    public final T.b0_2 second;
    public final BottleMetaDao dao;
    public final String text;

    public DetailStateSupplier(long key, S3.e_2 session, T.b0_2 first, T.b0_2 second, BottleMetaDao bottleMetaDao, String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.session = session;
        this.first = first;
        this.second = second;
        this.dao = bottleMetaDao;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Fields are copied to locals first, and both branches then pass the same six values in
        // the same order, key first.
        int caseIndex = this.caseIndex;
        S3.e_2 session = this.session;
        T.b0_2 first = this.first;
        T.b0_2 second = this.second;
        long key = this.key;
        BottleMetaDao dao = this.dao;
        String text = this.text;
        switch (caseIndex) {
            case 0:
                return DetailScreenKt.applyBottleMeta(key, session, first, second, dao, text);
            default:
                return DetailScreenKt.resetBottleMeta(key, session, first, second, dao, text);
        }
    }
}
