/*
 * Keeps two no-argument actions and an index. Invoke passes them with its own two arguments to
 * OnboardingKt.onboardingActions when caseIndex is 0, and otherwise to
 * SampleTastingsKt.sampleTastingsPrompt.
 */
package com.velvivex.tastingnotes.ui;

public final class OnboardingSampleLambda implements D3.e_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final D3.a_2 first;
    public final D3.a_2 second;
    public final int index;

    /**
     * Both actions are stored as given, with no null check.
     */
    public OnboardingSampleLambda(D3.a_2 first, D3.a_2 second, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                T.m_2 composer = (T.m_2) composerArg;
                int changed = (Integer) changedArg;
                // The second action always goes in the second argument position, whichever branch
                // runs.
                D3.a_2 onEnd = this.second;
                int index = this.index;
                return OnboardingKt.onboardingActions(this.first, onEnd, index, composer, changed);
            default:
                T.m_2 composer2 = (T.m_2) composerArg;
                int changed2 = (Integer) changedArg;
                D3.a_2 secondAction = this.second;
                int index2 = this.index;
                return SampleTastingsKt.sampleTastingsPrompt(this.first, secondAction, index2, composer2, changed2);
        }
    }
}
