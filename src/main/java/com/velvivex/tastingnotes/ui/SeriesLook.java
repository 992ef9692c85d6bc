/*
 * Describes how a chart series is stroked: a dash pattern (null for Main), a SeriesMarker and a
 * width. Main and Secondary are shared instances, while guest() builds a new look on each call.
 */
package com.velvivex.tastingnotes.ui;

import java.util.List;

public final class SeriesLook {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private static final List<SeriesMarker> guestMarkers;
    private static final SeriesLook Main = new SeriesLook(null, SeriesMarker.FILLED_CIRCLE, 6.0f);
    /**
     * Dash 6 then 4 with a hollow circle; guest(3) gets the same dash and marker but width 7.
     */
    private static final SeriesLook Secondary = new SeriesLook(r3.m_2.f(new Float[]{Float.valueOf(6.0f), Float.valueOf(4.0f)}), SeriesMarker.HOLLOW_CIRCLE, 6.0f);

    private final List<Float> dash;
    private final SeriesMarker marker;
    private final float width;

    static {
        SeriesMarker seriesMarker2 = SeriesMarker.HOLLOW_CIRCLE;
        guestMarkers = r3.m_2.f(new SeriesMarker[]{SeriesMarker.SQUARE, SeriesMarker.TRIANGLE, SeriesMarker.DIAMOND, seriesMarker2});
    }

    public SeriesLook(List<Float> dash, SeriesMarker marker, float width) {
        E3.k_2.f(marker, "marker");
        this.dash = dash;
        this.marker = marker;
        this.width = width;
    }

    public final List<Float> getDash() {
        return this.dash;
    }

    public final SeriesMarker getMarker() {
        return this.marker;
    }

    public final float getWidth() {
        return this.width;
    }

    public static final class Companion {
        public Companion(E3.f_2 defaultConstructorMarker) {
            this();
        }

        public final SeriesLook getMain() {
            return SeriesLook.Main;
        }

        public final SeriesLook getSecondary() {
            return SeriesLook.Secondary;
        }

        public final SeriesLook guest(int i) {
            // Non-negative remainder of the guest index modulo 8
            int i2 = i % 8;
            // Java's % keeps the sign of i, so this expression adds 8 only when i2 is negative.
            // For i = -3, both -i2|i2 and i2^8 are negative, the shift gives -1, and 8 is added to
            // make 5.
            int i3 = i2 + ((((-i2) | i2) & (i2 ^ 8)) >> 31 & 8);
            // Indices 0 to 3 get dash 6,4 and indices 4 to 7 get dash 2,3, while i3 % 4 picks the
            // marker. For example, i = 10 gives 2, dash 6,4 and DIAMOND; the pattern repeats every
            // eight guests.
            return new SeriesLook(i3 < 4 ? r3.m_2.f(new Float[]{Float.valueOf(6.0f), Float.valueOf(4.0f)}) : r3.m_2.f(new Float[]{Float.valueOf(2.0f), Float.valueOf(3.0f)}), (SeriesMarker) SeriesLook.guestMarkers.get(i3 % 4), 7.0f);
        }

        private Companion() {
        }
    }
}
