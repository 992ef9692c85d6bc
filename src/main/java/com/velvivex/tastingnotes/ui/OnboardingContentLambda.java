/*
 * Produces one of four onboarding pieces (header, body, footer or illustration) from a stored q_2
 * value and index. It passes both invoke arguments through, and caseIndex picks the piece.
 */
package com.velvivex.tastingnotes.ui;

import f0.q_2;

public final class OnboardingContentLambda implements D3.e_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final q_2 state;
    public final int index;

    /**
     * The modifier parameter is stored as state and passed unchanged to whichever piece is chosen.
     */
    public OnboardingContentLambda(q_2 modifier, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = modifier;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        T.m_2 composer = (T.m_2) composerArg;
        int changed = (Integer) changedArg;
        switch (caseIndex) {
            case 0:
                return OnboardingKt.introHeader(this.state, this.index, composer, changed);
            case 1:
                return OnboardingKt.introBody(this.state, this.index, composer, changed);
            case 2:
                return OnboardingKt.introFooter(this.state, this.index, composer, changed);
            // Any index other than 0 to 2, negatives included, draws the illustration.
            default:
                return OnboardingKt.introIllustration(this.state, this.index, composer, changed);
        }
    }
}
