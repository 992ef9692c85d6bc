package com.velvivex.tastingnotes.data;

/**
 * Hard size caps for restored backup data.
 *
 * Text caps are counted in code points and cut at code point boundaries, so a caller comparing a string's
 * code-point length against a cap agrees with what cap keeps.
 */
public final class RestoreLimits {
    public static final int $stable = 0;
    public static final int MAX_CURRICULUM_PAYLOAD = 100000;

    public static final int MAX_FLAVOR_TAGS = 2000;

    public static final RestoreLimits INSTANCE = new RestoreLimits();

    public static String cap(String s, int maxCodePoints) {
        // length() counts UTF-16 units, which is never fewer than code points, so short strings
        // skip the count. maxCodePoints must not be negative, or offsetByCodePoints throws. For
        // example cap("😀a", 1) returns "😀", which is two units long.
        return s.length() <= maxCodePoints || codePoints(s) <= maxCodePoints
                ? s
                : s.substring(0, s.offsetByCodePoints(0, maxCodePoints));
    }

    public static int codePoints(String s) {
        return s.codePointCount(0, s.length());
    }

    /**
     * Drops a drill detail longer than the long text limit instead of truncating it.
     */
    public static String drillDetail(String s) {
        // The literal equals MAX_LONG_TEXT. A text of exactly 20000 code points is kept whole.
        return codePoints(s) > 20000 ? "" : s;
    }

    /** Caps the flavor tag text in code points. */
    public static String flavorTags(String s) {
        return cap(s, 2000);
    }

    private RestoreLimits() {
    }

    public static final int MAX_ID = 200;

    public static final int MAX_SHORT_TEXT = 500;

    /** Returns null for an id longer than MAX_ID code points. */
    public static String id(String s) {
        // The literal equals MAX_ID. An id of exactly 200 code points is kept.
        return codePoints(s) > 200 ? null : s;
    }

    public static final int MAX_LONG_TEXT = 20000;

    /** Caps a long text field in code points. */
    public static String longText(String s) {
        return cap(s, 20000);
    }

    /** Caps a short text field in code points. */
    public static String shortText(String s) {
        return cap(s, 500);
    }
}
