package com.velvivex.tastingnotes.data;

import kotlin.text.CharsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Builds the message for sharing a palate link and finds a shared link in pasted text.
 */
public final class PalateShare {
    public static final int $stable = 0;
    /** Shown when pasted text carries no recognizable link. */
    public static final String NO_LINK_MESSAGE =
            "No Oakmark link found. Copy the whole link your friend sent, then try again.";

    public static final PalateShare INSTANCE = new PalateShare();

    private PalateShare() {
    }

    public static String message(PalateFingerprint.Fingerprint fingerprint) {
        return message(DeepLink.INSTANCE.webLink(fingerprint.getLink()));
    }

    public static String message(String webLink) {
        // The link comes after a newline, so it starts on its own line below the fixed text.
        return "My palate, for comparison purposes. Open this on your phone to compare it with yours in Oakmark Tasting Notes:\n"
                .concat(webLink);
    }

    /**
     * Returns the first word of the text that parses as a deep link, once leading brackets and quotes
     * and trailing brackets, quotes and punctuation are stripped; null if there is none.
     */
    public static String firstLinkIn(String text) {
        char[] charArray = text.toCharArray();
        final ArrayList chars = new ArrayList(charArray.length);
        // Every whitespace character, tabs and newlines included, becomes a space, so splitting on
        // the space alone separates all words.
        for (char ch : charArray) {
            if (CharsKt.isWhitespace(ch)) {
                ch = ' ';
            }
            chars.add(Character.valueOf(ch));
        }
        // The split keeps empty strings between adjacent spaces. These stay empty after cleaning
        // and are still passed to DeepLink.parse.
        Iterable words = StringsKt.split(CollectionsKt.joinToString(chars, "", "", "", -1, "...", null), new char[]{' '}, false, 0);
        ArrayList<String> cleaned = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
        for (String word : (Iterable<String>) words) {
            int length = word.length();
            int i = 0;
            CharSequence charSequence;
            while (true) {
                // Strips leading <, (, " and '. A word made only of these becomes empty.
                if (i >= length || !StringsKt.contains("<(\"'", word.charAt(i), false)) {
                    charSequence = word.subSequence(i, word.length());
                    break;
                }
                i++;
            }
            String withoutLeading = charSequence.toString();
            // Walks back from the last character. If every character is trailing punctuation, the
            // word becomes empty. For example "<abc>.," cleans to "abc".
            int end = withoutLeading.length() - 1;
            while (true) {
                if (end < 0) {
                    charSequence = "";
                    break;
                }
                // A trailing period is stripped too, so a link that really ends in a period is
                // tried without it.
                if (!StringsKt.contains(">)\"'.,;:!?", withoutLeading.charAt(end), false)) {
                    charSequence = withoutLeading.subSequence(0, end + 1);
                    break;
                }
                end--;
            }
            cleaned.add(charSequence.toString());
        }
        // Words are tried in text order. The cleaned word is returned, not the word as it appeared
        // in the text.
        for (String candidate : cleaned) {
            if (DeepLink.INSTANCE.parse(candidate) != null) {
                return candidate;
            }
        }
        return null;
    }
}
