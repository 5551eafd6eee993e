/*
 * Delegates to UriCodec.encode, so null text comes back null instead of throwing.
 */
package app.core;

import app.music.UriCodec;

public class TextTools {

    /**
     * The text URL-encoded as UTF-8.
     */
    public static String convert(String text) {
        return UriCodec.encode(text);
    }
}
