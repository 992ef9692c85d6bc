/*
 * Replays either the your-card section or the confirm dialog composable with up to nine captured
 * values. Each constructor fixes its own kind, 0 for the card section and 1 for the dialog, and
 * both fill the same fields. invoke passes the fields on in the order each composable takes them,
 * with the composer and the unboxed changed flag last.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.PalateFingerprint;

// Composable restart callback (composer, changed flags) for the exchange card section (kind 0)
// and the confirm dialog (kind 1).
public final class ExchangeUiFunction implements D3.e_2 {

    public final int kind;
    /**
     * Holds the Fingerprint for kind 0 but the eyebrow String for kind 1; invoke casts it
     * accordingly.
     */
    public final Object fingerprint;
    public final int index;
    /**
     * For kind 1 this carries the restMood flag rather than an enabled state.
     */
    public final boolean enabled;
    public final String title;
    /**
     * Holds a D3.c_2 for kind 0 and the body String for kind 1.
     */
    public final Object callback;
    public final String subtitle;
    public final D3.a_2 onTap;
    public final D3.a_2 onLongPress;
    public final int count;

    public ExchangeUiFunction(PalateFingerprint.Fingerprint fingerprint, int index, boolean enabled,
            String title, D3.c_2 callback, String subtitle,
            D3.a_2 onTap, D3.a_2 onLongPress, int count) {
        this.kind = 0;
        this.fingerprint = fingerprint;
        this.index = index;
        this.enabled = enabled;
        this.title = title;
        this.callback = callback;
        this.subtitle = subtitle;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.count = count;
    }

    public ExchangeUiFunction(String title, String subtitle, String eyebrow,
            D3.a_2 onTap, D3.a_2 onLongPress,
            String body, boolean restMood, int index, int count) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.fingerprint = eyebrow;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.callback = body;
        this.enabled = restMood;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return ExchangeScreenKt.renderYourCard((PalateFingerprint.Fingerprint) fingerprint, index, enabled,
                        title, (D3.c_2) callback, subtitle, onTap, onLongPress, count, composer, changed);
            }
            // Reached only by kind 1, since the two constructors set no other value.
            default: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return UiUtilKt.confirmDialogComposable(title, subtitle, (String) fingerprint, onTap, onLongPress,
                        (String) callback, enabled, index, count, composer, changed);
            }
        }
    }
}
