package com.velvivex.tastingnotes.data;

import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.List;

public final class CalibrationMath {
    public static final CalibrationMath INSTANCE = new CalibrationMath();
    private CalibrationMath() {}

    /**
     * Mean of the last five scores, or null while fewer than five exist.
     */
    public static Double calibrationMean(List<Integer> scores) {
        // Example: [80,90,95,100,85,92] uses the last five, 90+95+100+85+92 = 462, mean 92.4.
        if (scores.size() < 5) return null;
        double sum = 0.0;
        Iterator<Integer> iterator = scores.subList(scores.size() - 5, scores.size()).iterator();
        while (iterator.hasNext()) {
            sum += iterator.next().intValue();
        }
        return sum / 5.0;
    }

    /**
     * Consistency 0–100 (higher = better). delta = |points−trueTotal| + |mouthfeel−trueMouthfeel| +
     * |chaos−trueChaos|; pointsWeight = min(|pts10−trueTotal10|, 2.0);
     * score = floor(((1 − (0.6·delta/12 + 0.4·pointsWeight/2)) × 100) + 0.5), clamped [0,100].
     */
    public static int consistencyScore(int points100, int mouthfeel, int chaos, double pts10,
                                      double trueTotal100, double trueMouthfeel, double trueChaos, double trueTotal10) {
        double delta = Math.abs(points100 - trueTotal100) + Math.abs(mouthfeel - trueMouthfeel)
                + Math.abs(chaos - trueChaos);
        double pointsWeight = Math.min(Math.abs(pts10 - trueTotal10), 2.0);
        // Example: delta 3 and pointsWeight 0.5 give 1 − (0.6·0.25 + 0.4·0.25) = 0.75, so the
        // score is 75. A delta above 12 drives raw below zero.
        double raw = (1.0 - (0.6 * (delta / 12.0) + 0.4 * (pointsWeight / 2.0))) * 100.0;
        int score = (int) Math.floor(raw + 0.5);
        // Clamping keeps large errors at 0 instead of a negative score.
        return RangesKt.coerceIn(score, 0, 100);
    }

    /** True when the mean of the last five scores is at least 90. */
    public static boolean isCalibrated(List<Integer> scores) {
        Double mean = calibrationMean(scores);
        return mean != null && mean >= 90.0;
    }
}
