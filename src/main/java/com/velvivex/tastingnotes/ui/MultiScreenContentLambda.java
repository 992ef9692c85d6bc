/*
 * Stores a payload, a context object and an int. On invoke it forwards them, with its two
 * arguments, to one of eight calls across several screens, chosen by caseIndex. Payload and
 * context are untyped, and each branch casts them to the pair its target needs. For example, case
 * 1 expects a PalateCardImport.Outcome.AskReplace payload with a D3.c_2 context, and case 6
 * expects a ShelfVerdict.Verdict.SameBottle with a List. The argument casts run before the switch,
 * so a wrong first argument or a null second argument fails whatever the index.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.BottleNudges;
import com.velvivex.tastingnotes.data.PalateCardImport;
import com.velvivex.tastingnotes.data.ShelfVerdict;
import com.velvivex.tastingnotes.data.TastingEntry;

import java.util.List;

public final class MultiScreenContentLambda implements D3.e_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final Object payload;
    public final Object context;
    public final int slot;

    /**
     * The constructor order (slot, caseIndex, payload, context) differs from the call order
     * (payload, context, slot), so callers must not swap the two leading ints.
     */
    public MultiScreenContentLambda(int slot, int caseIndex, Object payload, Object context) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.context = context;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        T.m_2 composer = (T.m_2) composerArg;
        // Unboxing happens here for every case, so a null second argument throws
        // NullPointerException before any branch is chosen.
        int changed = (Integer) changedArg;
        switch (caseIndex) {
            case 0:
                D3.c_2 context = (D3.c_2) this.context;
                int slot = this.slot;
                // The payload is cast to Integer, so any other boxed number throws
                // ClassCastException.
                return BottleFillSliderKt.fillLevelControl((Integer) this.payload, context, slot, composer, changed);
            case 1:
                D3.c_2 context2 = (D3.c_2) this.context;
                int slot2 = this.slot;
                return ExchangeScreenKt.askReplaceDialog((PalateCardImport.Outcome.AskReplace) this.payload, context2, slot2, composer, changed);
            case 2:
                D3.a_2 context3 = (D3.a_2) this.context;
                int slot3 = this.slot;
                return InsightsScreenKt.openBottlesCard((BottleNudges.OpenBottles) this.payload, context3, slot3, composer, changed);
            case 3:
                D3.a_2 context4 = (D3.a_2) this.context;
                int slot4 = this.slot;
                // Cases 3 and 4 both take a List payload but pair it with different context types:
                // D3.a_2 here and D3.c_2 below.
                return InsightsScreenKt.bottleListCard((List) this.payload, context4, slot4, composer, changed);
            case 4:
                D3.c_2 context5 = (D3.c_2) this.context;
                int slot5 = this.slot;
                return LibraryScreenKt.shelfTagsCapture((List) this.payload, context5, slot5, composer, changed);
            case 5:
                D3.a_2 context6 = (D3.a_2) this.context;
                int slot6 = this.slot;
                return LibraryScreenKt.messageBanner((String) this.payload, context6, slot6, composer, changed);
            case 6:
                List context7 = (List) this.context;
                int slot7 = this.slot;
                return ShelfCheckScreenKt.sameBottleCard((ShelfVerdict.Verdict.SameBottle) this.payload, context7, slot7, composer, changed);
            // Index 7 and any unlisted index treat the payload as a TastingEntry and the context
            // as m0.E_2.
            default:
                m0.E_2 context8 = (m0.E_2) this.context;
                int slot8 = this.slot;
                return ShelfTagCardKt.composeShelfTagCard((TastingEntry) this.payload, context8, slot8, composer, changed);
        }
    }
}
