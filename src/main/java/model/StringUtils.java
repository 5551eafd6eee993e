/*
 * Joins two strings, treating null as empty: combine("a", null) gives "a" and combine(null, "b")
 * gives "b".
 */
package model;

public class StringUtils {

    /**
     * Joins two strings; a null part counts as empty.
     */
    public static String combine(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }
}
