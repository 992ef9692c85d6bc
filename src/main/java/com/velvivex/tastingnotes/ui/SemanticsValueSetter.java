/*
 * A one-argument callback that passes the captured `label` and `value`, plus its argument cast to
 * `x_2`, to a drift semantics function. It calls `DrillScreenKt` when `which` is 0 and
 * `InsightsScreenKt` otherwise.
 */
package com.velvivex.tastingnotes.ui;

import D3.c_2;

import L0.x_2;

public final class SemanticsValueSetter implements c_2 {
    // Selects which screen's semantics block this instance forwards to
    public final int which;
    public final String label;
    public final double value;

    public SemanticsValueSetter(String str, double d, int i) {
        this.which = i;
        this.label = str;
        this.value = d;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.which) {
            case 0:
                return DrillScreenKt.driftRowSemantics(this.label, this.value, (x_2) arg);
            // Every nonzero `which`, such as 1 or -3, takes this branch.
            default:
                return InsightsScreenKt.invokeDriftSemantics(this.label, this.value, (x_2) arg);
        }
    }
}
