/*
 * Holds two DAOs, an s_2 value, a key and an int. On invoke it forwards them, with its two
 * arguments, either to DetailScreenKt.detailContent for caseIndex 0 or to detailScaffold for any
 * other index. Both branches pass identical arguments in identical order, so one field layout
 * serves both entry points.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import com.velvivex.tastingnotes.data.BottleMetaDao;
import com.velvivex.tastingnotes.data.TastingDao;

public final class DetailSectionLambda implements D3.e_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final TastingDao dao;
    public final BottleMetaDao bottleMetaDao;
    public final s_2 session;
    public final String key;
    public final int number;

    /**
     * navController is stored under the field name session and is passed through unchanged.
     */
    public DetailSectionLambda(TastingDao tastingDao, BottleMetaDao bottleMetaDao, s_2 navController, String key, int number, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = tastingDao;
        this.bottleMetaDao = bottleMetaDao;
        this.session = navController;
        this.key = key;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                T.m_2 composer = (T.m_2) composerArg;
                // Unboxing a null second argument throws NullPointerException.
                int changed = (Integer) changedArg;
                String key = this.key;
                int number = this.number;
                return DetailScreenKt.detailContent(this.dao, this.bottleMetaDao, this.session, key, number, composer, changed);
            default:
                T.m_2 composer2 = (T.m_2) composerArg;
                int changed2 = (Integer) changedArg;
                String key2 = this.key;
                int number2 = this.number;
                return DetailScreenKt.detailScaffold(this.dao, this.bottleMetaDao, this.session, key2, number2, composer2, changed2);
        }
    }
}
