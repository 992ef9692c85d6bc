/*
 * Adapts a stored card target to a two-argument callback: invoke receives a composer and an int,
 * and classId picks which of eight card functions gets them along with target and the stored
 * changed word. target is cast to the type the chosen function expects. If classId is paired with
 * a target of another type, invoking it fails with ClassCastException.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.BottleOwnership;
import com.velvivex.tastingnotes.data.HelpScreen;
import com.velvivex.tastingnotes.data.PalateFingerprint;
import com.velvivex.tastingnotes.data.ShelfVerdict;
import com.velvivex.tastingnotes.data.TastingEntry;

public final class CardRenderer implements D3.e_2 {
    public final int classId;
    public final Object target;
    public final int changed;

    /**
     * Arguments come in the order changed, classId, target, which differs from the field order, so
     * callers must pass them positionally in this order.
     */
    public CardRenderer(int changed, int classId, Object target) {
        this.classId = classId;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        T.m_2 composer = (T.m_2) o;
        int intValue = (Integer) o1;
        switch (classId) {
            case 0:
                return FingerprintCardKt.fingerprintCardComposable((PalateFingerprint.Fingerprint) this.target, this.changed, composer, intValue);
            case 1:
                return HelpSheetKt.helpSheet$lambda$3$lambda$2((HelpScreen) this.target, this.changed, composer, intValue);
            case 2:
                return InsightsScreenKt.invokeCellarCard((BottleOwnership.Cellar) this.target, this.changed, composer, intValue);
            case 3:
                return SessionResultsScreenKt.renderPourResultCard((PourResult) this.target, this.changed, composer, intValue);
            case 4:
                return ShelfCheckScreenKt.recomposePriceContextLine((ShelfVerdict.PriceContext) this.target, this.changed, composer, intValue);
            case 5:
                return ShelfCheckScreenKt.recomposeSameMakerCard((ShelfVerdict.Verdict.SameMaker) this.target, this.changed, composer, intValue);
            case 6:
                return ShelfCheckScreenKt.recomposeNewCard((ShelfVerdict.Verdict.New) this.target, this.changed, composer, intValue);
            // Any classId other than 0 to 6 falls through to the tasting card, so out-of-range
            // values also land here.
            default:
                return TastingCardKt.tastingCardComposable((TastingEntry) this.target, this.changed, composer, intValue);
        }
    }
}
