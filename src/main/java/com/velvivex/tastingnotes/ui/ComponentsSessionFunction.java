/*
 * Replays either a section label or a cell header composable with the same captured text, style,
 * width and height, choosing by kind. Kind 0 picks the section label; every other kind, not only
 * 1, picks the cell header. invoke casts its first argument to the composer type and unboxes the
 * second as an Integer, so a null there throws NullPointerException.
 */
package com.velvivex.tastingnotes.ui;

import f0.q_2;

// Composable restart callback (composer, changed flags) for a section label or a cell header;
// kind picks which one is re-invoked.
public final class ComponentsSessionFunction implements D3.e_2 {

    public final int kind;
    public final String text;
    public final q_2 style;
    public final int width;
    public final int height;

    public ComponentsSessionFunction(String text, q_2 style, int width,
            int height, int kind) {
        this.kind = kind;
        this.text = text;
        this.style = style;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return ComponentsKt.renderSectionLabel(text, style, width, height, composer, changed);
            }
            default: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return SessionFlightScreenKt.renderCellHeader(text, style, width, height, composer, changed);
            }
        }
    }
}
