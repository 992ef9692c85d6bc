/*
 * Replays one of three captured render calls with two ints and the two invoke-time values. Kind 0
 * renders the curriculum builder screen from an s_2 and a String id, kind 1 draws a simple radar
 * chart from a List and a q_2, and any other kind shows the sample banner from a D3.a_2 and a q_2.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import f0.q_2;

import java.util.List;

public final class ScreenContentLambda implements D3.e_2 {
    public final int kind;
    public final Object onBack;
    public final Object curriculumId;
    public final int ignore1;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        T.m_2 typedComposer = (T.m_2) composer;
        int changedFlags = (Integer) changed;
        switch (this.kind) {
            case 0:
                return CurriculumBuilderScreenKt.renderCurriculumBuilderScreen((s_2) this.onBack, (String) this.curriculumId, this.ignore1, this.flags, typedComposer, changedFlags);

            case 1:
                return RadarChartKt.radarChartSimple((List) this.onBack, (q_2) this.curriculumId, this.ignore1, this.flags, typedComposer, changedFlags);

            default:
                return SampleTastingsKt.sampleBannerLambda((D3.a_2) this.onBack, (q_2) this.curriculumId, this.ignore1, this.flags, typedComposer, changedFlags);
        }
    }

    /**
     * onBack and curriculumId must match the chosen kind, since invoke casts them differently in
     * each branch.
     */
    public ScreenContentLambda(final int ignore1, final int flags, final int kind, final Object onBack, final Object curriculumId) {
        this.kind = kind;
        this.onBack = onBack;
        this.curriculumId = curriculumId;
        this.ignore1 = ignore1;
        this.flags = flags;
    }
}
