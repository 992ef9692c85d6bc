/*
 * Two-argument callback that hands a composer and an int to ShelfCheckScreenKt, along with the
 * stored profile, item list, match result and changed word. classId 0 calls recomposeTwinLineView,
 * and any other value calls recomposeTwinLine with identical arguments.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.PalateFingerprint;
import com.velvivex.tastingnotes.data.ShelfMatch;

import java.util.List;

public final class ShelfMatchRenderer implements D3.e_2 {
    public final int classId;
    public final PalateFingerprint.Profile profile;
    public final List items;
    public final ShelfMatch.Result result;
    public final int changed;

    /**
     * classId comes last in the argument list even though it is the first field, so positional
     * callers must follow this order.
     */
    public ShelfMatchRenderer(PalateFingerprint.Profile profile, List items, ShelfMatch.Result result, int changed, int classId) {
        this.classId = classId;
        this.profile = profile;
        this.items = items;
        this.result = result;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.classId) {
            case 0: {
                T.m_2 composer = (T.m_2) o;
                int intValue = (Integer) o1;
                ShelfMatch.Result result = this.result;
                int changed = this.changed;
                return ShelfCheckScreenKt.recomposeTwinLineView(this.profile, this.items, result, changed, composer, intValue);
            }
            default: {
                T.m_2 composer = (T.m_2) o;
                int intValue = (Integer) o1;
                ShelfMatch.Result result = this.result;
                int changed = this.changed;
                return ShelfCheckScreenKt.recomposeTwinLine(this.profile, this.items, result, changed, composer, intValue);
            }
        }
    }
}
