/*
 * Carries a text, a double and an int into one of two calls that also take both invoke arguments.
 * caseIndex 0 calls DetailScreenKt.labeledValueRow. Any other index calls DrillScreenKt.cta with
 * the same values in the same order.
 */
package com.velvivex.tastingnotes.ui;

public final class DetailOrDrillLambda implements D3.e_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final String text;
    public final int count;
    public final double value;

    /**
     * The constructor takes value before count, which matches the order both targets expect.
     */
    public DetailOrDrillLambda(String text, double value, int count, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.value = value;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                T.m_2 composer = (T.m_2) composerArg;
                // A null second argument fails unboxing with NullPointerException.
                int changed = (Integer) changedArg;
                String label = this.text;
                double value = this.value;
                int count = this.count;
                return DetailScreenKt.labeledValueRow(label, value, count, composer, changed);
            default:
                T.m_2 composer2 = (T.m_2) composerArg;
                int changed2 = (Integer) changedArg;
                String label2 = this.text;
                double value2 = this.value;
                int count2 = this.count;
                return DrillScreenKt.cta(label2, value2, count2, composer2, changed2);
        }
    }
}
