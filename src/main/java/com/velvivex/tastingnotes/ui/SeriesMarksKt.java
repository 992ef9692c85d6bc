/*
 * Draws a legend swatch for a chart series. SeriesSwatch composes a padded canvas with a draw
 * block that is reused until the colour, look or background changes. The block paints a horizontal
 * line and then a marker at its middle. dashEffect turns the look's dash list into a path effect,
 * and drawSeriesMarker paints one of five shapes. The restart hook stored at the end re-enters
 * SeriesSwatch with the original changed and defaults words.
 */
package com.velvivex.tastingnotes.ui;

import F2.B3;
import F2.L2_2;
import F2.O2_2;

import android.graphics.DashPathEffect;

import java.util.List;

public final class SeriesMarksKt {

    public static final void SeriesSwatch_KTwxG1Y(final long color, final SeriesLook look, f0.q_2 modifier, T.m_2 composer, final int changed, final int defaults) {
        E3.k_2.f(look, "look");
        T.q_2 composerImpl = (T.q_2) composer;
        composerImpl.a0(-1346808418);
        // Each parameter has its own bit field in dirty: colour 6, look 48, modifier 384. A
        // defaulted parameter gets both bits. Otherwise the composer comparison sets the higher
        // bit (4, 32, 256) when the value changed and the lower bit (2, 16, 128) when it did not.
        int dirty = changed;
        int colorDefault = defaults & 1;
        if (colorDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerImpl.f(color) ? 4 : 2;
        }
        int lookDefault = defaults & 2;
        if (lookDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.i(look) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        // Nothing changed since the last composition: skip.
        if ((dirty & 147) == 146 && composerImpl.E()) {
            composerImpl.S();
        } else {
            if (modifierDefault != 0) {
                modifier = f0.n_2.a;
            }
            final long backgroundColor = ((Q.Z_2) composerImpl.l(Q.b0_2.a)).n;
            f0.q_2 paddedModifier = androidx.compose.foundation.layout.c_2.n(modifier, 18, 10);
            composerImpl.Y(1190512356);
            // The draw block captures colour, look and background, so it is rebuilt when colour
            // was marked changed ((dirty & 14) == 4), when look or background differs from the
            // stored value, or when the slot holds T.l_2.a.
            boolean invalid = ((dirty & 14) == 4) | composerImpl.i(look) | composerImpl.f(backgroundColor);
            Object remembered = composerImpl.N();
            if (invalid || remembered == T.l_2.a) {
                D3.c_2 drawBlock = drawScope -> drawSwatch(color, look, backgroundColor, (o0.e_2) drawScope);
                composerImpl.i0(drawBlock);
                remembered = drawBlock;
            }
            D3.c_2 onDraw = (D3.c_2) remembered;
            composerImpl.r(false);
            B3.a(paddedModifier, onDraw, composerImpl, 0);
        }
        T.p0_2 scope = composerImpl.v();
        if (scope != null) {
            // The restart object keeps the caller's changed and defaults rather than dirty, so a
            // rerun repeats the comparisons.
            scope.d = new SeriesSwatchRestart(color, look, modifier, changed, defaults);
        }
    }

    private static final q3.n_2 SeriesSwatch_KTwxG1Y$lambda$4$lambda$3(long color, SeriesLook look, long backgroundColor, o0.e_2 drawScope) {
        E3.k_2.f(drawScope, "$this$Canvas");
        // The line spans the full width at half height and the marker is centred on it. For
        // example, a 40 by 20 canvas gives a line from (0, 10) to (40, 10) and a marker at (20,
        // 10).
        float centerY = l0.f_2.b(drawScope.j()) / 2.0f;
        long start = L2_2.a(0.0f, centerY);
        long end = L2_2.a(l0.f_2.d(drawScope.j()), centerY);
        float lineWidth = drawScope.Q(1.5f);
        m0.M pathEffect = dashEffect(drawScope, look.getDash());
        o0.e_2.r0(drawScope, color, start, end, lineWidth, 0, pathEffect, 464);
        long center = L2_2.a(l0.f_2.d(drawScope.j()) / 2.0f, centerY);
        drawSeriesMarker_wn_flII(drawScope, look, center, color, backgroundColor);
        return q3.n_2.a;
    }

    private static final q3.n_2 SeriesSwatch_KTwxG1Y$lambda$5(long color, SeriesLook look, f0.q_2 modifier, int changed, int defaults, T.m_2 composer, int force) {
        // changed is ORed with 1 and passed through T.d_2.Y before SeriesSwatch runs again with
        // the same colour, look, modifier and defaults.
        SeriesSwatch_KTwxG1Y(color, look, modifier, composer, T.d_2.Y(changed | 1), defaults);
        return q3.n_2.a;
    }

    public static q3.n_2 restartSeriesSwatch(long color, SeriesLook look, f0.q_2 modifier, int changed, int defaults, T.m_2 composer, int force) {
        return SeriesSwatch_KTwxG1Y$lambda$5(color, look, modifier, changed, defaults, composer, force);
    }

    public static q3.n_2 drawSwatch(long color, SeriesLook look, long backgroundColor, o0.e_2 drawScope) {
        return SeriesSwatch_KTwxG1Y$lambda$4$lambda$3(color, look, backgroundColor, drawScope);
    }

    // Builds a dash pattern from the given intervals; null means a solid line.
    public static final m0.M dashEffect(o0.e_2 drawScope, List<Float> list) {
        // Each length is scaled by drawScope.Q, so [4, 2] becomes Q(4), Q(2), and the pattern
        // starts at phase 0. DashPathEffect requires an even number of entries, at least two.
        E3.k_2.f(drawScope, "<this>");
        m0.j_2 pathEffect = null;
        if (list != null) {
            float[] intervals = new float[list.size()];
            int length = intervals.length;
            for (int i = 0; i < length; i++) {
                intervals[i] = drawScope.Q(((Number) list.get(i)).floatValue());
            }
            pathEffect = new m0.j_2(new DashPathEffect(intervals, 0.0f));
        }
        return pathEffect;
    }

    public static final void drawSeriesMarker_wn_flII(o0.e_2 drawScope, SeriesLook look, long center, long color, long background) {
        E3.k_2.f(drawScope, "$this$drawSeriesMarker");
        E3.k_2.f(look, "look");
        // radius is half the scaled look width, so every shape fits inside a square of that width
        // around center.
        float radius = drawScope.Q(look.getWidth()) / 2.0f;
        SeriesMarker marker = look.getMarker();
        switch (marker) {
            case FILLED_CIRCLE:
                o0.e_2.R(drawScope, color, radius, center, null, 120);
                return;
            case HOLLOW_CIRCLE: {
                float lineWidth = drawScope.Q(1.5f);
                // The background disc covers the line under the marker. The ring is then inset by
                // half the stroke so its outer edge lands on radius: radius 6 with stroke 1.5
                // draws a ring centred at 5.25 that spans 4.5 to 6.
                o0.e_2.R(drawScope, background, radius, center, null, 120);
                o0.e_2.R(drawScope, color, radius - (lineWidth / 2.0f), center, new o0.i(lineWidth, 0.0f, 0, 0, null, 30), 104);
                return;
            }
            case SQUARE: {
                // The top-left corner sits radius up and left of center, and the side is twice
                // radius.
                long topLeft = L2_2.a(l0.c_2.d(center) - radius, l0.c_2.e(center) - radius);
                float f = 2;
                o0.e_2.i0(drawScope, color, topLeft, O2_2.a(radius * f, f * radius), 0.0f, 120);
                return;
            }
            case TRIANGLE: {
                m0.i path = m0.N.i();
                // The apex lies radius above center, and the base corners lie radius below it and
                // radius to each side.
                path.e(l0.c_2.d(center), l0.c_2.e(center) - radius);
                path.d(l0.c_2.d(center) + radius, l0.c_2.e(center) + radius);
                path.d(l0.c_2.d(center) - radius, l0.c_2.e(center) + radius);
                path.a.close();
                o0.e_2.W(drawScope, path, color, null, 60);
                return;
            }
            case DIAMOND: {
                m0.i path = m0.N.i();
                // The four corners lie radius away from center, listed clockwise from the top.
                path.e(l0.c_2.d(center), l0.c_2.e(center) - radius);
                path.d(l0.c_2.d(center) + radius, l0.c_2.e(center));
                path.d(l0.c_2.d(center), l0.c_2.e(center) + radius);
                path.d(l0.c_2.d(center) - radius, l0.c_2.e(center));
                path.a.close();
                o0.e_2.W(drawScope, path, color, null, 60);
                return;
            }
            default:
                // Any marker value not listed above throws.
                throw new J0.e_2();
        }
    }
}
