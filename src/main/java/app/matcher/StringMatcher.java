/*
 * Lowercases the keyword once with the root locale and then tests each text the same way; match is
 * only an alias.
 */
package app.matcher;

import java.util.Locale;

/**
 * Keyword matching for searches.
 */
public class StringMatcher {

    /**
     * True when the keyword, ignoring case, is found in the first or the second text.
     */
    public static boolean matches(String keyword, String first, String second) {
        if (keyword == null) {
            return false;
        }
        // Locale.ROOT keeps case folding the same whatever the device language; an empty keyword
        // matches any non-null text, and two null texts give false.
        String key = keyword.toLowerCase(Locale.ROOT);
        return contains(first, key) || contains(second, key);
    }

    public static boolean match(String keyword, String first, String second) {
        return matches(keyword, first, second);
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(key);
    }
}
