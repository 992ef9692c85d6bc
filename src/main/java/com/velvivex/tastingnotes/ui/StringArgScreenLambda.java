/*
 * Draws one two-string row or header on one of several screens. Invoke passes the stored first and
 * second strings, the stored int and its own two arguments to the function chosen by caseIndex.
 * Cases 0 to 5 cover the detail label row, the drill header and hint, the exchange note, the
 * fingerprint row and the insight row. Every other index draws a tasting-card row.
 */
package com.velvivex.tastingnotes.ui;

public final class StringArgScreenLambda implements D3.e_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final String first;
    public final String second;
    public final int number;

    /**
     * The constructor takes number and caseIndex first and the strings after, while every target
     * receives first, second and number in that order.
     */
    public StringArgScreenLambda(int number, int caseIndex, String first, String second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        T.m_2 composer = (T.m_2) composerArg;
        // Both invoke arguments are cast and unboxed before the switch, so a null second argument
        // fails for every index.
        int changed = (Integer) changedArg;
        switch (caseIndex) {
            case 0:
                String label = this.second;
                int number = this.number;
                return DetailScreenKt.detailLabelRow(this.first, label, number, composer, changed);
            case 1:
                String label2 = this.second;
                int number2 = this.number;
                return DrillScreenKt.drillHeader(this.first, label2, number2, composer, changed);
            case 2:
                String label3 = this.second;
                int number3 = this.number;
                return DrillScreenKt.drillHint(this.first, label3, number3, composer, changed);
            case 3:
                String notes = this.second;
                int number4 = this.number;
                return ExchangeScreenKt.exchangeNote(this.first, notes, number4, composer, changed);
            case 4:
                String value = this.second;
                int number5 = this.number;
                return FingerprintCardKt.fingerprintRow(this.first, value, number5, composer, changed);
            case 5:
                String label4 = this.second;
                int number6 = this.number;
                return InsightsScreenKt.insightRow(this.first, label4, number6, composer, changed);
            // Index 6 and any other unlisted index, negatives included, draw a tasting-card row.
            default:
                String value2 = this.second;
                int number7 = this.number;
                return TastingCardKt.tastingCardRow(this.first, value2, number7, composer, changed);
        }
    }
}
