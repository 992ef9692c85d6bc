/*
 * Renders the bottle-life chart as a composable and holds its drawing math. BottleLifeChart
 * records in dirty which of its three arguments changed, applies defaults, builds the
 * accessibility modifier from the description and passes a remembered BottleLifeChartDraw to B3.a;
 * that draw object is rebuilt when the points, colours or measurer change. drawChart maps each
 * point to x by date with chartX and to y by score with chartY. It then draws the guides, the
 * three dashed series and the trend line through polyline, the stacked end labels and the dots
 * with their fill labels. restartChart calls BottleLifeChart again with bit 0 set in changed, and
 * the public methods at the end forward to the private ones.
 */
package com.velvivex.tastingnotes.ui;

import D2.D4;
import D2.E4;
import D2.u3_2;

import F2.B3;
import F2.L2_2;

import L0.v_2;

import T.T_2;

import com.velvivex.tastingnotes.data.BottleLife;

import f0.q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Plain-English "bottle life" chart: V, B and L on a 0–5 scale over the entries, with guides at
 * 1/2/3/4, plus a solid avg-GP trend line. The V, B and L end labels sit in the right-hand label
 * column at their last values; where they would overlap they stack downward, and the whole stack
 * moves up if it would run past the bottom.
 */
public final class BottleLifeChartKt {
    /**
     * [points] the chart series, [modifier] the modifier, [contentDescription] accessibility
     * description; a blank description hides the chart from screen readers.
     */
    public static final void BottleLifeChart(List<BottleLife.Point> points, q_2 modifier, String contentDescription,
            T.m_2 composer, int changed, int defaults) {
        T.q_2 composerImpl = (T.q_2) composer;
        composerImpl.a0(-1816540420);
        // dirty keeps a slot per argument: mask 6 for points, 0x30 for modifier and 0x180 for
        // description. A defaulted argument gets its whole slot set. An argument whose slot the
        // caller left at zero gets 4 or 2 (32 or 16, 256 or 128), depending on what composerImpl.i
        // or composerImpl.g returns.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.i(points) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifierDefault and descriptionDefault are kept so the default values are applied only
        // after the skip test, inside the branch that runs the body.
        int modifierDefault = defaults & 2;
        q_2 chartModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            chartModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            chartModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            chartModifier = modifier;
        }
        int descriptionDefault = defaults & 4;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            description = contentDescription;
        } else if ((changed & 0x180) == 0) {
            description = contentDescription;
            dirty |= composerImpl.g(contentDescription) ? 256 : 128;
        } else {
            description = contentDescription;
        }
        // 0x93 picks bit 0 and the low bit of each slot. The test matches when bit 0 is clear and
        // each of those low bits is set, as with 2 | 16 | 128 = 146 or with fully defaulted slots.
        // A slot coded 4, 32 or 256 always fails it.
        if ((dirty & 0x93) == 146 && composerImpl.E()) {
            composerImpl.S();
        } else {
            // emptyModifier is both the default for the caller's modifier and the base that the
            // accessibility modifier is built on.
            q_2 emptyModifier = f0.n_2.a;
            if (modifierDefault != 0) {
                chartModifier = emptyModifier;
            }
            if (descriptionDefault != 0) {
                description = "";
            }
            // trendColor comes from field a of the scheme read through colorSchemeLocal.
            // seriesColor and textColor both come from field s, and gridColor comes from m0.u_2.b
            // with 0.15 and that same field.
            T.U0_2 colorSchemeLocal = Q.b0_2.a;
            long trendColor = ((Q.Z_2) composerImpl.l(colorSchemeLocal)).a;
            long seriesColor = ((Q.Z_2) composerImpl.l(colorSchemeLocal)).s;
            long gridColor = m0.u_2.b(0.15F, ((Q.Z_2) composerImpl.l(colorSchemeLocal)).s);
            long textColor = ((Q.Z_2) composerImpl.l(colorSchemeLocal)).s;
            N0.J_2 measurer = D4.a(composerImpl);
            composerImpl.Y(-2011472069);
            // When blankDescription is true, the modifier comes from
            // A11yKt.hiddenFromScreenReader. Otherwise a remembered SemanticsLambda(description,
            // 5) is handed to L0.m_2.b.
            boolean blankDescription = M3.k_2.s(description);
            T_2 emptyValue = T.l_2.a;
            q_2 a11y;
            if (blankDescription) {
                a11y = A11yKt.hiddenFromScreenReader(emptyModifier);
            } else {
                composerImpl.Y(-2011469434);
                // This holds only when the description slot got the 256 code. Together with
                // emptyValue, which marks that nothing is stored yet, it decides whether a new
                // SemanticsLambda replaces the remembered one.
                boolean descriptionChanged = (dirty & 0x380) == 256;
                Object remembered = composerImpl.N();
                if (descriptionChanged || remembered == emptyValue) {
                    remembered = new SemanticsLambda(description, 5);
                    composerImpl.i0(remembered);
                }
                D3.c_2 semantics = (D3.c_2) remembered;
                composerImpl.r(false);
                a11y = L0.m_2.b(emptyModifier, false, semantics);
            }
            composerImpl.r(false);
            // The caller's modifier comes first and the accessibility part is appended to it with
            // i.
            q_2 canvasModifier = chartModifier.i(a11y);
            composerImpl.Y(-2011465194);
            // The non-short-circuit | makes all six calls run on every pass. A new
            // BottleLifeChartDraw is made when any of them reports true or when nothing is stored
            // yet.
            boolean inputsChanged = composerImpl.i(points) | composerImpl.f(gridColor) | composerImpl.f(seriesColor)
                    | composerImpl.f(trendColor) | composerImpl.g(measurer) | composerImpl.f(textColor);
            Object remembered = composerImpl.N();
            if (inputsChanged || remembered == emptyValue) {
                BottleLifeChartDraw draw = new BottleLifeChartDraw(points, gridColor, seriesColor, trendColor, measurer,
                        textColor);
                composerImpl.i0(draw);
                remembered = draw;
            }
            D3.c_2 onDraw = (D3.c_2) remembered;
            composerImpl.r(false);
            B3.a(canvasModifier, onDraw, composerImpl, 0);
        }
        // The stored BottleLifeChartRestart holds the same arguments plus the original changed and
        // defaults, so defaulted slots are re-applied on the next run. When v() returns null,
        // nothing is stored.
        T.p0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new BottleLifeChartRestart(points, chartModifier, description, changed, defaults);
        }
    }

    /**
     * Hands the description and the semantics receiver to v_2.d and returns q3.n_2.a; describe is
     * its public forwarder.
     */
    private static final q3.n_2 applyDescription(String description, L0.x_2 semantics) {
        v_2.d(description, semantics);
        return q3.n_2.a;
    }

    /**
     * The draw body of the line chart, kept apart so the Canvas composable is a thin call and the
     * actual stroke/marker math is isolated from layout.
     */
    private static final q3.n_2 drawChart(List points, long gridColor, long seriesColor, long trendColor,
            N0.J_2 measurer, long textColor, o0.e_2 scope) {
        // The pads and the label column are measured through scope.Q. w and h are what remains of
        // the two extents from scope.j() after padding, which leaves labelColWidth free on the
        // right for the end labels.
        float leftPad = scope.Q(6);
        float labelColWidth = scope.Q(14);
        float topPad = scope.Q(16);
        float gap = 10;
        float bottomPad = scope.Q(gap);
        float w = l0.f_2.d(scope.j()) - leftPad - labelColWidth;
        float h = l0.f_2.b(scope.j()) - topPad - bottomPad;
        // With fewer than two points there is no line to draw. Because size is at least 2 past
        // this check, the size - 1 divisor in chartX is never zero.
        int size = points.size();
        q3.n_2 unit = q3.n_2.a;
        // Guard against too few points or a plot area of zero height/width.
        if (size < 2 || w <= 0.0F || h <= 0.0F) {
            return unit;
        }
        // Two passes find the earliest and latest dates. Neither throw can fire, since size is at
        // least 2 here.
        Iterator iterator = points.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        long firstDate = ((BottleLife.Point) iterator.next()).getDate();
        while (iterator.hasNext()) {
            long date = ((BottleLife.Point) iterator.next()).getDate();
            if (firstDate > date) {
                firstDate = date;
            }
        }
        Iterator lastIterator = points.iterator();
        if (!lastIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        long lastDate = ((BottleLife.Point) lastIterator.next()).getDate();
        while (lastIterator.hasNext()) {
            long date = ((BottleLife.Point) lastIterator.next()).getDate();
            if (lastDate < date) {
                lastDate = date;
            }
        }
        // span is zero when every date is equal, which makes chartX space points by index.
        // Example: dates 100, 160 and 400 give span 300.
        long span = lastDate - firstDate;

        // Scale guides at 1/2/3/4
        for (int level = 1; level < 5; level++) {
            // Draws four horizontal guides, one for each level from 1 to 4, each running from
            // leftPad to leftPad + w at the y that chartY gives for that level.
            float y = chartY(topPad, h, level);
            o0.e_2.r0(scope, gridColor, L2_2.a(leftPad, y), L2_2.a(leftPad + w, y), 1.0F, 0, null, 496);
        }

        // Series lines with distinct dash patterns (so they're not colour-only); the avg-GP trend is
        // the one bold solid line, drawn over the dashes.
        o0.e_2.W(scope,
                polyline(size, points, span, firstDate, leftPad, w, topPad, h, new SelectorLambda(22)),
                seriesColor,
                new o0.i(2.0F, 0.0F, 0, 0,
                SeriesMarksKt.dashEffect(scope, r3.m_2.f(new Float[]{4.0F, 3.0F})), 14), 52);
        o0.e_2.W(scope,
                polyline(size, points, span, firstDate, leftPad, w, topPad, h, new SelectorLambda(23)),
                seriesColor,
                new o0.i(2.0F, 0.0F, 0, 0,
                SeriesMarksKt.dashEffect(scope, r3.m_2.f(new Float[]{1.0F, 3.0F})), 14), 52);
        o0.e_2.W(scope,
                polyline(size, points, span, firstDate, leftPad, w, topPad, h, new SelectorLambda(24)),
                seriesColor,
                new o0.i(2.0F, 0.0F, 0, 0,
                SeriesMarksKt.dashEffect(scope, r3.m_2.f(new Float[]{6.0F, 2.0F, 1.0F, 2.0F})), 14), 52);

        // Bold solid trend line (avg GP).
        o0.e_2.W(scope,
                polyline(size, points, span, firstDate, leftPad, w, topPad, h, new SelectorLambda(25)),
                trendColor, new o0.i(5.0F, 0.0F, 0, 0, null, 30), 52);

        // End labels (V, B, L) in the reserved right-hand label column. Each label is pinned at its
        // series' last value on the 0–5 scale; labels that would overlap are stacked downward in
        // order of height.
        q3.f_2[] series = new q3.f_2[3];
        // Each end label pairs a name with the value of the point held in last.
        BottleLife.Point last = (BottleLife.Point) r3.l_2.z(points);
        Integer v = last.getV();
        series[0] = new q3.f_2("V", v);
        Integer b = last.getB();
        series[1] = new q3.f_2("B", b);
        Integer l = last.getL();
        series[2] = new q3.f_2("L", l);
        Iterable seriesList = r3.m_2.f(series);
        ArrayList labels = new ArrayList<>(r3.n_2.j(seriesList, 10));
        for (q3.f_2 entry : (Iterable<q3.f_2>) seriesList) {
            String name = (String) entry.d;
            // intValue drops any fraction, so a value of 3 gets the same y as the level-3 guide
            // and its label centres on that guide.
            Float y = chartY(topPad, h, ((Number) entry.e).intValue());
            long fontSize = F2.l_2.b(9);
            N0.H_2 layout = N0.J_2.a(measurer, name, new N0.L(textColor, fontSize, null, 0L, 0, 0L, 16777212));
            labels.add(new q3.f_2(y, layout));
        }
        // PairFloatComparator orders the labels by wanted y, so the stack below is built starting
        // from the smallest y.
        Iterable sortedLabels = r3.l_2.H(labels, new PairFloatComparator<>());
        ArrayList tops = new ArrayList<>(r3.n_2.j(sortedLabels, 10));
        // Starting at -Float.MAX_VALUE lets the first label sit centred on its wanted y.
        float prevBottom = -3.4028235E38F;
        for (q3.f_2 entry : (Iterable<q3.f_2>) sortedLabels) {
            float wantedY = ((Number) entry.d).floatValue();
            N0.H_2 layout = (N0.H_2) entry.e;
            // The layout size packs the width in the high and the height in the low 32 bits.
            float top = Math.max(wantedY - (int) (layout.c & 0xffffffffL) / 2.0F, prevBottom);
            // Each top is the wanted centre less half the height, pushed down to the previous
            // label's bottom. Example with 12-high labels wanted at 40, 44 and 100: the tops are
            // 34, 46 and 94, because 44 - 6 = 38 lies above the first bottom of 46.
            prevBottom = (int) (layout.c & 0xffffffffL) + top;
            tops.add(Float.valueOf(top));
        }
        // If the stack now runs past the bottom, shift the whole spread up just enough to fit.
        float shift = Math.max(0.0F, prevBottom - l0.f_2.b(scope.j()));
        // shift is how far the last bottom runs past the full height read from scope.j(). Each
        // label is drawn at x = leftPad + w + Q(2) and at its stacked top less shift, so the
        // spacing is kept. Example: a last bottom of 210 against a height of 200 gives shift 10.
        int index = 0;
        for (Object entry : sortedLabels) {
            E4.a(scope, (N0.H_2) ((q3.f_2) entry).e,
                    L2_2.a(scope.Q(2) + (leftPad + w), ((Number) tops.get(index)).floatValue() - shift));
            index++;
        }

        // Dots on the avg-GP trend line, with the fill % above. Entries without a fill get the dot
        // but no label.
        for (int i = 0; i < size; i++) {
            // Each dot sits on the trend's y, chartY of getGp, drawn with radius 4 in trendColor.
            float x = chartX(span, points, firstDate, size, leftPad, w, i);
            float y = chartY(topPad, h, (float) ((BottleLife.Point) points.get(i)).getGp());
            o0.e_2.R(scope, trendColor, 4.0F, L2_2.a(x, y), null, 120);
            Number fill = ((BottleLife.Point) points.get(i)).getFill();
            if (fill != null) {
                // intValue truncates a fractional fill, so 75.6 prints as 75%.
                String text = fill.intValue() + "%";
                long fontSize = F2.l_2.b(9);
                N0.H_2 layout = N0.J_2.a(measurer, text, new N0.L(textColor, fontSize, null, 0L, 0, 0L, 16777212));
                long layoutSize = layout.c;
                // The label is centred horizontally on the dot using the width from the high 32
                // bits. Its centre sits scope.Q(gap) above the dot, using the height from the low
                // 32 bits.
                E4.a(scope, layout,
                        L2_2.a(x - (int) (layoutSize >> 32) / 2.0F,
                        y - scope.Q(gap) - (int) (layoutSize & 0xffffffffL) / 2.0F));
            }
        }
        return unit;
    }

    /**
     * pointV, pointB and pointL unbox Integer scores to float, and the select methods expose them
     * publicly.
     */
    private static final float pointV(BottleLife.Point point) {
        return point.getV();
    }

    private static final float pointB(BottleLife.Point point) {
        return point.getB();
    }

    private static final float pointL(BottleLife.Point point) {
        return point.getL();
    }

    private static final float pointGp(BottleLife.Point point) {
        return (float) point.getGp();
    }

    /**
     * Joins the selector's value for each point in list order, passing the first point to path.e
     * and the rest to path.d. If the list is not sorted by date, x goes back and forth.
     */
    private static final m0.L polyline(int size, List<BottleLife.Point> points, long span, long firstDate,
            float leftPad, float w, float topPad, float h, D3.c_2 selector) {
        m0.i path = m0.N.i();
        for (int i = 0; i < size; i++) {
            float x = chartX(span, points, firstDate, size, leftPad, w, i);
            float y = chartY(topPad, h, ((Number) selector.invoke(points.get(i))).floatValue());
            if (i == 0) {
                path.e(x, y);
            } else {
                path.d(x, y);
            }
        }
        return path;
    }

    // Spreads points by date, or evenly by index when all dates are equal.
    private static final float chartX(long span, List<BottleLife.Point> points, long firstDate,
            int size, float leftPad, float w, int i) {
        // Example: dates 0, 50 and 100 with w = 200 and leftPad = 6 put the middle point at 0.5 *
        // 200 + 6 = 106. With equal dates and size 3, index 1 gets the same x.
        return (span > 0L ? (float) (points.get(i).getDate() - firstDate) / span : (float) i / (size - 1)) * w + leftPad;
    }

    private static final float chartY(float topPad, float h, float score) {
        // With t the result of u3_2.d, y falls as t rises. t = 1 lands on topPad and t = 0 on
        // topPad + h; t = 0.5 with h = 100 and topPad = 16 gives 66.
        return (1.0F - u3_2.d(score / 5.0F, 0.0F, 1.0F)) * h + topPad;
    }

    private static final q3.n_2 restartChart(List points, q_2 modifier, String contentDescription, int changed,
            int defaults, T.m_2 composer, int restartChanged) {
        // ORs 1 into changed before T.d_2.Y, setting the bit that the skip test in BottleLifeChart
        // needs clear, and passes the original defaults unchanged.
        BottleLifeChart(points, modifier, contentDescription, composer, T.d_2.Y(changed | 1), defaults);
        return q3.n_2.a;
    }

    public static float selectV(BottleLife.Point point) {
        return pointV(point);
    }

    public static q3.n_2 restart(List points, q_2 modifier, String contentDescription, int changed, int defaults,
            T.m_2 composer, int restartChanged) {
        return restartChart(points, modifier, contentDescription, changed, defaults, composer, restartChanged);
    }

    public static q3.n_2 describe(String description, L0.x_2 semantics) {
        return applyDescription(description, semantics);
    }

    public static q3.n_2 draw(List points, long gridColor, long seriesColor, long trendColor, N0.J_2 measurer,
            long textColor, o0.e_2 scope) {
        return drawChart(points, gridColor, seriesColor, trendColor, measurer, textColor, scope);
    }

    public static float selectGp(BottleLife.Point point) {
        return pointGp(point);
    }

    public static float selectL(BottleLife.Point point) {
        return pointL(point);
    }

    public static float selectB(BottleLife.Point point) {
        return pointB(point);
    }
}
