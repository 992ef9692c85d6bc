/*
 * Forwards a captured label and bit set, plus the two invoke-time values, to one of two render
 * functions: kind 0 renders a label, and any other kind renders the curriculum list.
 */
package com.velvivex.tastingnotes.ui;

public final class DualComposableLambda implements D3.e_2 {
    public final int changedBits;
    public final String label;
    public final int kind;

    @Override
    public final Object invoke(Object composer, Object changed) {
        T.m_2 typedComposer = (T.m_2) composer;
        int changedFlags = (Integer) changed;
        switch (this.kind) {
            case 0:
                return ComponentsKt.renderLabel(this.label, this.changedBits, typedComposer, changedFlags);

            default:
                return CurriculumScreenKt.renderCurriculumList(this.label, this.changedBits, typedComposer, changedFlags);
        }
    }

    /**
     * The parameter order is changedBits, kind, label, which differs from the field order.
     */
    public DualComposableLambda(final int changedBits, final int kind, final String label) {
        this.kind = kind;
        this.label = label;
        this.changedBits = changedBits;
    }
}
