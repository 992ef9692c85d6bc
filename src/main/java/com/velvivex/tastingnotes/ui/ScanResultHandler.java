/*
 * Adapts a stored single-argument consumer to four kinds of input. A LabelScan is applied or
 * merged into the capture screen, a Z2.a_2 result is forwarded through UiUtilKt, and a Set feeds
 * the vault filter.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.LabelScan;

import java.util.Set;

public final class ScanResultHandler implements D3.c_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final D3.c_2 consumer;

    public ScanResultHandler(int caseIndex, D3.c_2 consumer) {
        this.caseIndex = caseIndex;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
            case 0:
                return CaptureScreenKt.applyLabelScan(this.consumer, (LabelScan) input);
            case 1:
                return CaptureScreenKt.mergeLabelScan(this.consumer, (LabelScan) input);
            case 2:
                return UiUtilKt.forwardResult(this.consumer, (Z2.a_2) input);
            // Every index from 3 up, and every negative index, expects a Set.
            default:
                return VaultFilterKt.applyFilterSet(this.consumer, (Set) input);
        }
    }
}
