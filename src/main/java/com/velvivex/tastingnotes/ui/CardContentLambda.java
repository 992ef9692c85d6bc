/*
 * Holds the captured arguments for one of two content calls and replays them when invoked with the
 * two call-time values. The constructor chosen sets kind: the String overload sets 0 and feeds the
 * graduation card, and the SeriesLook overload sets 1 and feeds the series swatch. The fields
 * userIds, destination and run are shared by both meanings, so their runtime types depend on kind.
 */
package com.velvivex.tastingnotes.ui;

import f0.q_2;

public final class CardContentLambda implements D3.e_2 {
    public final Object destination;
    public final int flags;
    public final int ignore1;
    public final long run;
    public final int kind;
    public final Object userIds;

    @Override
    public final Object invoke(Object composer, Object changed) {
        T.m_2 typedComposer = (T.m_2) composer;
        int changedFlags = (Integer) changed;
        switch (this.kind) {
            case 0:
                return GraduationCardKt.invokeGraduationCard((String) this.userIds, (String) this.destination, this.run, this.ignore1, this.flags, typedComposer, changedFlags);

            default:
                return SeriesMarksKt.replaySeriesSwatch(this.run, (SeriesLook) this.userIds, (q_2) this.destination, this.ignore1, this.flags, typedComposer, changedFlags);
        }
    }

    /**
     * Sets kind 1; the parameter named run is the SeriesLook and is stored in userIds, while the
     * long value goes into run.
     */
    public CardContentLambda(final long value, final SeriesLook run, final q_2 destination, final int ignore1, final int flags) {
        this.kind = 1;
        this.run = value;
        this.userIds = run;
        this.destination = destination;
        this.ignore1 = ignore1;
        this.flags = flags;
    }

    public CardContentLambda(final String userIds, final String destination, final long value, final int ignore1, final int flags) {
        this.kind = 0;
        this.userIds = userIds;
        this.destination = destination;
        this.run = value;
        this.ignore1 = ignore1;
        this.flags = flags;
    }
}
