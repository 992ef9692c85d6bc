/*
 * Replays a series look section on the exchange or insights screen, or the bottle metadata section
 * on the detail screen, with a captured long, object, label and count. The five-argument
 * constructor takes kind from its caller and stores a SeriesLook. The four-argument one always
 * sets kind 2 and stores a BottleMetaDao in the same look slot.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.BottleMetaDao;

// Composable restart callback (composer, changed flags) that re-invokes the series or bottle section
// selected by kind with its captured arguments.
public final class SeriesLookFunction implements D3.e_2 {

    public final int kind;
    public final long key;
    public final Object look;
    public final String label;
    public final int count;

    public SeriesLookFunction(long key, SeriesLook look, String label, int count, int kind) {
        this.kind = kind;
        this.key = key;
        this.look = look;
        this.label = label;
        this.count = count;
    }

    public SeriesLookFunction(BottleMetaDao dao, String bottleId, long bottleLabel,
            int count) {
        this.kind = 2;
        this.look = dao;
        this.label = bottleId;
        // The long passed in as bottleLabel fills key, and case 2 forwards it after the id,
        // matching the bottle section's argument order.
        this.key = bottleLabel;
        this.count = count;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return ExchangeScreenKt.renderSeriesLook(key, (SeriesLook) look, label, count, composer, changed);
            }
            case 1: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return InsightsScreenKt.renderSeriesLook(key, (SeriesLook) look, label, count, composer, changed);
            }
            default: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return DetailScreenKt.renderBottleMeta((BottleMetaDao) look, label, key, count, composer, changed);
            }
        }
    }
}
